package app.http;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"},
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/http/ApiConfig;", "", "()V", "Companion", "app_release"}
)
public final class ApiConfig {
    @NotNull
    public static final String contentType = "text/plain";
    @NotNull
    public static final String secretKey = "YOUR_SECRET_KEY";
    @NotNull
    public static final String appCode = "YOUR_APP_CODE";
    @NotNull
    public static final String baseUrl = "http://api.fir.im/";
    public static final ApiConfig.Companion Companion = new ApiConfig.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
