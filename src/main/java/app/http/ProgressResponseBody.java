/*
 * Passes a response body's media type and length through unchanged while routing its bytes through
 * a ProgressSource, so consumers read the same data but each read is counted and published.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressResponseBody extends ResponseBody {

    @NotNull
    public final ResponseBody responseBody;

    @NotNull
    public final ResponseBody getResponseBody() {
        return this.responseBody;
    }

    public ProgressResponseBody(@NotNull ResponseBody responseBody) {
        super();
        Intrinsics.checkParameterIsNotNull(responseBody, "body");
        this.responseBody = responseBody;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public long contentLength() {
        // Returns the wrapped length, which OkHttp reports as -1 when unknown; ProgressSource
        // forwards that value as the total.
        return this.responseBody.contentLength();
    }

    @NotNull
    @Override
    public BufferedSource source() {
        // Every call creates a new ProgressSource whose count starts at zero, so progress restarts
        // if source() is called again.
        BufferedSource bufferedSource = Okio.buffer(new ProgressSource(this, this.responseBody.source()));
        Intrinsics.checkExpressionValueIsNotNull(bufferedSource, "Okio.buffer(object :Forw\u2026\n            }\n        })");
        return bufferedSource;
    }
}
