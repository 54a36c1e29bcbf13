/*
 * Wraps every response body that passes through the client in a ProgressResponseBody, so reading
 * that body reports progress.
 */
package app.http;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressInterceptor implements Interceptor {

    @Nullable
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();
        ResponseBody body = response.body();
        // A response without a body makes this throw NullPointerException instead of being passed
        // on.
        if (body == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
        // newBuilder keeps the status and headers of the response; only the body is swapped.
        return builder.body(new ProgressResponseBody(body)).build();
    }
}
