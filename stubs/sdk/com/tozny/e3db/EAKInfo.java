// Stand-in for Tozny e3db's com.tozny.e3db.EAKInfo: an encrypted access key (the record type's
// AES key boxed for one reader), with the authorizer's public key that opens it and the signer's
// signing key that records written under it are verified with.
package com.tozny.e3db;

public interface EAKInfo {
    String getKey();

    String getPublicKey();

    String getAuthorizerId();

    String getSignerId();

    String getSignerSigningKey();
}
