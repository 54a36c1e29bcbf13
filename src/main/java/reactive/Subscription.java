/*
 * Link between a subscriber and its source, used to request n more values or to cancel.
 */
package reactive;

/**
 * Description 订阅关系
 */
public interface Subscription {
    void request(long n);

    void cancel();
}
