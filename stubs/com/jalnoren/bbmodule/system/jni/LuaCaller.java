/*
 * Stand-in for the game engine's LuaCaller, which LuaBridge reaches by reflection: it prints each
 * call into the game's Lua scripts.
 */
package com.jalnoren.bbmodule.system.jni;

public final class LuaCaller {

    private LuaCaller() {
    }

    public static void callLuaFunction(int functionId) {
        System.out.println("[lua] callLuaFunction(" + functionId + ")");
    }

    public static void callLuaFunction(int functionId, String args) {
        System.out.println("[lua] callLuaFunction(" + functionId + ", \"" + args + "\")");
    }

    public static void callGlobalLuaFunction(String eventName) {
        System.out.println("[lua] callGlobalLuaFunction(\"" + eventName + "\")");
    }
}
