/*
 * Forwards calls to a caller class that is found by name at run time. Each method loads the class
 * through ReflectUtil and invokes a method on it by name, with its arguments boxed into an Object
 * array. Failures are caught and printed with a stack trace and a message on standard error. A
 * call therefore never throws to its caller and returns nothing either way.
 */
package com.jalnoren.bridge;

import com.jalnoren.utils.ReflectUtil;

/**
 * <p>
 * Describe:Lua调用框架的桥接类
 */
@SuppressWarnings("ALL")
public class LuaBridge {

	private static final String LUA_CALLER_CLASS_NAME = "com.jalnoren.bbmodule.system.jni.LuaCaller";

	/**
	 * 执行一个不带参数的Lua方法
	 * 
	 * @param fnId
	 *            方法ID
	 */
	public static void callLuaFunction(final int fnId) {
		try {
			// The class is loaded again on every call; nothing is cached between calls.
			Class<?> cls = ReflectUtil.loadClass(LUA_CALLER_CLASS_NAME);
			ReflectUtil.invokeMethod(cls, "callLuaFunction", new Object[] { fnId });
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println("[LuaCaller]callLuaFunction(final int fnId) reflect fail!");
		}
	}

	/**
	 * 执行一个带参数的Lua方法
	 * 
	 * @param fnId
	 *            方法ID
	 * @param args
	 *            参数
	 */
	public static void callLuaFunctionWithArgs(final int fnId, final String args) {
		try {
			Class<?> cls = ReflectUtil.loadClass(LUA_CALLER_CLASS_NAME);
			// This uses the same method name as the one-argument call, so the two are told apart
			// only by their argument values.
			ReflectUtil.invokeMethod(cls, "callLuaFunction",
					new Object[] { fnId, args });
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println("[LuaCaller]callLuaFunction(final int fnId, String args) reflect fail!");
		}
	}

	/**
	 * 执行一个全局Lua事件
	 * 
	 * @param eventName
	 *            事件名称
	 */
	public static void callGlobalLuaFunction(final String eventName) {
		try {
			Class<?> cls = ReflectUtil.loadClass(LUA_CALLER_CLASS_NAME);
			ReflectUtil.invokeMethod(cls, "callGlobalLuaFunction", new Object[] { eventName });
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println("[LuaCaller]callGlobalLuaFunction(final String eventName) reflect fail!");
		}
	}

}
