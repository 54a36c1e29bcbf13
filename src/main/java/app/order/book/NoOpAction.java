/*
 * Shared RxJava Action that does nothing; reuse INSTANCE wherever an Action is required but no
 * work is needed.
 */
package app.order.book;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
        // no action
    }
}
