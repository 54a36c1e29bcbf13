/*
 * Sends an "UpdatePwd" password-change request through NetConnection. The JSON body is built from
 * the login name and the two password arguments. The reply is read as JSON: a Status of 0 passes
 * the Result string to onSuccess, and any other Status passes Result and Status to onFail.
 * Unparseable replies and JSON build errors report ErrorCodes.JSON_ERROR. Callbacks are skipped
 * when the caller passed null.
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class NetUpdatePassword {

    public interface Callback {
        void onSuccess(String result);
        void onFail(String errMsg, Integer errCode);
    }

    /**
     * Parameter order is current password, new password, then login name, so callers must not swap
     * the first two.
     */
    public NetUpdatePassword(String password,String NewPassword,String LoginName, final Callback resultCallback) {
        JSONObject object = new JSONObject();
        try {
            object.put("LoginName", LoginName);
            object.put("", password);
            object.put("", NewPassword);
        } catch (JSONException e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFail("ErrorJson", ErrorCodes.JSON_ERROR);
            }
        }
        // The request starts as soon as NetConnection is constructed. Results arrive only through
        // the callback below.
        new NetConnection("UpdatePwd", object, new NetConnection.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A reply that is not a JSON object throws here and is reported as JSON_ERROR
                    // by the catch.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("Status") == 0) {
                        if (resultCallback != null) {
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
