/*
 * Builds derived LiveData on a new MediatorLiveData. map registers a TransformObserver and
 * switchMap a SwitchLiveDataObserver. The source is only observed while the returned LiveData has
 * active observers.
 */
package arch.lifecycle;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.arch.core.util.Function;

public class Transformations {

    @MainThread
    public static <X, Y> LiveData<Y> map(
            @NonNull LiveData<X> source,
            @NonNull Function<X, Y> function) {
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(source, new TransformObserver(mediatorLiveData, function));
        return mediatorLiveData;
    }

    @MainThread
    public static <X, Y> LiveData<Y> switchMap(
            @NonNull LiveData<X> source,
            @NonNull final Function<X, LiveData<Y>> function) {
        // The observer holds this same mediator so it can swap the inner sources added to it.
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new SwitchLiveDataObserver(function, result));
        return result;
    }
}
