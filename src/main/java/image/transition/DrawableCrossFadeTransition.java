/*
 * Fades from whatever the target currently shows to the new Drawable by placing both in a
 * TransitionDrawable, starting it and setting it on the adapter.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Drawable类型，渐变显示效果的转换类
 */
public class DrawableCrossFadeTransition implements Transition<Drawable>
{
    /**
     * 动画持续时间
     */
    public final int duration;
    public final boolean crossFadeEnabled;

    /**
     * 构造函数
     * @param duration
     * @param crossFadeEnabled
     */
    public DrawableCrossFadeTransition(int duration, boolean crossFadeEnabled)
    {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public boolean transition(Drawable current, Transition.ViewAdapter adapter)
    {
        Drawable previous = adapter.getCurrentDrawable();
        if (previous == null)
        {
            // With no current drawable, a transparent layer takes its place, so the new image
            // fades in from empty.
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]
                { previous, current });
        // When false, TransitionDrawable always draws the first layer opaque and only fades the
        // second in over it.
        transitionDrawable.setCrossFadeEnabled(crossFadeEnabled);
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);

        return true;
    }
}
