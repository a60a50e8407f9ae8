package app.cache.keys;

import cache.CacheKey;

import java.security.MessageDigest;

/**
 * Adds no bytes to the digest. Use the shared EMPTY instance.
 */
public final class EmptySignature implements CacheKey {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override public String toString() {
        return "EmptySignature";
    }

}
