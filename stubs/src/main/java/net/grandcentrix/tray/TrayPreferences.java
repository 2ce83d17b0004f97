// Stand-in for Tray 0.12 (net.grandcentrix.tray): only the members this app calls.
package net.grandcentrix.tray;

import android.content.Context;

import net.grandcentrix.tray.core.TrayStorage;
import net.grandcentrix.tray.provider.ContentProviderStorage;

public class TrayPreferences {
    private final ContentProviderStorage mStorage;

    // Like Tray, the module's stored version is compared with this one and the hooks run on a change.
    public TrayPreferences(Context context, String module, int version, TrayStorage.Type type) {
        mStorage = new ContentProviderStorage(context, module, type);
        int previous = mStorage.getVersion();
        if (previous == version) return;
        if (previous == 0) onCreate(version);
        else if (previous < version) onUpgrade(previous, version);
        else onDowngrade(previous, version);
        mStorage.setVersion(version);
    }

    protected void onCreate(int initialVersion) {
    }

    protected void onUpgrade(int oldVersion, int newVersion) {
    }

    protected void onDowngrade(int oldVersion, int newVersion) {
    }

    public ContentProviderStorage getStorage() {
        return mStorage;
    }

    public boolean put(String key, String value) {
        return mStorage.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mStorage.getString(key, defaultValue);
    }

    public boolean contains(String key) {
        return mStorage.contains(key);
    }

    public boolean remove(String key) {
        return mStorage.remove(key);
    }
}
