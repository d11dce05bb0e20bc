// Stand-in for Tozny e3db's com.tozny.e3db.LocalEAKInfo: an EAKInfo kept on the device, written
// and read back as JSON by encode() and decode().
package com.tozny.e3db;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class LocalEAKInfo implements EAKInfo {
    private final String key;
    private final String publicKey;
    private final String authorizerId;
    private final String signerId;
    private final String signerSigningKey;

    public LocalEAKInfo(String key, String publicKey, String authorizerId, String signerId, String signerSigningKey) {
        this.key = key;
        this.publicKey = publicKey;
        this.authorizerId = authorizerId;
        this.signerId = signerId;
        this.signerSigningKey = signerSigningKey;
    }

    public String getKey() {
        return key;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getAuthorizerId() {
        return authorizerId;
    }

    public String getSignerId() {
        return signerId;
    }

    public String getSignerSigningKey() {
        return signerSigningKey;
    }

    public JsonObject toJsonObject() {
        JsonObject o = new JsonObject();
        o.addProperty("eak", key);
        o.addProperty("authorizer_public_key", publicKey);
        o.addProperty("authorizer_id", authorizerId);
        o.addProperty("signer_id", signerId);
        o.addProperty("signer_signing_key", signerSigningKey);
        return o;
    }

    public static LocalEAKInfo fromJsonObject(JsonObject o) {
        return new LocalEAKInfo(str(o, "eak"), str(o, "authorizer_public_key"), str(o, "authorizer_id"),
            str(o, "signer_id"), str(o, "signer_signing_key"));
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    public String encode() {
        return toJsonObject().toString();
    }

    public static LocalEAKInfo decode(String encoded) {
        return fromJsonObject(JsonParser.parseString(encoded).getAsJsonObject());
    }
}
