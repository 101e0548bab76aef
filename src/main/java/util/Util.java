/*
 * A main-thread guard that compares the calling thread's Looper with the main one. A thread with
 * no Looper gets null from myLooper and fails as well.
 */
package util;

import android.os.Looper;

/**
 * Util: Pembantu umum.
 */
public final class Util {
    /**
     * Throws unless called on the main thread.
     */
    public static void assertState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You must call this method on the main thread");
        }
    }
}
