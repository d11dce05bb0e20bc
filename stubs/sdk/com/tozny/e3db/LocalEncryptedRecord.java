// Stand-in for Tozny e3db's com.tozny.e3db.LocalEncryptedRecord: an encrypted record made on this
// side, carried as text by encode() (base64url of its JSON) and read back by decode(), which
// throws IOException for any text that is no such record.
package com.tozny.e3db;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class LocalEncryptedRecord implements EncryptedRecord {
    private final String writerId;
    private final String userId;
    private final String type;
    private final Map<String, String> plain;
    private final Map<String, String> data;
    private final String signature;

    LocalEncryptedRecord(String writerId, String userId, String type, Map<String, String> plain,
                         Map<String, String> data, String signature) {
        this.writerId = writerId;
        this.userId = userId;
        this.type = type;
        this.plain = Collections.unmodifiableMap(new TreeMap<>(plain));
        this.data = Collections.unmodifiableMap(new TreeMap<>(data));
        this.signature = signature;
    }

    public String writerId() {
        return writerId;
    }

    public String userId() {
        return userId;
    }

    public String type() {
        return type;
    }

    public Map<String, String> plain() {
        return plain;
    }

    public Map<String, String> data() {
        return data;
    }

    public String signature() {
        return signature;
    }

    public String encode() {
        JsonObject meta = new JsonObject();
        meta.addProperty("writer_id", writerId);
        meta.addProperty("user_id", userId);
        meta.addProperty("type", type);
        meta.add("plain", toJson(plain));
        JsonObject o = new JsonObject();
        o.add("meta", meta);
        o.add("data", toJson(data));
        o.addProperty("signature", signature);
        return Crypto.b64(o.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static LocalEncryptedRecord decode(String encoded) throws IOException {
        try {
            JsonObject o = JsonParser.parseString(new String(Crypto.unb64(encoded.trim()), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject meta = o.getAsJsonObject("meta");
            return new LocalEncryptedRecord(meta.get("writer_id").getAsString(), meta.get("user_id").getAsString(),
                meta.get("type").getAsString(), fromJson(meta.getAsJsonObject("plain")), fromJson(o.getAsJsonObject("data")),
                o.get("signature").getAsString());
        } catch (RuntimeException e) {
            throw new IOException("Not an encoded e3db record", e);
        }
    }

    private static JsonObject toJson(Map<String, String> map) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : map.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    private static Map<String, String> fromJson(JsonObject o) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            map.put(e.getKey(), e.getValue().getAsString());
        }
        return map;
    }

    /** What the writer signs: meta and cleartext fields in key order. */
    static String signedDocument(String writerId, String userId, String type, Map<String, String> plain, Map<String, String> cleartext) {
        JsonObject o = new JsonObject();
        o.addProperty("writer_id", writerId);
        o.addProperty("user_id", userId);
        o.addProperty("type", type);
        o.add("plain", toJson(new TreeMap<>(plain)));
        o.add("data", toJson(new TreeMap<>(cleartext)));
        return o.toString();
    }
}
