/*
 * Stores and reads strings in a private shared preferences file whose name is held in a mutable
 * static field; saveString writes synchronously with commit.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.SharedPreferences;

class PrefsHelper {

    /**
     * Changing this field sends later reads and writes to a different file.
     */
    public static String prefsName = "jalnoren_macaddress";

    private static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context,String name,String value){
        SharedPreferences preferences = getPrefs(context);
        preferences.edit().putString(name,value).commit();
    }

    public static String loadString(Context context, String name, String defaultStr){
        return getPrefs(context).getString(name, defaultStr);
    }

}
