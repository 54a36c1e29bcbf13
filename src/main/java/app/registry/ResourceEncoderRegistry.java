/*
 * Keeps an ordered list of class-to-encoder pairs and answers which encoder to use for a resource
 * class. append and prepend add entries under the instance lock, and getEncoder walks the list
 * under the same lock, so a lookup never sees a half-changed list. Matching is by assignability,
 * not equality, so when several entries could match, the order of registration decides.
 */
package app.registry;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Encoders keyed by resource class; the first entry whose class is assignable from the requested
 * class wins, so prepend takes priority over everything already registered.
 */
public class ResourceEncoderRegistry {

    /**
     * The list order is the lookup order. Example: append(Object.class, A) then
     * append(Bitmap.class, B) makes getEncoder(Bitmap.class) return A, because Object is
     * assignable from Bitmap and is met first. prepend(Bitmap.class, B) would make it return B.
     */
    public final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> dataClass,
                                        @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new Entry<>(dataClass, encoder));
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> dataClass,
                                         @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(0, new Entry<>(dataClass, encoder));
    }

    @Nullable
    public <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        synchronized (this) {
            for (Entry<?> entry : encoders) {
                if (entry.handles(resourceClass)) {
                    // Provided Class matches resource Class
                    @SuppressWarnings("unchecked") // Cast to correct type.
					Entry<Z> correctlyTypedEntry = (Entry<Z>) entry;
                    return correctlyTypedEntry.encoder;
                }
            }
        }
        // Reached only when no entry's class is a supertype of resourceClass.
        return null;
    }

    private static final class Entry<T extends Object> {
        public final Class<T> encodedClass;
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> encodedClass, @NonNull ResourceEncoder<T> encoder) {
            this.encodedClass = encodedClass;
            this.encoder = encoder;
        }

        /**
         * Matches the registered class and all of its subclasses.
         */
        public boolean handles(@NonNull Class<?> target) {
            return encodedClass.isAssignableFrom(target);
        }
    }
}
