package app.order.book;

import lc.a_2;

public final class NoOpRunnable implements a_2 {

    /**
     * Shared instance, since run does nothing.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
