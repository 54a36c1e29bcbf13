/*
 * A Glide Key made from an identifier, a modification time and a version number. All three feed
 * the disk cache digest and take part in equals and hashCode, so changing any one of them gives a
 * different key.
 */
package image.signature;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class ModifiedSignature implements Key {
    @NonNull public final String identifier;
    public final long modifiedTime;
    public final int version;

    public ModifiedSignature(@Nullable String identifier, long modifiedTime, int version) {
        // A null identifier is stored as an empty string, which keeps the digest, equals and
        // hashCode free of null checks.
        this.identifier = identifier == null ? "" : identifier;
        this.modifiedTime = modifiedTime;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The 12 bytes are the 8-byte long followed by the 4-byte int, in ByteBuffer's default
        // big-endian order.
        byte[] data =
                ByteBuffer.allocate(12).putLong(modifiedTime).putInt(version).array();
        messageDigest.update(data);
        messageDigest.update(identifier.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared exactly, an instance of a subclass never equals a
        // ModifiedSignature.
        if (o == null || ModifiedSignature.class != o.getClass()) return false;

        ModifiedSignature that = (ModifiedSignature) o;

        if (modifiedTime != that.modifiedTime) return false;
        if (version != that.version) return false;
        return identifier.equals(that.identifier);
    }

    @Override
    public int hashCode() {
        int result = identifier.hashCode();
        // The long is folded into an int by XORing its high and low halves; for example,
        // 4294967297 gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (modifiedTime ^ (modifiedTime >>> 32));
        result = 31 * result + version;
        return result;
    }
}
