/*
 * Every method body is empty, so callers still evaluate their message arguments but nothing is
 * written; LOG_TAG and SWITCH are not read by any method here.
 */
package com.mellarex.cylcproperty.utils;

/**
 * 日志工具类（当前不输出任何日志）
 */
public class LogUtil {
    public static final String LOG_TAG = "app_log";
    public static final boolean SWITCH = false;

    public static void logV(String info) {
    }

    public static void logI(String info) {
    }

    public static void logD(String info) {
    }

    public static void logW(String info) {
    }

    public static void logE(String info) {
    }
}
