// Stand-in for Tozny e3db's com.tozny.e3db.RecordData: the cleartext fields of a record to write.
package com.tozny.e3db;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordData {
    private final Map<String, String> cleartext;

    public RecordData(Map<String, String> cleartext) {
        this.cleartext = Collections.unmodifiableMap(new LinkedHashMap<>(cleartext));
    }

    public Map<String, String> getCleartext() {
        return cleartext;
    }
}
