/*
 * Supplies Glide's ListPreloader with one width and height for every item, measured once from a
 * sample view. A PreloadTarget wraps the view and asks ViewTarget.getSize to report back through
 * onSizeReady, which stores the pair and drops the target. Until then getPreloadSize gives null
 * for every item.
 */
package app.util;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.Arrays;

/**
 * Reports a fixed item size taken from a measured view; null until that size is known.
 */
public class ViewPreloadSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {

    public int[] size;
    public PreloadTarget target;

    /**
     * With this constructor nothing is measured until setView is called with a view.
     */
    public ViewPreloadSizeProvider() {
        // Do nothing.
    }

    public ViewPreloadSizeProvider(@NonNull View target) {
        this.target = new PreloadTarget(target, this);
    }

    @Override
    @Nullable
    public int[] getPreloadSize(@NonNull T item, int adapterPosition, int itemPosition) {
        // Hands out a copy so callers cannot change the stored size.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    @Override
    public void onSizeReady(int width, int height) {
        // Stored as width then height. Example: a view measured at 300 by 200 yields [300, 200]
        // for every item, whatever its position.
        this.size = new int[]{width, height};
        // Once a size arrives the measuring target is dropped and setView does nothing further.
        target = null;
    }

    public void setView(@NonNull View view) {
        // Only start measuring when no size is known and no measurement is pending.
        if (size != null) {
            return;
        }
        if (target != null) {
            return;
        }

        target = new PreloadTarget(view, this);
    }

    /**
     * Loaded resources are ignored; this target only delivers a size to the callback.
     */
    private static final class PreloadTarget extends ViewTarget<View, Object> {

        public PreloadTarget(@NonNull View view, @NonNull SizeReadyCallback cb) {
            super(view);
            // getSize calls onSizeReady once the view has a size, which can be right away if the
            // view is already laid out.
            getSize(cb);
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
            // Do nothing.
        }
    }
}
