/*
 * Map from language key to LangPack, filled by Gson from the translation JSON and read by
 * Translations. The Object-typed map methods reject keys or values of the wrong type, returning
 * false, null or the given default, and otherwise defer to the typed overloads, which call HashMap
 * directly. The size, key, value and entry views likewise route through getters that return the
 * HashMap's own views.
 */
package com.zalnetia.translation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FileModel extends HashMap<String, LangPack> {
    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    public final boolean containsKey(Object obj) {
        // E.g. containsKey(1) is false without consulting the map.
        return !(obj instanceof String) ? false : containsKey((String) obj);
    }

    public boolean containsValue(LangPack value) {
        return super.containsValue(value);
    }

    public final boolean containsValue(Object obj) {
        return !(obj instanceof LangPack) ? false : containsValue((LangPack) obj);
    }

    public final Set<Map.Entry<String, LangPack>> entrySet() {
        return getEntries();
    }

    public LangPack get(String key) {
        return (LangPack) super.get(key);
    }

    public final LangPack get(Object obj) {
        return !(obj instanceof String) ? null : get((String) obj);
    }

    public Set<Map.Entry<String, LangPack>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public LangPack getOrDefault(String key, LangPack defaultValue) {
        return (LangPack) super.getOrDefault(key, defaultValue);
    }

    public final LangPack getOrDefault(Object obj, LangPack defaultValue) {
        // A non-String key returns defaultValue, the same as a missing key.
        return !(obj instanceof String) ? defaultValue : getOrDefault((String) obj, defaultValue);
    }

    public int getSize() {
        return super.size();
    }

    public Collection<LangPack> getValues() {
        return super.values();
    }

    /**
     * Views are live: removing through keySet or values changes the map.
     */
    public final Set<String> keySet() {
        return getKeys();
    }

    public LangPack remove(String key) {
        return (LangPack) super.remove(key);
    }

    public final LangPack remove(Object obj) {
        return !(obj instanceof String) ? null : remove((String) obj);
    }

    public boolean remove(String key, LangPack value) {
        return super.remove(key, value);
    }

    /**
     * Both key and value must have the right types; a mismatch returns false and leaves the map
     * unchanged.
     */
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof LangPack)) {
            return false;
        }
        return remove((String) key, (LangPack) value);
    }

    public final int size() {
        return getSize();
    }

    public final Collection<LangPack> values() {
        return getValues();
    }
}
