/*
 * Second step of the login chain: it turns the Integer from the login request into a company-info
 * request. It puts the value under ComID in a JSON body and returns the API's getComInfo
 * observable for flatMap to follow.
 */
package login;

import org.jetbrains.annotations.NotNull;
import app.http.RequestBodyFactory;
import okhttp3.RequestBody;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.model.AppResult;
import com.misara.cyzl.ACarWashSJ.model.ComInfo;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ComInfoRequestFunction implements Function<Integer, ObservableSource<AppResult<ComInfo>>>
{
    /**
     * Holds no state, so one shared instance serves every login.
     */
    public static final ComInfoRequestFunction INSTANCE
            = new ComInfoRequestFunction();

    @NotNull
    @Override
    public final ObservableSource<AppResult<ComInfo>> apply(@NotNull
    Integer it)
    {
        // A null Integer fails here with an exception rather than sending a body without ComID.
        Intrinsics.checkParameterIsNotNull(it, "it");
        HashMap<String, Object> map = new HashMap<>();
        map.put("ComID", it);
        RequestBody requestBody = RequestBodyFactory.buildJsonBody(map);
        return AWashCarApplication.getAppComponent().getNormalApi().getComInfo(requestBody);
    }
}
