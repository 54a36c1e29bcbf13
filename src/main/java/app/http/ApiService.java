/*
 * Declares HTTP endpoints as Retrofit methods that return cold RxJava Observables, so nothing is
 * sent until subscription and each new subscription sends the request again. Most methods POST a
 * caller-built RequestBody to a path relative to the base URL and get back an AppResult envelope.
 * ResultMapper unwraps that envelope into its Result or turns it into ApiException or
 * TicketException, whatever the endpoint. The GET methods return unwrapped types. The base URL and
 * the converter come from whichever factory creates the service.
 */
package app.http;

import com.misara.cyzl.ACarWashSJ.model.ActivityEntity;
import com.misara.cyzl.ACarWashSJ.model.AppResult;
import com.misara.cyzl.ACarWashSJ.model.BookInfo;
import com.misara.cyzl.ACarWashSJ.model.CheckTicketEntity;
import com.misara.cyzl.ACarWashSJ.model.ComInfo;
import com.misara.cyzl.ACarWashSJ.model.FirAppInfo;
import com.misara.cyzl.ACarWashSJ.model.FirDownLoadToken;
import com.misara.cyzl.ACarWashSJ.model.Income;
import com.misara.cyzl.ACarWashSJ.model.NoticeList;
import com.misara.cyzl.ACarWashSJ.model.Order;
import com.misara.cyzl.ACarWashSJ.model.OrderList;
import com.misara.cyzl.ACarWashSJ.model.OrderResultEntity;
import com.misara.cyzl.ACarWashSJ.model.ReadList;
import com.misara.cyzl.ACarWashSJ.model.SaleList;
import com.misara.cyzl.ACarWashSJ.model.ServiceDetails;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;
import com.misara.cyzl.ACarWashSJ.model.SpreadDetailList;
import com.misara.cyzl.ACarWashSJ.model.SpreadMsg;
import com.misara.cyzl.ACarWashSJ.model.SubCategorys;
import com.misara.cyzl.ACarWashSJ.model.TicketOrCard;
import com.misara.cyzl.ACarWashSJ.model.TodayNum;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Pairs with updateReadStatus: this call reads the read state as a ReadList, and the other
     * writes it and returns only a Boolean.
     */
    @POST("Server/GetIsReadStatus")
    @NotNull
    Observable<AppResult<ReadList>> getReadStatus(@Body @NotNull RequestBody requestBody);

    /**
     * The detail comes back as a List of OrderList rather than a single object, so an empty list
     * is a possible result.
     */
    @POST("Server/GetOrderDetail")
    @NotNull
    Observable<AppResult<List<OrderList>>> getOrderDetail(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetComServiceList")
    @NotNull
    Observable<AppResult<List<ServiceList>>> getComServiceList(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetSeconds")
    @NotNull
    Observable<AppResult<Integer>> getSeconds(@Body @NotNull RequestBody requestBody);

    @POST("Server/ReservationOrderConfirm")
    @NotNull
    Observable<AppResult<String>> confirmReservationOrder(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetIncomeList")
    @NotNull
    Observable<AppResult<Income>> getIncomeList(@Body @NotNull RequestBody requestBody);

    @POST("Server/SendCode")
    @NotNull
    Observable<AppResult<Integer>> sendCode(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetActivityComserviceList")
    @NotNull
    Observable<AppResult<List<SaleList>>> getActivityComServiceList(@Body @NotNull RequestBody requestBody);

    @POST("Server/UpdateOrderStatus")
    @NotNull
    Observable<AppResult<String>> updateOrderStatus(@Body @NotNull RequestBody requestBody);

    /**
     * The detail uses ServiceDetails while getComServiceList uses ServiceList, so the list shape
     * and the detail shape live in separate models.
     */
    @POST("Server/GetComServiceDetail")
    @NotNull
    Observable<AppResult<ServiceDetails>> getComServiceDetail(@Body @NotNull RequestBody requestBody);

    /**
     * Write calls such as this one, deleteComService and updateActivityComService return only a
     * String Result; success shows as status 0 in the envelope, which ResultMapper checks.
     */
    @POST("Server/SaveComService")
    @NotNull
    Observable<AppResult<String>> saveComService(@Body @NotNull RequestBody requestBody);

    @POST("Server/UpdateActivityComservice")
    @NotNull
    Observable<AppResult<String>> updateActivityComService(@Body @NotNull RequestBody requestBody);

    @POST("Server/UpdateIsReadStatus")
    @NotNull
    Observable<AppResult<Boolean>> updateReadStatus(@Body @NotNull RequestBody requestBody);

    /**
     * getOrderAmount, getCurrentOrderList and getOrderList all decode into the same Order model,
     * so a change to Order affects all three.
     */
    @POST("Server/GetOrderAmount")
    @NotNull
    Observable<AppResult<Order>> getOrderAmount(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetOrderNo")
    @NotNull
    Observable<AppResult<String>> getOrderNo(@Body @NotNull RequestBody requestBody);

    @POST("Server/DeleteComService")
    @NotNull
    Observable<AppResult<String>> deleteComService(@Body @NotNull RequestBody requestBody);

    /**
     * validateTicket, validateTicketNo and validatePartnerCode all decode into OrderResultEntity,
     * while checkTicket and checkPartnerCode use CheckTicketEntity; a change to either model
     * reaches every call in its group.
     */
    @POST("Server/ValidateTicket")
    @NotNull
    Observable<AppResult<OrderResultEntity>> validateTicket(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetGeneralizeDetail")
    @NotNull
    Observable<AppResult<SpreadDetailList>> getGeneralizeDetail(@Body @NotNull RequestBody requestBody);

    /**
     * Unlike getComInfo, which returns the full ComInfo model, this call returns only an Integer.
     */
    @POST("Server/QueryComInfo")
    @NotNull
    Observable<AppResult<Integer>> queryComInfo(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetCurrentOrderList")
    @NotNull
    Observable<AppResult<Order>> getCurrentOrderList(@Body @NotNull RequestBody requestBody);

    /**
     * Posts to the same Server.ashx path as getTicketFlag; the two differ only in the request body
     * and the expected Result type. Here that type is TicketOrCard, which TicketOrCardDeserializer
     * builds from a Type and Data pair.
     */
    @POST("Server.ashx")
    @NotNull
    Observable<AppResult<TicketOrCard>> getTicketOrCard(@Body @NotNull RequestBody requestBody);

    @GET
    @Streaming
    @NotNull
    Observable<ResponseBody> downloadFile(@Url @NotNull String url);

    // 通过fir的appId（或BundleId）和 申请的api_token 来获取 下载token
    @GET("apps/{id}/download_token")
    @NotNull
    Observable<FirDownLoadToken> getDownloadToken(@Path("id") @NotNull String appId, @Query("api_token") @NotNull String apiToken);

    @POST("Server/GetSys_NotificationList")
    @NotNull
    Observable<AppResult<SpreadMsg>> getNotifications(@Body @NotNull RequestBody requestBody);

    @GET
    @NotNull
    Observable<FirAppInfo> getAppInfo(@Url @NotNull String url);

    @POST("Server/GetStaticNum")
    @NotNull
    Observable<AppResult<TodayNum>> getStaticNum(@Body @NotNull RequestBody requestBody);

    /**
     * Wrapping the result in Response keeps the status code and headers, and with the RxJava2
     * adapter a non-2xx reply is emitted instead of failing the stream; the body type is Object,
     * so the converter decides its shape.
     */
    @GET
    @NotNull
    Observable<Response<Object>> getRawResponse(@Url @NotNull String url);

    @POST("Server/ValidateTicketNo")
    @NotNull
    Observable<AppResult<OrderResultEntity>> validateTicketNo(@Body @NotNull RequestBody requestBody);

    /**
     * The detail reuses BookInfo, the same model as the items of getReservationOrderList.
     */
    @POST("Server/GetReservationOrderDetails")
    @NotNull
    Observable<AppResult<BookInfo>> getReservationOrderDetail(@Body @NotNull RequestBody requestBody);

    @POST("Server/CheckTicket")
    @NotNull
    Observable<AppResult<CheckTicketEntity>> checkTicket(@Body @NotNull RequestBody requestBody);

    @POST("Server/Login")
    @NotNull
    Observable<AppResult<Integer>> login(@Body @NotNull RequestBody requestBody);

    @POST("Server/CreateCom_Coordinate")
    @NotNull
    Observable<AppResult<String>> createComCoordinate(@Body @NotNull RequestBody requestBody);

    @POST("Server/SaveComLoginInfo")
    @NotNull
    Observable<AppResult<String>> saveComLoginInfo(@Body @NotNull RequestBody requestBody);

    @POST("Server/SaveActivityService")
    @NotNull
    Observable<AppResult<String>> saveActivityService(@Body @NotNull RequestBody requestBody);

    @POST("Server/SaveCoordinate")
    @NotNull
    Observable<AppResult<String>> saveCoordinate(@Body @NotNull RequestBody requestBody);

    @POST("Server/UploadComPic")
    @NotNull
    Observable<AppResult<String>> uploadComPic(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetReservationOrderCount")
    @NotNull
    Observable<AppResult<Integer>> getReservationOrderCount(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetAuthRandom")
    @NotNull
    Observable<AppResult<String>> getAuthRandom(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetComInfo")
    @NotNull
    Observable<AppResult<ComInfo>> getComInfo(@Body @NotNull RequestBody requestBody);

    /**
     * Returns a list of NoticeList items; getGlobalNoticeDetail returns a single NoticeList for
     * one entry.
     */
    @POST("Server/GetSys_GlobalNotice")
    @NotNull
    Observable<AppResult<List<NoticeList>>> getGlobalNotices(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetReservationOrderList")
    @NotNull
    Observable<AppResult<List<BookInfo>>> getReservationOrderList(@Body @NotNull RequestBody requestBody);

    /**
     * Shares the Server.ashx path with getTicketOrCard but expects a Boolean Result.
     */
    @POST("Server.ashx")
    @NotNull
    Observable<AppResult<Boolean>> getTicketFlag(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetCategoryList")
    @NotNull
    Observable<AppResult<List<SubCategorys>>> getCategoryList(@Body @NotNull RequestBody requestBody);

    @POST("Server/UpdateComPwd")
    @NotNull
    Observable<AppResult<String>> updateComPassword(@Body @NotNull RequestBody requestBody);

    @POST("Server/CheckPinganCode")
    @NotNull
    Observable<AppResult<CheckTicketEntity>> checkPartnerCode(@Body @NotNull RequestBody requestBody);

    @POST("Server/ValidatePinganHaoChezhuCode")
    @NotNull
    Observable<AppResult<OrderResultEntity>> validatePartnerCode(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetSys_GlobalNoticeDetail")
    @NotNull
    Observable<AppResult<NoticeList>> getGlobalNoticeDetail(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetOrderList")
    @NotNull
    Observable<AppResult<Order>> getOrderList(@Body @NotNull RequestBody requestBody);

    @POST("Server/UploadImage")
    @NotNull
    Observable<AppResult<String>> uploadImage(@Body @NotNull RequestBody requestBody);

    @POST("Server/GetActivityList")
    @NotNull
    Observable<AppResult<List<ActivityEntity>>> getActivityList(@Body @NotNull RequestBody requestBody);

}
