package app.dialog;

import android.view.View;

import wd.Function1;

import xd.Intrinsics;

/**
 * Wraps a Function1 so it can be used as a click listener. The clicked view is passed to it.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 callback;

    public FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Function1 callback = this.callback;
        Object invoke = callback.b(it);
        Intrinsics.a(invoke, "invoke(...)");
    }
}
