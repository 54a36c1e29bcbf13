/*
 * Holds request constants and the base URL used by FirServiceFactory; baseUrl reads the
 * carwash.host system property once, when the class is initialized, and falls back to a built-in
 * default when the property is unset.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ApiConfig {
    @NotNull
    public static final String contentType = "text/plain";
    @NotNull
    public static final String secretKey = "YOUR_SECRET_KEY";
    @NotNull
    public static final String appCode = "YOUR_APP_CODE";
    @NotNull
    public static final String baseUrl = System.getProperty("carwash.host", "http://api.fir.im/");
    public static final ApiConfig.Companion Companion = new ApiConfig.Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
