package com.jc.lottery.util;

/**
 * 防重复点击（盒子刮刮卡使用），与 FastClickUtils 相同
 */
public class FastClicksUtils extends FastClickUtils {
}
