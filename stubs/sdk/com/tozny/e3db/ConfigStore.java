// Stand-in for Tozny e3db's com.tozny.e3db.ConfigStore: where a client's Config (its keys and
// credentials) is kept between runs, with the callbacks of saving and loading it.
package com.tozny.e3db;

public interface ConfigStore {
    void save(String config, SaveHandler saveHandler);

    void load(LoadHandler loadHandler);

    void remove(RemoveHandler removeHandler);

    interface SaveHandler {
        void saveConfigDidSucceed();

        void saveConfigDidCancel();

        void saveConfigDidFail(Throwable e);
    }

    interface LoadHandler {
        void loadConfigDidSucceed(String config);

        void loadConfigDidCancel();

        void loadConfigNotFound();

        void loadConfigDidFail(Throwable e);
    }

    interface RemoveHandler {
        void removeConfigDidSucceed();

        void removeConfigDidFail(Throwable e);
    }
}
