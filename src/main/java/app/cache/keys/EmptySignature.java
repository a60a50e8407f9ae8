/*
 * Supplies a Glide cache key that contributes nothing to the disk cache digest, shared through the
 * single EMPTY instance.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override public String toString() {
        return "EmptySignature";
    }

}
