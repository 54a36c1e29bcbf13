/*
 * Keeps encoders in one ordered list and returns the first whose handled class is the requested
 * class or a supertype of it. prepend makes an encoder win over those already present, while
 * append makes it a fallback. A class that no entry handles yields null.
 */
package app.registry;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class EncoderRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    @Nullable
    public <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
        synchronized (this) {
            // The first match wins. With entries for Object then String, a request for String
            // returns the Object encoder.
            for (Entry<?> entry : entries) {
                if (entry.handles(dataClass)) {
                    @SuppressWarnings("unchecked")
                    Entry<T> typedEntry = (Entry<T>) entry;
                    //noinspection unchecked
                    return typedEntry.encoder;
                }
            }
        }
        return null;
    }

    public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        entries.add(0, new Entry<>(dataClass, encoder));
    }

    public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    private static final class Entry<T> {
        public final Class<T> handledClass;
        public final Encoder<T> encoder;

        public Entry(@NonNull Class<T> handledClass, @NonNull Encoder<T> encoder) {
            this.handledClass = handledClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return handledClass.isAssignableFrom(dataClass);
        }
    }
}
