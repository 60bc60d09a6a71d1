/*
 * Holds a response code, message and state, plus a list of group strings that starts empty.
 */
package com.jc.lottery.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 总的返回数据
 */

public class MatchInfoAllBean {

    private String code;
    private String message;
    private String state;
    private List<String> groupList = new ArrayList<>();
}
