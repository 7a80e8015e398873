// Stand-in for Cloud Firestore (not served): stored values and object mapping. Values are kept as Firestore
// keeps them: String, Boolean, Long (all integers), Double (all floating numbers), Date, List, Map<String, ?>.
// Objects map by their public getters (getX/isX) and public fields; setters, public fields, then any declared
// field fill them back. @Exclude on a getter, setter or field (Kotlin @get:/@field:/plain) skips the property.
package com.google.firebase.firestore;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Mapper {
    /** What get() answers for a field that is not there. */
    static final Object MISSING = new Object();

    private Mapper() {
    }

    // ---- writing ----

    static Map<String, Object> encodeDocument(Object data) {
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was " + data);
        }
        return (Map<String, Object>) encoded;
    }

    static Object encode(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof FieldValue) {
            return o;
        }
        if (o instanceof Double || o instanceof Float) {
            return ((Number) o).doubleValue();
        }
        // Any other Number becomes a Long in this stub, dropping the fraction of a BigDecimal, for
        // instance, while Firestore accepts only int, long, float and double and throws for other
        // number types.
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        // Characters become strings and enums their toString() in this stub, while Firestore
        // rejects characters and writes an enum by its constant name or @PropertyName.
        if (o instanceof Character || o instanceof Enum) {
            return o.toString();
        }
        if (o instanceof Date) {
            return new Date(((Date) o).getTime());
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                // Keys that are not strings are turned into strings in this stub, while Firestore
                // throws for maps with keys that are not strings.
                out.put(String.valueOf(e.getKey()), encode(e.getValue()));
            }
            return out;
        }
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object e : (Collection<?>) o) {
                out.add(encode(e));
            }
            return out;
        }
        if (o.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        Set<String> skip = excluded(o.getClass());
        try {
            for (Method m : o.getClass().getMethods()) {
                String name = m.getName();
                boolean is = name.startsWith("is") && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class);
                if ((is || name.startsWith("get")) && m.getParameterCount() == 0 && m.getReturnType() != void.class
                        && !Modifier.isStatic(m.getModifiers()) && !m.isBridge() && !name.equals("getClass")) {
                    // @PropertyName is not read in this stub, so names come only from the accessor
                    // and field names, while Firestore renames properties by that annotation.
                    String property = property(name);
                    if (property != null && !skip.contains(property)) {
                        out.put(property, encode(m.invoke(o)));
                    }
                }
            }
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !skip.contains(f.getName())) {
                    out.putIfAbsent(f.getName(), encode(f.get(o)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of class " + o.getClass().getName(), e);
        }
        // A class with no readable properties gives an empty map in this stub, while Firestore
        // throws because it finds no properties to serialize.
        return out;
    }

    /** The value to store for a newly written value, resolving FieldValue sentinels; merge mixes maps into old ones. */
    static Object apply(Object value, Object old, boolean merge) {
        if (value instanceof FieldValue) {
            return ((FieldValue) value).applyTo(old);
        }
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> oldMap = merge && old instanceof Map ? (Map<String, Object>) old : new HashMap<>();
        Map<String, Object> out = new LinkedHashMap<>(oldMap);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            out.put(e.getKey(), apply(e.getValue(), oldMap.get(e.getKey()), merge));
        }
        return out;
    }

    /** Sets the field at a dotted path in doc (a fresh top-level map), copying the maps on the way. */
    static void put(Map<String, Object> doc, String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            doc.put(path, apply(value, doc.get(path), false));
            return;
        }
        Object child = doc.get(path.substring(0, dot));
        Map<String, Object> copy = child instanceof Map ? new LinkedHashMap<>((Map<String, Object>) child) : new LinkedHashMap<>();
        doc.put(path.substring(0, dot), copy);
        put(copy, path.substring(dot + 1), value);
    }

    // ---- reading ----

    static Object get(Map<String, Object> data, String path) {
        Object at = data;
        for (String part : path.split("\\.")) {
            if (!(at instanceof Map) || !((Map<?, ?>) at).containsKey(part)) {
                return MISSING;
            }
            at = ((Map<?, ?>) at).get(part);
        }
        return at;
    }

    static Map<String, Object> copyMap(Map<String, Object> data) {
        return (Map<String, Object>) copy(data);
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                out.put((String) e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) o) {
                out.add(copy(e));
            }
            return out;
        }
        return o instanceof Date ? new Date(((Date) o).getTime()) : o;
    }

    /** Firestore's type order: null, booleans, numbers, dates, strings, arrays, maps (and MISSING last). */
    static int rank(Object o) {
        return o == null ? 0 : o instanceof Boolean ? 1 : o instanceof Number ? 2 : o instanceof Date ? 3
                : o instanceof String ? 4 : o instanceof List ? 5 : o instanceof Map ? 6 : 7;
    }

    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                        : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Date) a).compareTo((Date) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5:
                List<?> x = (List<?>) a;
                List<?> y = (List<?>) b;
                for (int i = 0; i < x.size() && i < y.size(); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(x.size(), y.size());
            default:
                // Unequal maps are ordered by hash code in this stub, which is arbitrary, while
                // Firestore compares maps key by key and then value by value.
                return a.equals(b) ? 0 : a.hashCode() < b.hashCode() ? -1 : 1;
        }
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName() + " does not define a no-argument constructor.", e);
        }
        Set<String> skip = excluded(type);
        Map<String, Method> setters = new HashMap<>();
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers()) && !m.isBridge()) {
                setters.put(property(m.getName()), m);
            }
        }
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String name = e.getKey();
            try {
                Method setter = setters.get(name);
                Field field = setter != null ? null : field(type, name);
                if (skip.contains(name) || setter == null && (field == null || Modifier.isStatic(field.getModifiers()))) {
                    // Unknown fields are skipped silently in this stub, while Firestore skips them
                    // but logs a warning.
                    continue; // excluded or unknown: ignored
                }
                Type target = setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
                Object value = decode(e.getValue(), target, name);
                if (value == null && (setter != null ? setter.getParameterTypes()[0] : field.getType()).isPrimitive()) {
                    continue;
                }
                if (setter != null) {
                    setter.invoke(object, value);
                } else {
                    field.setAccessible(true);
                    field.set(object, value);
                }
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Could not deserialize field '" + name + "' of " + type.getName(), ex);
            }
        }
        return object;
    }

    private static Object decode(Object v, Type type, String where) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof TypeVariable) {
            type = ((TypeVariable<?>) type).getBounds()[0];
        }
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[]{Object.class, Object.class};
        Class<?> c = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? MethodType.methodType((Class<?>) type).wrap().returnType() : Object.class;
        if (v == null || c == Object.class) {
            return copy(v);
        }
        if (v instanceof List && c.isAssignableFrom(ArrayList.class)) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) v) {
                out.add(decode(e, args[0], where));
            }
            return out;
        }
        if (v instanceof Map && c.isAssignableFrom(LinkedHashMap.class)) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                // The map's key type is ignored in this stub, while Firestore deserializes only
                // into maps with String keys.
                out.put((String) e.getKey(), decode(e.getValue(), args[1], where));
            }
            return out;
        }
        if (v instanceof Number && Number.class.isAssignableFrom(c)) {
            Number n = (Number) v;
            // intValue and longValue silently wrap or truncate values out of range in this stub,
            // while Firestore throws when a number is outside the range of the target type.
            if (c == Integer.class) return n.intValue();
            if (c == Long.class) return n.longValue();
            if (c == Double.class) return n.doubleValue();
            if (c == Float.class) return n.floatValue();
            // Short and Byte targets are filled in this stub, while Firestore does not support
            // deserializing into those types.
            if (c == Short.class) return n.shortValue();
            if (c == Byte.class) return n.byteValue();
        }
        if (v instanceof String && c.isEnum()) {
            return Enum.valueOf((Class) c, (String) v);
        }
        if (c.isInstance(v)) {
            return copy(v);
        }
        if (v instanceof Map && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
            return toObject((Map<String, Object>) v, c);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type " + v.getClass().getName()
                + " to " + c.getName() + " (found in field '" + where + "')");
    }

    /** Property name of an accessor (getX, isX, setX) or field: the prefix dropped, leading capitals lowered. */
    private static String property(String name) {
        int prefix = name.startsWith("get") || name.startsWith("set") ? 3 : name.startsWith("is") ? 2 : 0;
        if (prefix == 0 || name.length() == prefix) {
            return prefix == 0 ? name : null;
        }
        char[] chars = name.substring(prefix).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Set<String> excluded(Class<?> type) {
        Set<String> out = new HashSet<>();
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(Exclude.class)) {
                out.add(property(m.getName()));
            }
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Exclude.class)) {
                    out.add(f.getName());
                    out.add(f.getName().matches("is[A-Z].*") ? property(f.getName()) : f.getName());
                }
            }
        }
        return out;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
