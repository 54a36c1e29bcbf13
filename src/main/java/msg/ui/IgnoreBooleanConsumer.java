package msg.ui;

/**
 * A shared stateless instance. It accepts any Boolean, including null, and does nothing.
 */
public final class IgnoreBooleanConsumer<T> implements lc.g_2<Boolean> {
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    @Override
    public final void accept(Boolean bool) {
    }
}
