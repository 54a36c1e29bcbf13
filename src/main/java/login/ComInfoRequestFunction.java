package login;

import annotations.meta.d_2;
import app.http.RequestBodyFactory;
import Kd.U_2;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.model.AppResult;
import com.misara.cyzl.ACarWashSJ.model.ComInfo;

import dc.C_2;
import lc.o_2;

import java.util.HashMap;

import xd.I_2;

public final class ComInfoRequestFunction<T, R> implements o_2<Integer, C_2<AppResult<ComInfo>>>
{
    public static final ComInfoRequestFunction<o_2<Integer, C_2<AppResult<ComInfo>>>, C_2<AppResult<ComInfo>>> INSTANCE
            = new ComInfoRequestFunction<>();

    @d_2
    @Override
    public final C_2<AppResult<ComInfo>> apply(@d_2
    Integer it)
    {
        I_2.f(it, "it");
        HashMap<String, Object> map = new HashMap<>();
        map.put("ComID", it);
        U_2 requestBody = RequestBodyFactory.buildJsonBody(map);
        return AWashCarApplication.mAppService.getApi().getComInfo(requestBody);
    }
}
