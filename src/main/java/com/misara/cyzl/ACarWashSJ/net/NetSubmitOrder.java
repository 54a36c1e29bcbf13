/*
 * Submits an order as a signed "SubmitOrder" request through NetCardConnection. The only field is
 * the Services string. A timestamp is taken once and used twice: in the MD5 signature computed
 * over the body, and as the argument sent alongside it. The reply is read as JSON: Status 0 gives
 * the Result string to onSuccess, and any other Status gives Result and Status to onFail.
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import android.annotation.SuppressLint;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.SignUtils;
import app.util3.StringUtils;

public class NetSubmitOrder {

    public interface Callback {
        void onSuccess(String result);
        void onFail(String errMsg, Integer errCode);
    }

    @SuppressLint("SimpleDateFormat")
    public NetSubmitOrder(
            String Services,
            final Callback resultCallback) {
        JSONObject orderObj = new JSONObject();
        // The same timestamp must feed both the signature and the request, or the two will not
        // match.
        String timestamp = StringUtils.currentTimestamp();
        HashMap<String, String> body = new HashMap<>();
        body.put("Services", Services);
        // Sign input is SignUtils.signParams over the one-entry body map with the timestamp
        // appended, then hashed with SignUtils.md5. The map must hold the same Services value that
        // goes into orderObj.
        String sign = SignUtils.md5(SignUtils.signParams(body) + "" + timestamp);
        try {
            orderObj.put("Services", Services);
        } catch (JSONException e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFail("ErrorJson", ErrorCodes.JSON_ERROR);
            }
        }
        new NetCardConnection("SubmitOrder", "", timestamp, orderObj, sign, new NetCardConnection.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("Status") == 0) {
                        if (resultCallback != null) {
                            // getString throws when Result is absent, which falls into the catch
                            // below and reports JSON_ERROR instead of success.
                            resultCallback.onSuccess(jsonObject.getString("Result"));
                        }
                    } else {
                        if (resultCallback != null) {
                            resultCallback.onFail(jsonObject.optString("Result"), jsonObject.optInt("Status"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (resultCallback != null) {
                        resultCallback.onFail("ErrorJson", ErrorCodes.JSON_ERROR);
                    }
                }
            }

            @Override
            public void onFail(String errMsg, Integer errCode) {
                if (resultCallback != null) {
                    resultCallback.onFail(errMsg, errCode);
                }
            }
        });
    }

}
