// Stand-in for Tozny e3db's com.tozny.e3db.ResultHandler: the callback of the asynchronous client
// calls. This stand-in calls it on the calling thread before the call returns.
package com.tozny.e3db;

public interface ResultHandler<R> {
    void handle(Result<R> r);
}
