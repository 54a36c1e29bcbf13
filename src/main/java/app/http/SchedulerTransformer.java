/*
 * Moves an Observable's subscription and disposal onto the RxJava io pool and delivers its items
 * on the Android main thread; it is meant for use with compose.
 */
package app.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SchedulerTransformer <T> implements ObservableTransformer<T,T>{
    @NotNull
    @Override
    public ObservableSource<T> apply(@NotNull Observable<T> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream,"upstream");

        // observeOn comes last, so operators added after compose also run on the main thread while
        // the upstream work stays on io.
        Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "upstream.subscribeOn(Sch\u2026dSchedulers.mainThread())");
        return observable;
    }
}
