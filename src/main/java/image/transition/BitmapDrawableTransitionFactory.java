/*
 * Adapts a Drawable transition factory to resources of another type. build asks the wrapped
 * factory for a Drawable transition. The wrapper it returns converts each resource to a Bitmap
 * through the subclass's toBitmap, wraps it in a BitmapDrawable using the view's Resources, and
 * passes it on.
 */
package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;

public abstract class BitmapDrawableTransitionFactory<R> implements TransitionFactory<R>
{
    public final TransitionFactory<Drawable> drawableFactory;

    public BitmapDrawableTransitionFactory(TransitionFactory<Drawable> drawableFactory)
    {
        this.drawableFactory = drawableFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResourceSet)
    {
        Transition<Drawable> drawableTransition
                = drawableFactory.build(dataSource, isFirstResourceSet);
        // A new wrapper is created on every build call, even when the inner transition is a shared
        // instance.
        return new BitmapDrawableTransition(drawableTransition);
    }

    public abstract Bitmap toBitmap(R resource);

    private final class BitmapDrawableTransition implements Transition<R>
    {
        public final Transition<Drawable> drawableTransition;

        public BitmapDrawableTransition(Transition<Drawable> drawableTransition)
        {
            this.drawableTransition = drawableTransition;
        }

        @Override
        public boolean transition(R data, ViewAdapter adapter)
        {
            // adapter.getView() must not be null here, because its Resources are read directly.
            Resources resources = adapter.getView().getResources();
            Drawable drawable = new BitmapDrawable(resources, toBitmap(data));
            return drawableTransition.transition(drawable, adapter);
        }
    }
}
