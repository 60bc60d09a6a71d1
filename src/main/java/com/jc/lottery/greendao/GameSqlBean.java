/*
 * greenDAO entity for one stored game: an auto-incrementing id as primary key, a gameId that must
 * be unique across rows, and a name and an image type kept as plain strings. Because gameId is
 * unique, inserting a second row with the same gameId breaks the table's unique constraint.
 */
package com.jc.lottery.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 游戏
 */
@Entity
public class GameSqlBean {
    /**
     * Leave this null on insert and the database assigns the next key.
     */
    @Id(autoincrement = true)//主键，自动增长
    private Long id;

    /**
     * Backed by a unique constraint in the table, so two rows can never share a gameId.
     */
    @Unique
    private String gameId;

    private String gameName;

    private String imgType;

    /**
     * Takes every column in declaration order, id first.
     */
    public GameSqlBean(Long id, String gameId, String gameName, String imgType) {
        this.id = id;
        this.gameId = gameId;
        this.gameName = gameName;
        this.imgType = imgType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }
}
