/*
 * Holds Glide resource decoders grouped in named buckets. bucketNames gives the order in which
 * buckets are searched. Lookups walk the buckets in that order and each bucket's entries in list
 * order. They keep every entry whose data class accepts the requested data class and whose
 * resource class fits the requested resource class. prepend puts an entry first in its bucket and
 * append puts it last, and an unknown bucket name is created and added at the end of the search
 * order. Each public method locks the registry itself.
 */
package app.registry;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class DecoderRegistry {

    public final List<String> bucketNames = new ArrayList<>();
    public final Map<String, List<Entry<?, ?>>> buckets = new HashMap<>();

    /**
     * Here buckets is the parameter list, not the map field of the same name.
     */
    public void setBucketPriorityList(@NonNull List<String> buckets) {
        synchronized (this) {
            // The old order is copied first because clearing bucketNames would otherwise empty the
            // list being read.
            List<String> previousBuckets = new ArrayList<>(this.bucketNames);
            bucketNames.clear();
            bucketNames.addAll(buckets);
            // The given names come first, in their given order, and earlier names missing from the
            // list keep their old relative order at the end. For example, old [a, b, c] with new
            // [c, x] gives [c, x, a, b].
            for (String previousBucket : previousBuckets) {
                if (!buckets.contains(previousBucket)) {
                    bucketNames.add(previousBucket);
                }
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        // A bucket named in the order but never filled has no map entry and is skipped.
        for (String bucket : bucketNames) {
            List<Entry<?, ?>> entries = buckets.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    @SuppressWarnings("unchecked") // Checked by handles
                            Class<R> castResourceClass = (Class<R>) entry.resourceClass;
                    result.add(castResourceClass);
                }
            }
        }
        return result;
    }

    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String bucket : bucketNames) {
            List<Entry<?, ?>> entries = buckets.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                // Unlike getResourceClasses, duplicates are kept here: every matching decoder is
                // returned, in search order.
                if (entry.handles(dataClass, resourceClass)) {
                    @SuppressWarnings("unchecked") // Checked by handles
                            ResourceDecoder<T, R> decoder = (ResourceDecoder<T, R>) entry.decoder;
                    result.add(decoder);
                }
            }
        }
        return result;
    }

    public synchronized <T, R> void prepend(@NonNull String bucket,
                                            @NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass,
                                            @NonNull Class<R> resourceClass) {
        getOrCreateBucket(bucket).add(0, new Entry<>(dataClass, resourceClass, decoder));
    }

    public synchronized <T, R> void append(@NonNull String bucket,
                                           @NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass,
                                           @NonNull Class<R> resourceClass) {
        getOrCreateBucket(bucket).add(new Entry<>(dataClass, resourceClass, decoder));
    }

    @NonNull
    private synchronized List<Entry<?, ?>> getOrCreateBucket(@NonNull String bucket) {
        // A bucket created on first use is also appended to the search order, so it is searched
        // last unless setBucketPriorityList moves it.
        if (!bucketNames.contains(bucket)) {
            bucketNames.add(bucket);
        }
        List<Entry<?, ?>> entries = buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(bucket, entries);
        }
        return entries;
    }

    private static class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
                     ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * The two checks run in opposite directions. An entry for InputStream to Bitmap handles a
         * request for FileInputStream data with resource class Object, because FileInputStream is
         * an InputStream and Object is assignable from Bitmap.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }


}
