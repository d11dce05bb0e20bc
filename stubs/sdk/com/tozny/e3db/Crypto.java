// Part of the Tozny e3db stand-in (the e3db client library is not served by the registry): the
// cryptography e3db does with libsodium, done here with the JDK. Public-key boxes are X25519 key
// agreement + AES-256-GCM, record fields are AES-256-GCM under a fresh data key that is itself
// sealed under the record type's access key, and signatures are Ed25519. Keys are written as
// base64url of their X.509 / PKCS#8 encodings. The stub server uses the same class as the app.
package com.tozny.e3db;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    public static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static byte[] unb64(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** A new X25519 key pair: [public, private]. */
    public static String[] newBoxKeyPair() {
        return newKeyPair("X25519");
    }

    /** A new Ed25519 key pair: [public, private]. */
    public static String[] newSigningKeyPair() {
        return newKeyPair("Ed25519");
    }

    private static String[] newKeyPair(String algorithm) {
        try {
            KeyPair pair = KeyPairGenerator.getInstance(algorithm).generateKeyPair();
            return new String[] {b64(pair.getPublic().getEncoded()), b64(pair.getPrivate().getEncoded())};
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES-GCM: "ciphertext.nonce". */
    public static String seal(byte[] key, byte[] plain) {
        try {
            byte[] nonce = randomBytes(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            return b64(cipher.doFinal(plain)) + "." + b64(nonce);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] open(byte[] key, String sealed) throws E3DBVerificationException {
        try {
            String[] parts = sealed.split("\\.");
            if (parts.length != 2) {
                throw new E3DBVerificationException("Malformed ciphertext");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, unb64(parts[1])));
            return cipher.doFinal(unb64(parts[0]));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new E3DBVerificationException("Ciphertext does not open under this key", e);
        }
    }

    /** The key two parties share: SHA-256 of the X25519 agreement of one's private and the other's public key. */
    private static byte[] sharedKey(String privateKey, String publicKey) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("X25519");
        PrivateKey priv = factory.generatePrivate(new PKCS8EncodedKeySpec(unb64(privateKey)));
        PublicKey pub = factory.generatePublic(new X509EncodedKeySpec(unb64(publicKey)));
        KeyAgreement agreement = KeyAgreement.getInstance("X25519");
        agreement.init(priv);
        agreement.doPhase(pub, true);
        return MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
    }

    /** Boxes a message from the holder of senderPrivateKey to the holder of the private key of recipientPublicKey. */
    public static String box(byte[] message, String senderPrivateKey, String recipientPublicKey) {
        try {
            return seal(sharedKey(senderPrivateKey, recipientPublicKey), message);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot box with these keys", e);
        }
    }

    public static byte[] unbox(String boxed, String recipientPrivateKey, String senderPublicKey) throws E3DBVerificationException {
        byte[] key;
        try {
            key = sharedKey(recipientPrivateKey, senderPublicKey);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new E3DBVerificationException("Unusable box keys", e);
        }
        return open(key, boxed);
    }

    public static String sign(String message, String privateSigningKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("Ed25519").generatePrivate(new PKCS8EncodedKeySpec(unb64(privateSigningKey)));
            Signature signature = Signature.getInstance("Ed25519");
            signature.initSign(key);
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return b64(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verify(String message, String signatureText, String publicSigningKey) {
        try {
            PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(unb64(publicSigningKey)));
            Signature signature = Signature.getInstance("Ed25519");
            signature.initVerify(key);
            signature.update(message.getBytes(StandardCharsets.UTF_8));
            return signature.verify(unb64(signatureText));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
