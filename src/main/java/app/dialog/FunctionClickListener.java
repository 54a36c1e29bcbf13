/*
 * Adapts a Kotlin one-argument function to a View click listener, passing the clicked view to the
 * function.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 callback;

    public FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Object invoke = this.callback.invoke(it);
        // This throws if the function returns null. A Unit-returning lambda returns the Unit
        // object, so it passes the check.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
