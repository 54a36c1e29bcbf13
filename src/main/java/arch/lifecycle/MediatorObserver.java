/*
 * Copies each value from the LiveData a SwitchLiveDataObserver currently follows into that
 * observer's mediator, so the switchMap result mirrors it.
 */
package arch.lifecycle;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

public class MediatorObserver implements Observer {

    public final SwitchLiveDataObserver owner;

    public MediatorObserver(SwitchLiveDataObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object y) {
        owner.mediator.setValue(y);
    }
}
