// Stand-in for Tozny e3db's com.tozny.e3db.Result: the outcome handed to a ResultHandler, a value
// or an error.
package com.tozny.e3db;

public interface Result<R> {
    boolean isError();

    R asValue();

    ErrorResult<R> asError();
}
