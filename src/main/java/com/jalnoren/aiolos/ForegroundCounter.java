/*
 * Keeps a process-wide count of active screens, and isActive reports whether that count is above
 * zero.
 */
package com.jalnoren.aiolos;

import android.content.Context;

/**
 * 活动状态计数器
 */
class ForegroundCounter {
    /** 处于活动（前台）状态的计数 */
    private static int activeCount ;

    /**
     * 是否处于活动（前台）状态中
     *
     * @param ctx 上下文对象
     * @return true：处于活动（前台）状态中；false：不是
     */
    public static boolean isActive(Context ctx) {
        // The result depends only on the counter, not on the context passed in.
        return activeCount > 0;
    }

    /**
     * 增加计数
     */
    public static void increment() {
        activeCount++;
    }

    /**
     * 减少计数
     */
    public static void decrement() {
        // The count can drop below zero if decrements outnumber increments, and isActive then
        // returns false.
        activeCount--;
    }

}
