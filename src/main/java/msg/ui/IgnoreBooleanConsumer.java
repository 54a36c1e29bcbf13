/*
 * Consumer that drops each Boolean it receives; being stateless, its single INSTANCE can be
 * shared.
 */
package msg.ui;

import io.reactivex.functions.Consumer;

public final class IgnoreBooleanConsumer implements Consumer<Boolean> {
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    @Override
    public final void accept(Boolean bool) {
    }
}
