/*
 * Dagger module that gives its IncomeActivity to a newly built IncomePresenter, bound under
 * @ActivityScope.
 */
package app.di.provider;

import com.misara.cyzl.ACarWashSJ.module.income.IncomeActivity;

import app.income.IncomePresenter;

import scope.ActivityScope;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import dagger.Provides;
import dagger.Module;

@Module
public final class IncomeModule {
    public final IncomeActivity activity;

    public IncomeModule(@NotNull IncomeActivity activity) {
        // Rejects a null activity with an exception, so provideIncomePresenter never receives
        // null.
        Intrinsics.checkParameterIsNotNull(activity, "v");
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final IncomePresenter provideIncomePresenter() {
        return new IncomePresenter(this.activity);
    }
}
