package app.registry;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import u.e_2;

public final class ParserRegistry {

    public final List<e_2> items = new ArrayList<>();

    /**
     * Returns the backing list itself, not a copy; later addParser calls show up in it.
     */
    @NonNull
    public synchronized List<e_2> getItems() {
        return items;
    }

    public synchronized void addParser(@NonNull e_2 parser) {
        items.add(parser);
    }
}
