// Part of the stubs/ server: the stand-in for the e3db key server (Tozny's API, which cannot be had
// here) and the MTS side of the app's request encryption. It keeps the registered e3db clients'
// public keys and the access keys they share (boxed per reader), and is itself the "MTS" e3db
// client: RegisterClient (on /api/) registers a device's client id and answers the MTS client id;
// the MTS then shares its access key for any record type with that device, decrypts the request
// bodies the device encrypts (once the device has shared its type with the MTS) and encrypts its
// answers for the device, all through the same com.tozny.e3db stand-in classes the app uses.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tozny.e3db.Client;
import com.tozny.e3db.ClientBuilder;
import com.tozny.e3db.Config;
import com.tozny.e3db.Crypto;
import com.tozny.e3db.E3DBVerificationException;
import com.tozny.e3db.LocalEAKInfo;
import com.tozny.e3db.LocalEncryptedRecord;
import com.tozny.e3db.LocalRecord;
import com.tozny.e3db.RecordData;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class KeyServer {
    private final Map<String, JsonObject> clients = new HashMap<>();
    private final Map<String, JsonObject> accessKeys = new HashMap<>();
    private final Set<String> registeredDevices = new HashSet<>();
    private final Map<String, byte[]> mtsAccessKeys = new HashMap<>();
    private final Config mts;
    private final Client mtsClient;
    /** While set, every key-server call is refused (503), as when the key server is unreachable. */
    volatile boolean down;

    /** A decrypted request: its JSON text and the record type its writer used. */
    static final class Opened {
        final String body;
        final String type;

        Opened(String body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    /** A request body that is an e3db record the MTS cannot open. */
    static final class Unreadable extends Exception {
        Unreadable(String why) {
            super(why);
        }
    }

    KeyServer() {
        String[] box = Crypto.newBoxKeyPair();
        String[] signing = Crypto.newSigningKeyPair();
        mts = new Config(UUID.randomUUID().toString(), Crypto.b64(Crypto.randomBytes(24)), UUID.randomUUID(), "mts", "stub",
            box[1], box[0], signing[1], signing[0]);
        addClient(mts.clientId.toString(), mts.apiKeyId, mts.apiSecret, mts.publicKey, mts.publicSigningKey, "mts");
        mtsClient = new ClientBuilder().fromConfig(mts).build();
    }

    UUID serverId() {
        return mts.clientId;
    }

    synchronized boolean registerDevice(String clientId) {
        if (!clients.containsKey(clientId)) {
            return false;
        }
        registeredDevices.add(clientId);
        return true;
    }

    private void addClient(String id, String apiKeyId, String apiSecret, String publicKey, String signingKey, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("client_id", id);
        c.addProperty("api_key_id", apiKeyId);
        c.addProperty("api_secret", apiSecret);
        c.addProperty("public_key", publicKey);
        c.addProperty("signing_key", signingKey);
        c.addProperty("name", name);
        clients.put(id, c);
    }

    /** The e3db REST calls of the stand-in Client: answers [status, body]. */
    synchronized Object[] handle(String method, String path, String body, String authorization) {
        if (down) {
            return new Object[] {503, "{\"error\":\"unavailable\"}"};
        }
        String[] parts = path.replaceFirst("^/e3db/?", "").split("/");
        if (method.equals("POST") && parts.length == 1 && parts[0].equals("clients")) {
            JsonObject in = JsonParser.parseString(body).getAsJsonObject();
            String token = Json.str(in, "token");
            if (token == null || Json.str(in, "public_key") == null || Json.str(in, "signing_key") == null) {
                return new Object[] {400, "{\"error\":\"registration needs a token and keys\"}"};
            }
            String id = UUID.randomUUID().toString();
            addClient(id, UUID.randomUUID().toString(), Crypto.b64(Crypto.randomBytes(24)), Json.str(in, "public_key"),
                Json.str(in, "signing_key"), Json.str(in, "name"));
            JsonObject out = clients.get(id).deepCopy();
            out.remove("public_key");
            out.remove("signing_key");
            return new Object[] {201, out.toString()};
        }
        String caller = authenticate(authorization);
        if (caller == null) {
            return new Object[] {401, "{\"error\":\"unauthorized\"}"};
        }
        if (method.equals("GET") && parts.length == 2 && parts[0].equals("clients")) {
            JsonObject c = clients.get(parts[1]);
            if (c == null) {
                return new Object[] {404, "{}"};
            }
            JsonObject out = new JsonObject();
            out.addProperty("client_id", parts[1]);
            out.addProperty("public_key", Json.str(c, "public_key"));
            out.addProperty("signing_key", Json.str(c, "signing_key"));
            return new Object[] {200, out.toString()};
        }
        if (parts.length == 5 && parts[0].equals("access_keys")) {
            String writer = parts[1];
            String user = parts[2];
            String reader = parts[3];
            String type = URLDecoder.decode(parts[4], StandardCharsets.UTF_8);
            String key = writer + "/" + user + "/" + reader + "/" + type;
            if (method.equals("PUT")) {
                if (!caller.equals(writer)) {
                    return new Object[] {403, "{\"error\":\"only the writer shares its key\"}"};
                }
                accessKeys.put(key, JsonParser.parseString(body).getAsJsonObject());
                return new Object[] {201, "{}"};
            }
            if (method.equals("GET")) {
                if (!caller.equals(reader)) {
                    return new Object[] {403, "{\"error\":\"only the reader fetches its key\"}"};
                }
                JsonObject eak = accessKeys.get(key);
                if (eak == null && writer.equals(mts.clientId.toString()) && user.equals(writer) && registeredDevices.contains(reader)) {
                    eak = mtsKeyFor(reader, type).toJsonObject();
                    accessKeys.put(key, eak);
                }
                return eak == null ? new Object[] {404, "{}"} : new Object[] {200, eak.toString()};
            }
        }
        return new Object[] {404, "{}"};
    }

    private String authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String[] pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (Map.Entry<String, JsonObject> c : clients.entrySet()) {
            if (pair.length == 2 && pair[0].equals(Json.str(c.getValue(), "api_key_id")) && pair[1].equals(Json.str(c.getValue(), "api_secret"))) {
                return c.getKey();
            }
        }
        return null;
    }

    /** The MTS access key for type, boxed for reader. */
    private LocalEAKInfo mtsKeyFor(String reader, String type) {
        byte[] ak = mtsAccessKeys.computeIfAbsent(type, t -> Crypto.randomBytes(32));
        String readerPublicKey = Json.str(clients.get(reader), "public_key");
        return new LocalEAKInfo(Crypto.box(ak, mts.privateKey, readerPublicKey), mts.publicKey, mts.clientId.toString(),
            mts.clientId.toString(), mts.publicSigningKey);
    }

    /** The request text, or null when the body is no e3db record (then it is plain JSON). */
    synchronized Opened open(String body) throws Unreadable {
        LocalEncryptedRecord record;
        try {
            record = LocalEncryptedRecord.decode(body);
        } catch (IOException notARecord) {
            return null;
        }
        JsonObject eak = accessKeys.get(record.writerId() + "/" + record.userId() + "/" + mts.clientId + "/" + record.type());
        if (eak == null) {
            throw new Unreadable("encryption-key-not-shared");
        }
        try {
            LocalRecord opened = mtsClient.decryptExisting(record, LocalEAKInfo.fromJsonObject(eak));
            String text = opened.data().get("body");
            if (text == null) {
                throw new Unreadable("encrypted-body-missing");
            }
            return new Opened(text, record.type());
        } catch (E3DBVerificationException e) {
            throw new Unreadable("encrypted-body-unverified");
        }
    }

    /** The answer as an e3db record the device opens with the MTS key shared for type. */
    synchronized String seal(String answer, String type) {
        return mtsClient.encryptRecord(type, new RecordData(Collections.singletonMap("body", answer)),
            Collections.<String, String>emptyMap(), mtsKeyFor(mts.clientId.toString(), type)).encode();
    }
}
