// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics (the
// registry serves no Firebase packages): keeps the breadcrumbs and exceptions of this run as
// unsent reports, which sendUnsentReports() drops; no crash service is reached.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<String> unsentReports = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** No report of an earlier run exists on this host. */
    public boolean didCrashOnPreviousExecution() {
        return false;
    }

    public synchronized void sendUnsentReports() {
        unsentReports.clear();
    }

    public synchronized void log(String message) {
        unsentReports.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        unsentReports.add(String.valueOf(throwable));
    }
}
