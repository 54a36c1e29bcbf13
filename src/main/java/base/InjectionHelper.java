/*
 * Static helper shared by the members injectors of NewBaseActivity screens; it has no instances.
 */
package base;

import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import javax.inject.Provider;

/**
 * What the members injectors of the NewBaseActivity screens do: the activity's presenter field is
 * set from the provider.
 */
public final class InjectionHelper {

    private InjectionHelper() {
    }

    public static <T extends BasePresenter> void injectPresenter(NewBaseActivity<T> activity, Provider<T> provider) {
        // The provider is asked once per call, and what it returns is set as the activity's
        // presenter.
        activity.setPresenter(provider.get());
    }
}
