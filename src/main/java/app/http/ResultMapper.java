/*
 * Unwraps an AppResult into its Result for use in an Observable map, and turns every non-zero
 * status into an exception.
 */
package app.http;

import com.misara.cyzl.ACarWashSJ.http.ApiException;
import com.misara.cyzl.ACarWashSJ.http.TicketException;
import com.misara.cyzl.ACarWashSJ.model.AppResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResultMapper<T> implements Function<AppResult<T>, T> {

    @Override
    public T apply(@NotNull AppResult<T> result) {
        Intrinsics.checkParameterIsNotNull(result, "t");

        // Any status other than 0 or 501, for example 3, throws ApiException with the server's
        // message; 501 is excluded here so the next check can throw TicketException for it.
        if (result.getStatus() != 0 && result.getStatus() != 501) {
            throw new ApiException(result.getErrorMsg());
        }

        if (result.getStatus() == 501){
            throw new TicketException("501");
        }

        return result.getResult();
    }
}
