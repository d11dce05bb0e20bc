// Stand-in for Tozny e3db's com.tozny.e3db.ErrorResult: the failed side of a Result. error() is
// the e3db error when the failure is one, other() the throwable in any case.
package com.tozny.e3db;

public interface ErrorResult<R> extends Result<R> {
    E3DBException error();

    Throwable other();
}
