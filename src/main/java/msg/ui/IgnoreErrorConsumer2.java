/*
 * Stateless Consumer that discards every Throwable silently; its one shared INSTANCE serves all
 * callers.
 */
package msg.ui;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer2 implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer2 INSTANCE = new IgnoreErrorConsumer2();

    @Override
    public final void accept(Throwable th) {
    }
}
