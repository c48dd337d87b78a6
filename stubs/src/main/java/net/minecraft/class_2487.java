// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 tag) {
        return (class_2520) values.put(key, tag);
    }

    /**
     * The element type argument is ignored here; Minecraft's getList also returns an empty list
     * when the stored list holds elements of another type.
     */
    public class_2499 method_10554(String key, int type) {
        return get(key, class_2499.class, new class_2499());
    }

    public void method_25927(String key, UUID id) {
        values.put(key, id);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return get(key, UUID.class, null);
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public byte method_10571(String key) {
        return get(key, Byte.class, (byte) 0);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key) {
        return get(key, Integer.class, 0);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key) {
        return get(key, Long.class, 0L);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return get(key, String.class, "");
    }
}
