package base;

import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import javax.inject.Provider;

/**
 * Field injection of NewBaseActivity's presenter, shared by the activities' members injectors.
 */
public final class InjectionHelper {

    private InjectionHelper() {
    }

    public static <T extends BasePresenter> void injectPresenter(NewBaseActivity<T> activity, Provider<T> presenterProvider) {
        activity.setPresenter(presenterProvider.get());
    }
}
