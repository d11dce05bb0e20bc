// Stand-in for Tozny e3db's com.tozny.e3db.LocalRecord: a record decrypted on this side, its
// cleartext fields in data().
package com.tozny.e3db;

import java.util.Map;

public final class LocalRecord {
    private final String writerId;
    private final String type;
    private final Map<String, String> data;

    LocalRecord(String writerId, String type, Map<String, String> data) {
        this.writerId = writerId;
        this.type = type;
        this.data = data;
    }

    public String writerId() {
        return writerId;
    }

    public String type() {
        return type;
    }

    public Map<String, String> data() {
        return data;
    }
}
