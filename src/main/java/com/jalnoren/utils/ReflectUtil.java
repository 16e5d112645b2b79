/*
 * Loads classes by name and reaches static members through reflection. invokeMethod scans the
 * public methods and calls the first static one whose name matches and whose parameters accept the
 * arguments. accepts and box let wrapper objects fill primitive parameters.
 */
package com.jalnoren.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection on the game's classes, which the engine loads and this code cannot name.
 */
public class ReflectUtil {

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /**
     * Calls the static method of that name whose parameters take the arguments; a boxed argument
     * matches its primitive parameter.
     */
    public static Object invokeMethod(Class<?> cls, String methodName, Object[] args) throws Exception {
        // getMethods also returns inherited public methods in no fixed order, so when two
        // overloads both match, either one may be called.
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(methodName) && Modifier.isStatic(method.getModifiers())
                    && accepts(method.getParameterTypes(), args)) {
                // An exception thrown by the target method arrives wrapped in
                // InvocationTargetException.
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + methodName);
    }

    public static Object getStaticField(String className, String fieldName) throws Exception {
        Field field = loadClass(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        // The field is read with a null receiver, so an instance field throws here instead of
        // being read.
        return field.get(null);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        // Varargs are not expanded: the argument array must be exactly as long as the parameter
        // list.
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            // A null argument fits any reference parameter but no primitive one.
            if (args[i] == null) {
                if (types[i].isPrimitive()) return false;
            } else if (!box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // Char is the only primitive left, since a parameter can never be void.
        return Character.class;
    }
}
