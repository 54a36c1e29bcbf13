/*
 * Forms a composite lookup key from two required classes and an optional third. It can be refilled
 * through set, so one instance can be reused across lookups. equals and hashCode cover all three
 * classes, and a null third is handled on both paths.
 */
package app.util;

import com.bumptech.glide.util.Util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves all fields null, so set must be called before equals or hashCode, which dereference
     * first and second.
     */
    public MultiClassKey() {
        // Do nothing.
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
        set(first, second);
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        set(first, second, third);
    }

    /**
     * Clears third to null so that a reused key does not keep a stale third class from an earlier
     * three-argument set.
     */
    public void set(@NonNull Class<?> first, @NonNull Class<?> second) {
        set(first, second, null);
    }

    public void set(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal to a MultiClassKey.
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;
        if (!first.equals(that.first)) {
            return false;
        }
        // third may be null and goes through Util.bothNullOrEqual, while first and second are dereferenced
        // directly.
        return second.equals(that.second) && Util.bothNullOrEqual(third, that.third);
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third contributes 0, so a two-class key hashes as 31 * (31 * h(first) +
        // h(second)).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only first and second are printed; third does not appear in this text.
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
