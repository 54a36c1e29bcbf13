/*
 * Caches a list of classes for each ordered pair of classes. Entries are keyed by Glide's
 * MultiClassKey in an ArrayMap guarded by its own monitor. A lookup borrows a single reusable key
 * rather than building a new one, while put always builds a fresh key.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {

    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> first, @NonNull Class<?> second) {
        // getAndSet(null) takes the key away, so a concurrent get builds its own key instead of
        // changing this one mid-lookup.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second);
        } else {
            key.set(first, second);
        }
        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key is handed back for the next lookup only after the map read is finished.
        reusableKey.set(key);
        return result;
    }

    public void put(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull List<Class<?>> result) {
        synchronized (cache) {
            // A new key is stored because the shared reusable key is changed by later lookups.
            cache.put(new MultiClassKey(first, second), result);
        }
    }

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }


}
