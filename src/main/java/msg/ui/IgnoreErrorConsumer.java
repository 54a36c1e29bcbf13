/*
 * Consumer that swallows each Throwable without logging; being stateless, its single INSTANCE can
 * be shared.
 */
package msg.ui;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
