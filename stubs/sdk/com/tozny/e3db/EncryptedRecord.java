// Stand-in for Tozny e3db's com.tozny.e3db.EncryptedRecord: a record whose field values are
// encrypted, with its plain meta (writer, user, type, plain values) and the writer's signature.
package com.tozny.e3db;

import java.util.Map;

public interface EncryptedRecord {
    String writerId();

    String userId();

    String type();

    Map<String, String> plain();

    Map<String, String> data();

    String signature();
}
