package msg.ui;

/**
 * A shared stateless instance. It discards the error without logging it.
 */
public final class IgnoreErrorConsumer2<T> implements lc.g_2<Throwable> {
    public static final IgnoreErrorConsumer2 INSTANCE = new IgnoreErrorConsumer2();

    @Override
    public final void accept(Throwable th) {
    }
}
