package app.order.book;

import lc.a_2;

public final class NoOpAction implements a_2 {

    /**
     * Shared instance, since running it has no effect.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
        // no action
    }
}
