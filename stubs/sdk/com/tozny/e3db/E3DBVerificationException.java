// Stand-in for Tozny e3db's com.tozny.e3db.E3DBVerificationException: a record whose signature or
// authenticated encryption does not verify under the key it is read with.
package com.tozny.e3db;

public class E3DBVerificationException extends E3DBException {
    public E3DBVerificationException(String message) {
        super(message);
    }

    public E3DBVerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
