/*
 * Stateless error Consumer that only prints each Throwable's stack trace; its single INSTANCE is
 * shared.
 */
package msg.ui;

import io.reactivex.functions.Consumer;

public final class PrintStackConsumer implements Consumer<Throwable> {
    public static final PrintStackConsumer INSTANCE = new PrintStackConsumer();

    @Override
    public final void accept(Throwable th) {
        th.printStackTrace();
    }
}
