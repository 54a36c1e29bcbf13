/*
 * Supplies the app-wide Dagger bindings: the application passed to the constructor, and three
 * ApiService instances told apart by the @Named qualifiers "Normal", "FIR" and "Card". Every
 * ApiService provider goes through getServiceByType, which picks a base URL and a response
 * converter for its type. It then builds a new OkHttpClient and Retrofit instance around them, so
 * the three services never share a client.
 */
package app.di.provider;

import okhttp3.OkHttpClient;


import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;

import app.http.ApiService;
import app.http.PlainResponseConverterFactory;
import app.http.ApiResponseConverterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.NotNull;
import javax.inject.Singleton;
import retrofit2.Converter;
import javax.inject.Named;
import retrofit2.Retrofit;
import dagger.Provides;
import dagger.Module;

@Module
public final class AppModule {
    public static final Companion Companion = new Companion(null);
    /**
     * Timeouts in seconds for every client built here; a connect or read that stalls longer than
     * 15 s fails the call.
     */
    public static final long CONNECT_TIMEOUT_SECONDS = 15;
    public static final int TYPE_CARD = 0;
    public static final int TYPE_FIR = 2;
    public static final int TYPE_NORMAL = 1;
    public static final long READ_TIMEOUT_SECONDS = 15;
    public AWashCarApplication application;

    /**
     * A null application is rejected with an exception before it is stored, so provideContext
     * never hands out null.
     */
    public AppModule(@NotNull AWashCarApplication app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        this.application = app;
    }

    private final HttpLoggingInterceptor getHttpLogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, with no headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

    @NotNull
    @Provides
    @Named("Normal")
    @Singleton
    public final ApiService provideServiceApi() {
        return getServiceByType(TYPE_NORMAL);
    }

    @NotNull
    @Provides
    @Singleton
    public final AWashCarApplication provideContext() {
        return this.application;
    }

    @NotNull
    @Provides
    @Named("FIR")
    @Singleton
    public final ApiService provideFIRServiceApi() {
        return getServiceByType(TYPE_FIR);
    }

    @NotNull
    @Provides
    @Named("Card")
    @Singleton
    public final ApiService provideCardApiServiceApi() {
        return getServiceByType(TYPE_CARD);
    }

    private final ApiService getServiceByType(int type) {
        Converter.Factory converterFactory;
        String baseUrl;

        // Each type reads the same "carwash.host" system property and falls back to its own
        // default only when that property is unset, so setting it points all three services at one
        // host.
        switch (type) {
            case TYPE_NORMAL :
                baseUrl = System.getProperty("carwash.host", "https://merchant.carwash.example/");
                converterFactory = new PlainResponseConverterFactory();
                break;
            case TYPE_FIR:
                baseUrl = System.getProperty("carwash.host", "https://api.fir.im/");
                converterFactory = GsonConverterFactory.create();
                break;
            case TYPE_CARD:
                baseUrl = System.getProperty("carwash.host", "https://oapi.carwash.example/");
                converterFactory = new ApiResponseConverterFactory();
                break;
            default:
                baseUrl = "";
                converterFactory = null;
                break;
        }

        OkHttpClient okHttpClient = (new OkHttpClient.Builder())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .followRedirects(false)
                .addInterceptor(getHttpLogInterceptor())
                .build();

        // The call adapter lets ApiService methods return RxJava 2 types, and response bodies are
        // decoded by the converter chosen in the switch.
        Retrofit retrofit = (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        ApiService service = retrofit.create(ApiService.class);
        // Throws if create returned null, which backs the @NotNull on the three providers.
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(IWashCarApi::class.java)");
        return service;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
