package com.google.firebase.crashlytics.internal;

import java.lang.reflect.Method;

public final class DevelopmentPlatformProvider$$ExternalSyntheticBackport0 {
    /**
     * Reflectively attempts to call {@link Throwable#addSuppressed}. If the
     * call fails with an exception, do nothing.
     *
     * @param t          the top-level throwable
     * @param suppressed the suppressed throwable
     */
    public static void m(Throwable t, Throwable suppressed) {
        try {
            // Looked up by name at run time, so this class still loads where Throwable has no
            // addSuppressed; NoSuchMethodException then lands in the catch.
            Method add = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            // A null or self suppression makes addSuppressed throw, which arrives wrapped in
            // InvocationTargetException and is swallowed, leaving t unchanged.
            add.invoke(t, suppressed);
        } catch (final Exception ignored) {
            // addSuppressed not available, fall back to no-op.
        }
    }
}
