/*
 * Stand-in for the game engine's side of PlatformSystem: a person types the game's calls, one a
 * line, as "method arg1 arg2 ..." (an argument with spaces in double quotes). The method of that
 * name and argument count is called with each argument converted to its parameter's type:
 * numbers, true/false, int[] as "1,2,3", Map as JSON, and the listener interfaces as listeners
 * that print what they hear.
 */
package com.jalnoren.bbmodule.system.jni;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EngineConsole {

    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    private EngineConsole() {
    }

    /**
     * Calls the PlatformSystem method that the line names and returns what it returned.
     */
    public static Object call(String line) throws Exception {
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(line);
        while (m.find()) {
            tokens.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        String name = tokens.remove(0);
        for (Method method : PlatformSystem.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == tokens.size()
                    && method.getDeclaringClass() == PlatformSystem.class) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    args[i] = convert(tokens.get(i), types[i]);
                }
                Object target = Modifier.isStatic(method.getModifiers()) ? null : new PlatformSystem();
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name + " with " + tokens.size() + " arguments");
    }

    private static Object convert(String text, Class<?> type) {
        if (type == String.class) return text;
        if (type == int.class) return Integer.parseInt(text);
        if (type == long.class) return Long.parseLong(text);
        if (type == float.class) return Float.parseFloat(text);
        if (type == double.class) return Double.parseDouble(text);
        if (type == boolean.class) return Boolean.parseBoolean(text);
        if (type == int[].class) {
            String[] parts = text.split(",");
            int[] values = new int[parts.length];
            for (int i = 0; i < parts.length; i++) values[i] = Integer.parseInt(parts[i].trim());
            return values;
        }
        if (type == byte[].class) return text.getBytes();
        if (type == Map.class) return new Gson().fromJson(text, Map.class);
        if (type.isInterface()) return listener(type);
        throw new IllegalArgumentException("can't pass " + type.getSimpleName());
    }

    private static Object listener(final Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(type, args);
            System.out.println("[engine] " + type.getSimpleName() + "." + method.getName()
                    + (args == null ? "()" : Arrays.toString(args)));
            return null;
        });
    }
}
