// Stand-in for Tozny e3db's com.tozny.e3db.Config: a registered client's identity and keys (the
// e3db client library is not served by the registry). host is the e3db API the client was
// registered with; the stand-in reaches its key server through Client.keyServerUrl(host).
package com.tozny.e3db;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.UUID;

public final class Config {
    public final String apiKeyId;
    public final String apiSecret;
    public final UUID clientId;
    public final String clientName;
    public final String host;
    public final String privateKey;
    public final String publicKey;
    public final String privateSigningKey;
    public final String publicSigningKey;

    public Config(String apiKeyId, String apiSecret, UUID clientId, String clientName, String host,
                  String privateKey, String publicKey, String privateSigningKey, String publicSigningKey) {
        this.apiKeyId = apiKeyId;
        this.apiSecret = apiSecret;
        this.clientId = clientId;
        this.clientName = clientName;
        this.host = host;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.privateSigningKey = privateSigningKey;
        this.publicSigningKey = publicSigningKey;
    }

    public String json() {
        JsonObject o = new JsonObject();
        o.addProperty("api_key_id", apiKeyId);
        o.addProperty("api_secret", apiSecret);
        o.addProperty("client_id", clientId.toString());
        o.addProperty("client_email", clientName);
        o.addProperty("api_url", host);
        o.addProperty("private_key", privateKey);
        o.addProperty("public_key", publicKey);
        o.addProperty("private_signing_key", privateSigningKey);
        o.addProperty("public_signing_key", publicSigningKey);
        o.addProperty("version", 2);
        return o.toString();
    }

    public static Config fromJson(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        return new Config(o.get("api_key_id").getAsString(), o.get("api_secret").getAsString(),
            UUID.fromString(o.get("client_id").getAsString()), o.get("client_email").getAsString(),
            o.get("api_url").getAsString(), o.get("private_key").getAsString(), o.get("public_key").getAsString(),
            o.get("private_signing_key").getAsString(), o.get("public_signing_key").getAsString());
    }

    public static void saveConfigSecurely(ConfigStore configStore, String config, ConfigStore.SaveHandler handler) {
        configStore.save(config, handler);
    }

    public static void loadConfigSecurely(ConfigStore configStore, ConfigStore.LoadHandler handler) {
        configStore.load(handler);
    }
}
