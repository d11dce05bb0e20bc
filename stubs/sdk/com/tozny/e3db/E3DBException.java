// Stand-in for Tozny e3db's com.tozny.e3db.E3DBException (the e3db client library is not served
// by the registry): the base of the errors the e3db client reports.
package com.tozny.e3db;

public class E3DBException extends Exception {
    public E3DBException(String message) {
        super(message);
    }

    public E3DBException(String message, Throwable cause) {
        super(message, cause);
    }
}
