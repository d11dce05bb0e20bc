// Stand-in for Tozny e3db's com.tozny.e3db.Client (the e3db client library is not served by the
// registry). It encrypts and decrypts records for real (see Crypto) and keeps its access keys on a
// key server, as e3db keeps them on its API:
//  - register(...) makes the client's X25519 and Ed25519 key pairs and registers the public halves;
//  - createWriterKey(type) gets or makes this client's access key for a record type (stored on the
//    key server boxed for the client itself);
//  - share(type, readerId) boxes that access key for another client, so that client can read the
//    records this one writes under the type (the app's MTS server reads the request bodies the
//    device encrypts only once the device has shared its record type with the MTS client id that
//    RegisterClient returns);
//  - getReaderKey(writerId, userId, type) fetches the access key a writer shared with this client
//    (the MTS server shares its key for a type with every device registered through RegisterClient).
// The key server is the stubs/ server, at Client.keyServerUrl(host): the system property
// e3db.stub.url, else the stub server's address on this machine. Handlers are called on the
// calling thread before the call returns.
package com.tozny.e3db;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class Client {
    private final Config config;

    Client(Config config) {
        this.config = config;
    }

    public UUID clientId() {
        return config.clientId;
    }

    /** The key server that stands in for the e3db API named by host. */
    public static String keyServerUrl(String host) {
        return System.getProperty("e3db.stub.url", "http://127.0.0.1:8765/e3db");
    }

    public static void register(String token, String clientName, String host, ResultHandler<Config> handler) {
        Result<Config> result;
        try {
            String[] box = Crypto.newBoxKeyPair();
            String[] signing = Crypto.newSigningKeyPair();
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            body.addProperty("name", clientName);
            body.addProperty("public_key", box[0]);
            body.addProperty("signing_key", signing[0]);
            JsonObject reply = http(keyServerUrl(host) + "/clients", "POST", body.toString(), null);
            if (reply == null) {
                throw new E3DBException("Client registration was refused");
            }
            result = Results.value(new Config(reply.get("api_key_id").getAsString(), reply.get("api_secret").getAsString(),
                UUID.fromString(reply.get("client_id").getAsString()), clientName, host, box[1], box[0], signing[1], signing[0]));
        } catch (Exception e) {
            result = Results.error(e);
        }
        handler.handle(result);
    }

    public void createWriterKey(String type, ResultHandler<LocalEAKInfo> handler) {
        Result<LocalEAKInfo> result;
        try {
            result = Results.value(ownKey(type));
        } catch (Exception e) {
            result = Results.error(e);
        }
        handler.handle(result);
    }

    public void getReaderKey(UUID writerId, UUID userId, String type, ResultHandler<LocalEAKInfo> handler) {
        Result<LocalEAKInfo> result;
        try {
            JsonObject reply = http(accessKeyUrl(writerId.toString(), userId.toString(), config.clientId.toString(), type), "GET", null, auth());
            if (reply == null) {
                throw new E3DBException("No access key of " + writerId + " for type " + type + " is shared with " + config.clientId);
            }
            result = Results.value(LocalEAKInfo.fromJsonObject(reply));
        } catch (Exception e) {
            result = Results.error(e);
        }
        handler.handle(result);
    }

    public void share(String type, UUID readerId, ResultHandler<Void> handler) {
        Result<Void> result;
        try {
            byte[] accessKey = accessKey(ownKey(type));
            JsonObject reader = http(keyServerUrl(config.host) + "/clients/" + readerId, "GET", null, auth());
            if (reader == null) {
                throw new E3DBException("Unknown client " + readerId);
            }
            String eak = Crypto.box(accessKey, config.privateKey, reader.get("public_key").getAsString());
            LocalEAKInfo shared = new LocalEAKInfo(eak, config.publicKey, config.clientId.toString(),
                config.clientId.toString(), config.publicSigningKey);
            http(accessKeyUrl(config.clientId.toString(), config.clientId.toString(), readerId.toString(), type), "PUT",
                shared.encode(), auth());
            result = Results.value(null);
        } catch (Exception e) {
            result = Results.error(e);
        }
        handler.handle(result);
    }

    public LocalEncryptedRecord encryptRecord(String type, RecordData data, Map<String, String> plain, EAKInfo eakInfo) {
        byte[] accessKey;
        try {
            accessKey = accessKey(eakInfo);
        } catch (E3DBVerificationException e) {
            throw new IllegalStateException("The access key does not open with this client's key", e);
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : data.getCleartext().entrySet()) {
            byte[] dataKey = Crypto.randomBytes(32);
            fields.put(field.getKey(), Crypto.seal(accessKey, dataKey) + "."
                + Crypto.seal(dataKey, field.getValue().getBytes(StandardCharsets.UTF_8)));
        }
        String me = config.clientId.toString();
        String signature = Crypto.sign(LocalEncryptedRecord.signedDocument(me, me, type, plain, data.getCleartext()),
            config.privateSigningKey);
        return new LocalEncryptedRecord(me, me, type, plain, fields, signature);
    }

    public LocalRecord decryptExisting(EncryptedRecord record, EAKInfo eakInfo) throws E3DBVerificationException {
        byte[] accessKey = accessKey(eakInfo);
        Map<String, String> cleartext = new TreeMap<>();
        for (Map.Entry<String, String> field : record.data().entrySet()) {
            String[] parts = field.getValue().split("\\.");
            if (parts.length != 4) {
                throw new E3DBVerificationException("Malformed field " + field.getKey());
            }
            byte[] dataKey = Crypto.open(accessKey, parts[0] + "." + parts[1]);
            cleartext.put(field.getKey(), new String(Crypto.open(dataKey, parts[2] + "." + parts[3]), StandardCharsets.UTF_8));
        }
        String document = LocalEncryptedRecord.signedDocument(record.writerId(), record.userId(), record.type(), record.plain(), cleartext);
        if (!Crypto.verify(document, record.signature(), eakInfo.getSignerSigningKey())) {
            throw new E3DBVerificationException("Record signature does not verify");
        }
        return new LocalRecord(record.writerId(), record.type(), cleartext);
    }

    /** This client's own access key for type, made and stored on the key server the first time. */
    private LocalEAKInfo ownKey(String type) throws IOException {
        String me = config.clientId.toString();
        String url = accessKeyUrl(me, me, me, type);
        JsonObject existing = http(url, "GET", null, auth());
        if (existing != null) {
            return LocalEAKInfo.fromJsonObject(existing);
        }
        String eak = Crypto.box(Crypto.randomBytes(32), config.privateKey, config.publicKey);
        LocalEAKInfo created = new LocalEAKInfo(eak, config.publicKey, me, me, config.publicSigningKey);
        http(url, "PUT", created.encode(), auth());
        return created;
    }

    private byte[] accessKey(EAKInfo eakInfo) throws E3DBVerificationException {
        return Crypto.unbox(eakInfo.getKey(), config.privateKey, eakInfo.getPublicKey());
    }

    private String accessKeyUrl(String writerId, String userId, String readerId, String type) throws IOException {
        return keyServerUrl(config.host) + "/access_keys/" + writerId + "/" + userId + "/" + readerId + "/"
            + URLEncoder.encode(type, "UTF-8");
    }

    private String auth() {
        return "Basic " + Base64.getEncoder().encodeToString((config.apiKeyId + ":" + config.apiSecret).getBytes(StandardCharsets.UTF_8));
    }

    /** One JSON call to the key server; null for 404, IOException for any other failure. */
    private static JsonObject http(String url, String method, String body, String authorization) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        if (code == 404) {
            connection.disconnect();
            return null;
        }
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        if (code >= 400) {
            throw new IOException("e3db key server answered " + code + ": " + text);
        }
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }
}
