package msg.ui;

/**
 * A shared stateless instance. It only prints the stack trace.
 */
public final class PrintStackConsumer<T> implements lc.g_2<Throwable> {
    public static final PrintStackConsumer INSTANCE = new PrintStackConsumer();

    @Override
    public final void accept(Throwable th) {
        th.printStackTrace();
    }
}
