/*
 * Keeps the mediator bound to one inner LiveData at a time. On each outer value, function picks a
 * LiveData, the old one is removed as a source, and the new one is added through a
 * MediatorObserver.
 */
package arch.lifecycle;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.arch.core.util.Function;

public final class SwitchLiveDataObserver implements Observer {

    public final Function function;
    public final MediatorLiveData mediator;
    public LiveData source;

    public SwitchLiveDataObserver(Function function, MediatorLiveData mediator) {
        this.function = function;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(@Nullable Object x) {
        LiveData newLiveData = (LiveData) function.apply(x);
        // Receiving the same instance again keeps the current subscription instead of removing and
        // re-adding it.
        if (source == newLiveData) {
            return;
        }
        if (source != null) {
            mediator.removeSource(source);
        }
        source = newLiveData;
        // A null result leaves the mediator following no inner source until a later value yields
        // one.
        if (source != null) {
            mediator.addSource(source, new MediatorObserver(this));
        }
    }
}
