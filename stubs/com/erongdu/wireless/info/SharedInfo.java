/* Stand-in for erongdu's SharedInfo (com.erongdu.wireless, not served): a persisted store of values and of entities (Gson, keyed by class name) in SharedPreferences of the context ContextHolder holds. */
package com.erongdu.wireless.info;

import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.SPUtil;
import com.google.gson.Gson;

public class SharedInfo {
    private static final SharedInfo instance = new SharedInfo();
    private final Gson gson = new Gson();

    public static SharedInfo getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return SPUtil.getPreferences(ContextHolder.getContext(), "shared_info");
    }

    /** The stored value, read as the type of the default; the default when absent. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T def) {
        return (T) SPUtil.getValue(prefs(), key, def);
    }

    public void saveValue(String key, Object value) {
        SPUtil.setValue(prefs(), key, value);
    }

    public void removeValue(String key) {
        prefs().edit().remove(key).apply();
    }

    /** The stored entity of that class, or null. */
    public <T> T getEntity(Class<T> clz) {
        String json = prefs().getString(clz.getName(), null);
        return json == null ? null : gson.fromJson(json, clz);
    }

    public void saveEntity(Object entity) {
        if (entity != null) {
            prefs().edit().putString(entity.getClass().getName(), gson.toJson(entity)).apply();
        }
    }

    public void removeEntity(Class<?> clz) {
        prefs().edit().remove(clz.getName()).apply();
    }
}
