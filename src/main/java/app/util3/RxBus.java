/*
 * A process-wide event bus: post pushes any object into one shared serialized PublishProcessor,
 * and toObservable gives subscribers a Flowable filtered to one class.
 */
package app.util3;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.SerializedSubscriber;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class RxBus {
    public static final RxBus INSTANCE = new RxBus();

    /**
     * PublishProcessor keeps no history, so events posted while no one is subscribed are dropped.
     */
    public final static FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    /*以线程安全的方式调用next、error和complete方法。*/
    @JvmStatic
    public final static void post(@NotNull Object event) {
        new SerializedSubscriber<>(bus).onNext(event);

    }

    @JvmStatic
    @NotNull
    public final static <T> Flowable<T> toObservable(@NotNull Class<T> aClass) {
        // ofType passes instances of aClass and its subclasses, cast to T.
        return bus.ofType(aClass);
    }

    /**
     * 如果当前有订阅者将返回true, 否则返回false
     */
    public final boolean hasSubscribers() {
        return bus.hasSubscribers();
    }
}
