/*
 * Returns the Unix time in whole seconds, truncated by integer division, so 1999 ms becomes 1.
 */
package com.jalnoren.aiolos;

/**
 * 时间工具类
 */
class TimeUtil {
    /**
     * 获取当前的Unix时间戳
     *
     * @return long
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

}
