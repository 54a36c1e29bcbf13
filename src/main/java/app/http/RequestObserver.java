/*
 * Lifecycle callbacks for a request: start, subscription with its Disposable, and disposal.
 */
package app.http;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public interface RequestObserver<T> {
    void onStart();

    void onSubscribe(@NotNull Disposable disposable);

    void onDispose(@NotNull Disposable disposable);
}
