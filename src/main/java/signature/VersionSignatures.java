/*
 * Holds one static raw ConcurrentHashMap that every thread of the process shares.
 */
package signature;

import java.util.concurrent.ConcurrentHashMap;

/**
 * VersionSignatures: Kunci versi aplikasi per nama paket.
 */
public final class VersionSignatures {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
