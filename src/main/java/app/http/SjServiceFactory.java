/*
 * Builds Retrofit services with 15-second timeouts, full body logging,
 * PlainResponseConverterFactory for conversion and RxJava2 Observables as results.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class SjServiceFactory {

    public final static long connectTimeout = 15;
    public final static long readTimeout = 15;

    public static final SjServiceFactory instance = new SjServiceFactory();

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @JvmStatic
    public static <T> T createService(@NotNull Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");

        // Each call builds a new client. BODY logging records the headers and whole bodies of
        // every request and response, and because no ProgressInterceptor is added, these calls
        // post no download events.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addInterceptor(instance.createLoggingInterceptor())
                .build();

        // Reads the same carwash.host property as ApiConfig.baseUrl but with a different default,
        // so setting the property points both factories at one host.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("carwash.host", "http://merchant-api.example/"))
                .addConverterFactory(new PlainResponseConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(clazz);
    }

}
