/*
 * Reads and writes string, long and boolean values in one private SharedPreferences file named by
 * PREF_NAME, and each write commits before it returns.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.SharedPreferences;

class AiolosPrefs {
    /**
     * Public and not final, so assigning it changes the file that every later call reads and
     * writes.
     */
    public static String PREF_NAME = "jalnoren_aiolos";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context c, String key, String s) {

        final SharedPreferences.Editor e = getPreferences(c).edit();

        e.putString(key, s);
        // commit() writes synchronously on the calling thread, and its success result is ignored.
        e.commit();
    }

    public static String getString(Context c, String key, String d) {

        return getPreferences(c).getString(key, d);
    }

    public static void putLong(Context c, String key, long l) {

        final SharedPreferences.Editor e = getPreferences(c).edit();

        e.putLong(key, l);
        e.commit();
    }

    public static long getLong(Context c, String key, long d) {

        return getPreferences(c).getLong(key, d);
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException.
     */
    public static void putBoolean(Context c, String key, Boolean b) {

        final SharedPreferences.Editor e = getPreferences(c).edit();
        e.putBoolean(key, b);
        e.commit();
    }

    public static boolean getBoolean(Context c, String key, boolean d) {

        return getPreferences(c).getBoolean(key, d);
    }


}
