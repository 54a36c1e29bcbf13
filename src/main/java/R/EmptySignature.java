package R;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

import u.g_2;

/**
 * A signature that adds no bytes to a digest. All callers share the single instance.
 */
public final class EmptySignature implements g_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Writes nothing, so the digest is left unchanged.
     */
    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
