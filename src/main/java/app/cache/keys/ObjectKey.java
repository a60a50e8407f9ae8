/*
 * Wraps any non-null object as a Glide cache key. Equality and hashing delegate to the wrapped
 * object, and the disk key digest receives its toString text.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        Objects.requireNonNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same text feed identical bytes to the digest, even when
        // their equals results differ.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override public int hashCode() {
        return object.hashCode();
    }

    @Override public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }
}
