/*
 * Collects image header parsers in the order they are added. getItems hands back the field's own
 * list rather than a copy, so later additions appear in it.
 */
package app.registry;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;

public final class ParserRegistry {

    public final List<ImageHeaderParser> items = new ArrayList<>();

    @NonNull
    public synchronized List<ImageHeaderParser> getItems() {
        return items;
    }

    public synchronized void addParser(@NonNull ImageHeaderParser parser) {
        items.add(parser);
    }
}
