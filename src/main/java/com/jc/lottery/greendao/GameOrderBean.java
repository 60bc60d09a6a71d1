package com.jc.lottery.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 方案订单
 */
@Entity
public class GameOrderBean {
    @Id(autoincrement = true)//主键，自动增长
    private Long id;

    @Unique
    private String gameOrder;

    private String gameName;

    @Generated(hash = 2023316065)
    public GameOrderBean(Long id, String gameOrder, String gameName) {
        this.id = id;
        this.gameOrder = gameOrder;
        this.gameName = gameName;
    }

    @Generated(hash = 1938978278)
    public GameOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGameOrder() {
        return gameOrder;
    }

    public void setGameOrder(String gameOrder) {
        this.gameOrder = gameOrder;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
