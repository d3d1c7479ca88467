/*
 * Moves data between bean-style objects and string maps by reflection, pairing each field a class
 * itself declares with a get or set method named after it with the first letter capitalized. toMap
 * reads a bean into a map; createFromMap and fillFromMap write map strings back through
 * convertValue, which turns text into the field's wrapper type; copyProperties chains getter,
 * toString and convertValue between two objects; filterByFields trims a map to field names.
 * Inherited fields are never visited.
 */
package com.mc.fc.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态实体类创建工具
 *
 */
public class ObjectDynamicCreator {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, Object> toMap(Object object) {
        Map<String, Object> params = new HashMap<String, Object>();
        Class cls = object.getClass();
        Field[] fields = cls.getDeclaredFields();
        String fieldName = "";
        String methodName = "";
        try {
            for (Field field : fields) {
                fieldName = field.getName();
                methodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1, fieldName.length());
                // A field with no matching getter, such as one whose getter starts with is, throws
                // here; the catch below ends the whole loop, so the map holds only the fields read
                // before it.
                Method method = cls.getDeclaredMethod(methodName);
                Object returnValue = method.invoke(object);
                // Null getter results are stored as empty strings, so the map never holds null
                // values.
                params.put(fieldName, returnValue == null ? "" : returnValue);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static Object createFromMap(Map<String, String> map, Class<?> cls) throws Exception {
        Field[] fields = cls.getDeclaredFields();
        // Needs an accessible no-argument constructor; any exception from here on propagates to
        // the caller.
        Object object = cls.newInstance();
        for (Field field : fields) {

            Class<?> clazz = field.getType();
            String fieldName = field.getName();
            String methodName = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1, fieldName.length());
            // The setter is looked up before the key check, so a field without a setter taking
            // exactly the field's type throws even when the map has no entry for it. Example: a
            // field age of type Integer and the entry age=30 lead to
            // setAge(Integer.valueOf("30")).
            Method method = cls.getDeclaredMethod(methodName, clazz);

            if (map.containsKey(fieldName)) {
                Object value = convertValue(clazz, map.get(fieldName));
                method.invoke(object, value);
            }
        }
        return object;
    }


    public static Object fillFromMap(Object object, Map<String, String> map) throws Exception {
        Class<?> cls = object.getClass();
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            Class<?> clazz = field.getType();
            String fieldName = field.getName();
            String methodName = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1, fieldName.length());
            Method method = cls.getDeclaredMethod(methodName, clazz);

            if (map.containsKey(fieldName)) {
                Object value = convertValue(clazz, map.get(fieldName));
                method.invoke(object, value);
            }
        }
        return object;
    }

    public static Map<String, String> filterByFields(Map<String, String> map, Object object) {
        Map<String, String> objectMap = new HashMap<String, String>();
        Class<?> objectClass = object.getClass();
        Field[] fields = objectClass.getDeclaredFields();
        for (Field field : fields) {
            String key = field.getName();
            // Example: the map {name, x} against fields name and age gives {name}, with values
            // copied as they are.
            if (map.containsKey(key)) {
                objectMap.put(key, map.get(key));
            }
        }
        return objectMap;
    }

    public static Object copyProperties(Object object, Object value) throws Exception {
        // Fields and methods come from value's class but are invoked on object, so object must be
        // an instance of that class.
        Class<?> cls = value.getClass();
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            Class<?> clazz = field.getType();
            String fieldName = field.getName();
            String methodName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1, fieldName.length());
            Method getter = cls.getDeclaredMethod("get" + methodName);
            Object propertyValue = getter.invoke(value);
            // Null properties are skipped, leaving the target's own value; others go through
            // toString and back, so a property of a type convertValue does not handle reaches the
            // setter as null.
            if (propertyValue != null) {
                Method setter = cls.getDeclaredMethod("set" + methodName, clazz);
                setter.invoke(object, convertValue(clazz, propertyValue.toString()));
            }
        }
        return object;
    }

    /**
     * Matches on the simple type name. Integer, String, Float, Double, Boolean, Long, Short and
     * Character convert; any other type, primitives included, yields null. Unparsable numbers throw
     * NumberFormatException. Boolean is true only for "true", ignoring case. Character takes the
     * first char and throws on "".
     */
    public static Object convertValue(Class<?> clazz, String value) {
        String clazzSimple = clazz.getSimpleName();
        Object object = null;
        // The checks are separate ifs rather than else-if, but since the names all differ at most
        // one of them assigns.
        if ("Integer".equals(clazzSimple)) {
            object = Integer.valueOf(value);
        }
        if ("String".equals(clazzSimple)) {
            object = value;
        }
        if ("Float".equals(clazzSimple)) {
            object = Float.valueOf(value);
        }
        if ("Double".equals(clazzSimple)) {
            object = Double.valueOf(value);
        }
        if ("Boolean".equals(clazzSimple)) {
            object = Boolean.valueOf(value);
        }
        if ("Long".equals(clazzSimple)) {
            object = Long.valueOf(value);
        }
        if ("Short".equals(clazzSimple)) {
            object = Short.valueOf(value);
        }
        if ("Character".equals(clazzSimple)) {
            object = Character.valueOf(value.charAt(0));
        }
        return object;
    }
}
