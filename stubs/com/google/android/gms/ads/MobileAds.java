/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves here. It loads nothing from a
 * network: it answers as the SDK does when there is no ad to fill (loads fail, nothing is ready),
 * unless a test's own call to setFillForTest makes ads available.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    static volatile boolean fill;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        System.out.println("[stand-in Google Mobile Ads] initialize(" + appId + ")");
    }

    /**
     * For tests only: whether the next loads get an ad.
     */
    public static void setFillForTest(boolean available) {
        fill = available;
    }
}
