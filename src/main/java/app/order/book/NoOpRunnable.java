/*
 * Another shared RxJava Action that does nothing and behaves the same as NoOpAction; INSTANCE is
 * its single copy.
 */
package app.order.book;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
