/*
 * Holds one terminal permission, identified only by its alias string.
 */
package com.jc.lottery.bean;

/**
 * 终端的一项权限
 */
public class PermissionsListBean {
    private String alias;

    public String getAlias() {
        return alias;
    }
}
