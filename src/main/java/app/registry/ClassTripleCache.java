/*
 * Caches Glide LoadPath lookups by the triple of data class, resource class and transcode class in
 * an ArrayMap guarded by its own monitor. A null path is stored as the shared emptyLoadPath. That
 * lets callers tell a triple known to have no path from one never cached, for which get returns
 * null. Like the pair cache, get borrows one reusable key through getKey and returns it
 * afterwards, while put always stores a fresh key.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {

    // Stored in place of a null path, so a cached miss can be told apart from an unknown key.
    @SuppressWarnings("unchecked")
    public static final LoadPath<?, ?, ?> emptyLoadPath =
            new LoadPath(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new UnitTranscoder<>(), null)), null);

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }


    @SuppressWarnings("unchecked")
    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<?, ?, ?> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The borrowed key goes back only after the read, so no other thread changes it while the
        // map is searched.
        reusableKey.set(key);
        return (LoadPath<Data, TResource, Transcode>) result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass,
                    Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> path) {
        synchronized (cache) {
            // A fresh key is stored because the reusable key is changed by every later get.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path != null ? path : emptyLoadPath);
        }
    }

    /**
     * Taking the key with getAndSet(null) means two threads never mutate the same key at once. A
     * thread that finds it taken simply allocates a new one.
     */
    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

}
