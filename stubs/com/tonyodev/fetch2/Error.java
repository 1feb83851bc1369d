// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN, REQUEST_NOT_SUCCESSFUL, CONNECTION_TIMED_OUT, UNKNOWN_HOST;

    private Throwable throwable;

    public Throwable getThrowable() {
        return throwable;
    }

    void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
