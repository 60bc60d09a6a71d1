/*
 * Three printer command sets, one constant each, for choosing a printer language.
 */
package com.jc.lottery.content;

/**
 * 打印机指令集
 */
public enum PrinterCommand {
    ESC, TSC, CPCL
}
