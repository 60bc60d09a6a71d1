/*
 * Holds a terminal permission query: the account name plus a data envelope whose PermissionsInfo
 * carries a single type string, with the request time taken when the object is built.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 终端权限查询
 */
public class TerminalPerQueryInfo {
    private String interfaceCode = "terminalPerQuery";
    private int requestTime;
    private String accountName;
    private DataBean data;

    /**
     * The caller builds the DataBean and the PermissionsInfo; this constructor adds only the
     * timestamp and the name.
     */
    public TerminalPerQueryInfo(String accountName, DataBean data) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private PermissionsInfo permissionsInfo;

        public DataBean(PermissionsInfo permissionsInfo) {
            this.permissionsInfo = permissionsInfo;
        }
    }

    public static class PermissionsInfo {
        private String type;

        public PermissionsInfo(String type) {
            this.type = type;
        }
    }
}
