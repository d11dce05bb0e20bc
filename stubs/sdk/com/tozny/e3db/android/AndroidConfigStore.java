// Stand-in for Tozny e3db's com.tozny.e3db.android.AndroidConfigStore: keeps a client's Config in
// the app's private SharedPreferences under an identifier (the real one seals it with a key from
// the Android key store, which this host does not have).
package com.tozny.e3db.android;

import android.content.Context;
import android.content.SharedPreferences;
import com.tozny.e3db.ConfigStore;

public final class AndroidConfigStore implements ConfigStore {
    private static final String PREFS = "com.tozny.e3db.configstore";
    private final SharedPreferences prefs;
    private final String identifier;

    public AndroidConfigStore(Context context, String identifier) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.identifier = identifier;
    }

    @Override
    public void save(String config, SaveHandler saveHandler) {
        if (prefs.edit().putString(identifier, config).commit()) {
            saveHandler.saveConfigDidSucceed();
        } else {
            saveHandler.saveConfigDidFail(new IllegalStateException("Could not write the config"));
        }
    }

    @Override
    public void load(LoadHandler loadHandler) {
        String config = prefs.getString(identifier, null);
        if (config == null) {
            loadHandler.loadConfigNotFound();
        } else {
            loadHandler.loadConfigDidSucceed(config);
        }
    }

    @Override
    public void remove(RemoveHandler removeHandler) {
        prefs.edit().remove(identifier).apply();
        removeHandler.removeConfigDidSucceed();
    }
}
