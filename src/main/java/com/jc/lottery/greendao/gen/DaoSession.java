/*
 * Creates one DAO for each of two entity types from a shared map of configurations. Each DAO gets
 * its own copy of its configuration, with an identity scope of the given type, so entity caching
 * belongs to this session. Both DAOs are registered by entity class, so the session's generic
 * entity operations reach the right DAO. clear empties both caches.
 */
package com.jc.lottery.greendao.gen;

import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.GameSqlBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gameSqlBeanDaoConfig;
    private final DaoConfig gameOrderBeanDaoConfig;

    private final GameSqlBeanDao gameSqlBeanDao;
    private final GameOrderBeanDao gameOrderBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // The map's configuration is cloned rather than used directly, so that each session's
        // identity scope stays separate from other sessions built from the same map. The get
        // throws a NullPointerException if the map has no entry for this DAO class.
        gameSqlBeanDaoConfig = daoConfigMap.get(GameSqlBeanDao.class).clone();
        gameSqlBeanDaoConfig.initIdentityScope(type);

        gameOrderBeanDaoConfig = daoConfigMap.get(GameOrderBeanDao.class).clone();
        gameOrderBeanDaoConfig.initIdentityScope(type);

        gameSqlBeanDao = new GameSqlBeanDao(gameSqlBeanDaoConfig, this);
        gameOrderBeanDao = new GameOrderBeanDao(gameOrderBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so the session's entity-level insert,
        // load and delete calls can find the DAO.
        registerDao(GameSqlBean.class, gameSqlBeanDao);
        registerDao(GameOrderBean.class, gameOrderBeanDao);
    }
    
    /**
     * Empties both identity scopes, so later loads read rows from the database again instead of
     * returning cached objects.
     */
    public void clear() {
        gameSqlBeanDaoConfig.clearIdentityScope();
        gameOrderBeanDaoConfig.clearIdentityScope();
    }

    public GameSqlBeanDao getGameSqlBeanDao() {
        return gameSqlBeanDao;
    }

    public GameOrderBeanDao getGameOrderBeanDao() {
        return gameOrderBeanDao;
    }

}
