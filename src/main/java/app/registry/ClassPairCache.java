package app.registry;

import S.i_2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {

    public final AtomicReference<i_2> reusableKey = new AtomicReference<>();
    public final ArrayMap<i_2, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> first, @NonNull Class<?> second) {
        // Same pooling as ClassTripleCache: the key is taken out so no other lookup reuses it
        // mid-read.
        i_2 key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new i_2(first, second);
        } else {
            key.a(first, second);
        }
        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        reusableKey.set(key);
        return result;
    }

    public void put(@NonNull Class<?> first, @NonNull Class<?> second, @NonNull List<Class<?>> result) {
        synchronized (cache) {
            // A fresh key, since the pooled one is reused by later get calls.
            cache.put(new i_2(first, second), result);
        }
    }

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }


}
