package com.jc.lottery.bean;

/**
 * 终端权限
 */
public class PermissionsListBean {
    private String alias;

    public String getAlias() {
        return alias;
    }
}
