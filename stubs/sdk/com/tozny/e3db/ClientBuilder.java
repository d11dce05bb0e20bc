// Stand-in for Tozny e3db's com.tozny.e3db.ClientBuilder: builds a Client from a saved Config.
package com.tozny.e3db;

public final class ClientBuilder {
    private Config config;

    public ClientBuilder fromConfig(Config config) {
        this.config = config;
        return this;
    }

    public Client build() {
        if (config == null) {
            throw new IllegalStateException("ClientBuilder needs a Config");
        }
        return new Client(config);
    }
}
