/*
 * Callbacks for receiving values through onNext, ending with onComplete or onError.
 */
package reactive;

/**
 * Description  订阅者
 */
public interface Subscriber<T> {
    void onComplete();

    void onSubscribe(Subscription s);

    void onNext(T t);

    void onError(Throwable t);
}
