/*
 * A Glide Key that adds no bytes to the disk cache digest, shared through the single INSTANCE that
 * getInstance returns.
 */
package image.signature;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    /**
     * equals is not overridden, so two keys compare equal only when they are the same object.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
