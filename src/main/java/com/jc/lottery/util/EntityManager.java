/*
 * Lazily creates one shared greenDAO session on the writable "lottery.db" database at the first
 * getInstance call. All DAOs returned come from that one session.
 */
package com.jc.lottery.util;

import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.greendao.gen.DaoMaster;
import com.jc.lottery.greendao.gen.DaoSession;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;

/**
 * 本地数据库（greenDAO）
 */
public class EntityManager {
    private static EntityManager entityManager;
    private final DaoSession daoSession;

    private EntityManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(LotteryApplication.getInstance(), "lottery.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so two threads calling at once cannot open the database twice.
     */
    public static synchronized EntityManager getInstance() {
        if (entityManager == null) {
            entityManager = new EntityManager();
        }
        return entityManager;
    }

    public GameOrderBeanDao getGameOrderBeanDao() {
        return daoSession.getGameOrderBeanDao();
    }
}
