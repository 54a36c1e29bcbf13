package msg.ui;

/**
 * A shared stateless instance. It discards the error without logging it.
 */
public final class IgnoreErrorConsumer<T> implements lc.g_2<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
