// Part of the Tozny e3db stand-in: the value and error forms of com.tozny.e3db.Result.
package com.tozny.e3db;

final class Results {
    private Results() {
    }

    static <R> Result<R> value(final R value) {
        return new Result<R>() {
            public boolean isError() {
                return false;
            }

            public R asValue() {
                return value;
            }

            public ErrorResult<R> asError() {
                throw new IllegalStateException("Result is a value");
            }
        };
    }

    static <R> Result<R> error(final Throwable t) {
        return new ErrorResult<R>() {
            public boolean isError() {
                return true;
            }

            public R asValue() {
                throw new IllegalStateException("Result is an error", t);
            }

            public ErrorResult<R> asError() {
                return this;
            }

            public E3DBException error() {
                return t instanceof E3DBException ? (E3DBException) t : null;
            }

            public Throwable other() {
                return t;
            }
        };
    }
}
