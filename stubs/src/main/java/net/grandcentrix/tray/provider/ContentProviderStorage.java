// Stand-in for Tray 0.12 (net.grandcentrix.tray): only the members this app calls.
// Tray keeps a module's values in its ContentProvider; here one SharedPreferences file per module holds them.
package net.grandcentrix.tray.provider;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.TrayStorage;

public class ContentProviderStorage extends TrayStorage {
    private static final String VERSION_KEY = "__tray_version__";
    private final SharedPreferences mPrefs;

    public ContentProviderStorage(Context context, String module, Type type) {
        mPrefs = context.getApplicationContext().getSharedPreferences("tray_" + type.name().toLowerCase() + "_" + module, Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    public boolean remove(String key) {
        return mPrefs.edit().remove(key).commit();
    }

    public int getVersion() {
        return mPrefs.getInt(VERSION_KEY, 0);
    }

    public boolean setVersion(int version) {
        return mPrefs.edit().putInt(VERSION_KEY, version).commit();
    }
}
