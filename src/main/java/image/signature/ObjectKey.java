/*
 * A Glide Key that wraps any non-null object. Its disk cache digest comes from the bytes of the
 * object's toString, while equals and hashCode delegate to the object itself.
 */
package image.signature;

import com.bumptech.glide.util.Preconditions;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Glide's Preconditions throws on null, so the methods below can dereference object
        // without checks.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For the string "42" this feeds the two characters of "42", encoded in Key.CHARSET, into
        // the digest.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
