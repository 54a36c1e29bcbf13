package app.registry;

import K.g_2;

import S.i_2;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import x.B_2;
import x.k_2;

/**
 * Maps a data, resource and transcode class triple to its path; the lookup key is pooled so get
 * does not allocate on every call.
 */
public class ClassTripleCache {

    // Stored in place of a null path, so a cached miss can be told apart from an unknown key.
    @SuppressWarnings("unchecked")
    public static final B_2<?, ?, ?> emptyLoadPath =
            new B_2(Object.class, Object.class, Object.class,
                    Collections.singletonList(new k_2(Object.class, Object.class, Object.class,
                            Collections.emptyList(), new g_2<>(), null)), null);

    public final ArrayMap<i_2, B_2<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<i_2> reusableKey = new AtomicReference<>();

    public boolean isEmptyLoadPath(@Nullable B_2<?, ?, ?> path) {
        return emptyLoadPath.equals(path);
    }


    /**
     * Returns null for a triple never stored, and emptyLoadPath for one stored with a null path.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <Data, TResource, Transcode> B_2<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        i_2 key = getKey(dataClass, resourceClass, transcodeClass);
        B_2<?, ?, ?> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key goes back to the pool only after the map read is done.
        reusableKey.set(key);
        return (B_2<Data, TResource, Transcode>) result;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass,
                    Class<?> transcodeClass, @Nullable B_2<?, ?, ?> path) {
        synchronized (cache) {
            // Always stores a fresh key, because the pooled key is reused by later lookups and
            // must never sit inside the map.
            cache.put(new i_2(dataClass, resourceClass, transcodeClass),
                    path != null ? path : emptyLoadPath);
        }
    }

    private i_2 getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) means two threads never hold the same key; a caller that finds the pool
        // empty allocates its own.
        i_2 key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new i_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }

}
