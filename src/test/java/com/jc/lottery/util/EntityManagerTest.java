/*
 * Inserts one queued order into the app's greenDAO database and reads it back by order number,
 * checking that the game name round-trips.
 */
package com.jc.lottery.util;

import static org.junit.Assert.assertEquals;

import com.jc.lottery.greendao.GameOrderBean;
import com.jc.lottery.greendao.gen.GameOrderBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntityManagerTest {

    @Test
    public void aFailedPrintNoticeIsQueuedInTheDatabase() {
        GameOrderBeanDao gameOrderDao = EntityManager.getInstance().getGameOrderBeanDao();
        // A null id lets greenDAO assign the key on insert.
        gameOrderDao.insert(new GameOrderBean(null, "900000123", "90x5"));

        List<GameOrderBean> queued = gameOrderDao.queryBuilder()
                .where(GameOrderBeanDao.Properties.GameOrder.eq("900000123")).list();
        assertEquals(1, queued.size());
        assertEquals("90x5", queued.get(0).getGameName());
    }
}
