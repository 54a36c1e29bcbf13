/*
 * Stateless Consumer that discards every Boolean; its one shared INSTANCE serves all callers.
 */
package msg.ui;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumer2 implements Consumer<Boolean> {
    public static final IgnoreBooleanConsumer2 INSTANCE = new IgnoreBooleanConsumer2();

    @Override
    public final void accept(Boolean bool) {
    }
}
