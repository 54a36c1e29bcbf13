/*
 * Runs each source value through function and sets the result on the mediator; as
 * LiveData.setValue, it must be called on the main thread.
 */
package arch.lifecycle;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.arch.core.util.Function;

public final class TransformObserver implements Observer {

    public final MediatorLiveData mediator;
    public final Function function;

    public TransformObserver(MediatorLiveData mediator, Function function) {
        this.mediator = mediator;
        this.function = function;
    }

    @Override
    public void onChanged(@Nullable Object x) {
        mediator.setValue(this.function.apply(x));
    }
}
