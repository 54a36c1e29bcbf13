package app.di.provider;

import Kd.M_2;

import app.util2.A_2;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;

import app.http.ApiService;
import app.http.GsonAsyncCallAdapterFactory;
import app.http.GsonSyncCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import xd.I_2;

@Zb.h_2
@A_2(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\b\u0007\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0006\u001a\u00020\u0007H\u0002J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\b\u0010\f\u001a\u00020\tH\u0007J\b\u0010\r\u001a\u00020\u0003H\u0007J\b\u0010\u000e\u001a\u00020\tH\u0007J\b\u0010\u000f\u001a\u00020\tH\u0007R\u000e\u0010\u0005\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/misara/cyzl/ACarWashSJ/di/module/AppModule;",
        "", "app", "Lcom/misara/cyzl/ACarWashSJ/application/AWashCarApplication;",
        "(Lcom/misara/cyzl/ACarWashSJ/application/AWashCarApplication;)V", "application", "getHttpLogInterceptor",
        "Lokhttp3/logging/HttpLoggingInterceptor;", "getServiceByType", "Lcom/misara/cyzl/ACarWashSJ/http/IWashCarApi;",
        "type", "", "provideCardApiServiceApi", "provideContext", "provideFIRServiceApi", "provideServiceApi",
        "Companion", "app_release"}, k = 1, mv = {1, 1, 13})
public final class AppModule {
    public static final Companion Companion = new Companion(null);
    public static final long CONNECT_TIMEOUT_SECONDS = 15;
    public static final int TYPE_CARD = 0;
    public static final int TYPE_FIR = 2;
    public static final int TYPE_NORMAL = 1;
    public static final long READ_TIMEOUT_SECONDS = 15;
    public AWashCarApplication application;

    public AppModule(@_d.d_2 AWashCarApplication AWashCarApplication) {
        I_2.f(AWashCarApplication, "app");
        this.application = AWashCarApplication;
    }

    private final Xd.a_2 getHttpLogInterceptor() {
        Xd.a_2 httpLoggingInterceptor = new Xd.a_2();
        httpLoggingInterceptor.a(Xd.a_2.a_3.BASIC);
        return httpLoggingInterceptor;
    }

    @_d.d_2
    @Zb.i_2
    @ad.b_2("Normal")
    @ad.f_2
    public final ApiService provideServiceApi() {
        return getServiceByType(TYPE_NORMAL);
    }

    @_d.d_2
    @Zb.i_2
    @ad.f_2
    public final AWashCarApplication provideContext() {
        return this.application;
    }

    @_d.d_2
    @Zb.i_2
    @ad.b_2("FIR")
    @ad.f_2
    public final ApiService provideFIRServiceApi() {
        return getServiceByType(TYPE_FIR);
    }

    @_d.d_2
    @Zb.i_2
    @ad.b_2("Card")
    @ad.f_2
    public final ApiService provideCardApiServiceApi() {
        return getServiceByType(TYPE_CARD);
    }

    private final ApiService getServiceByType(int type) {
        ce.e_2.a_2 converterFactory;
        String baseUrl;

        switch (type) {
            case TYPE_NORMAL :
                baseUrl = "https://merchant.carwash.example/";
                converterFactory = new GsonAsyncCallAdapterFactory();
                break;
            case TYPE_FIR:
                baseUrl = "https://api.fir.im/";
                converterFactory = fe.a_2.a();
                break;
            case TYPE_CARD:
                baseUrl = "https://oapi.carwash.example/";
                converterFactory = new GsonSyncCallAdapterFactory();
                break;
            default:
                baseUrl = "";
                converterFactory = null;
                break;
        }

        M_2 okHttpClient = (new M_2.a_2())
                .c(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .a(false)
                .a(getHttpLogInterceptor())
                .a();

        ce.w_2 retrofit = (new ce.w_2.a_2())
                .a(baseUrl)
                .a(converterFactory)
                .a(ee.g_2.a())
                .a(okHttpClient)
                .a();

        Object service = retrofit.a(ApiService.class);
        I_2.a(service, "retrofit.create(IWashCarApi::class.java)");
        return (ApiService) service;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(xd.v_2 defaultConstructorMarker) {
            this();
        }
    }
}
