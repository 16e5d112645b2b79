/*
 * Stand-in for the advertising-id lookup, which asks Google Play services on a device. There are
 * no Play services here, so the lookup finds no id and answers "", which AdIdManager handles as
 * a failed lookup.
 */
package com.jalnoren.aiolos;

import android.content.Context;

class AdIdReader {

    static String readAdId(Context context) {
        return "";
    }
}
