package reactive;

/**
 * Description 既是发布者又是订阅者
 */
public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
