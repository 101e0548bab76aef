/*
 * A Glide Key that separates cached resources by uiMode on top of a version key. The disk cache
 * key, equals and hashCode all use both fields, so two signatures match only when both fields
 * agree.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * ResourceSignature: Kunci cache dari mode malam dan versi aplikasi.
 */
public final class ResourceSignature implements Key {
    public final int uiMode;
    public final Key versionKey;

    public ResourceSignature(int uiMode, Key versionKey) {
        this.uiMode = uiMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        // uiMode is written after the version key as four big-endian bytes. Changing this order or
        // this width changes every key already stored.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceSignature && uiMode == ((ResourceSignature) o).uiMode
                && versionKey.equals(((ResourceSignature) o).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + uiMode;
    }
}
