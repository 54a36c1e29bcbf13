/*
 * Source that delivers values of type T to each subscriber passed to subscribe.
 */
package reactive;

/**
 * Description 发布者
 */
public interface Publisher<T> {

    void subscribe(Subscriber<? super T> s);
}
