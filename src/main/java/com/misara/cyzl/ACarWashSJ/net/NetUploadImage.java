/*
 * Uploads an image resource for an order as an "UploadImage" request through NetConnection. The
 * order number and the integer status are each encrypted with DesCipher before they go into the
 * JSON body. Resource is sent as given. The reply follows the same rule as the other requests:
 * Status 0 passes Result to onSuccess, and any other value passes Result and Status to onFail.
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.DesCipher;

/**
 * 图片上传
 */
public class NetUploadImage {

    public interface Callback {
        void onSuccess(String result);
        void onFail(String errMsg, Integer errCode);
    }

    public NetUploadImage(String OrderNo, String Resource, int Status, final Callback resultCallback) {
        // on failure the order number is sent as it was, the status as ""
        String orderNoEn = OrderNo;
        String statusEn = "";
        try {
            // One cipher instance encrypts both values. The status is turned to text first, so 2
            // is encrypted as the string "2".
            DesCipher cipher = new DesCipher();
            orderNoEn = cipher.encrypt(OrderNo);
            // If encrypting the order number succeeds but the status fails, orderNoEn already
            // holds the encrypted value while statusEn stays "".
            statusEn = cipher.encrypt(String.valueOf(Status));
        } catch (Exception e) {
            // An encryption error is only logged. The request still goes out, and the caller is
            // not told.
            e.printStackTrace();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("OrderNo", orderNoEn);
            object.put("", statusEn);
            object.put("Resource",Resource);
        } catch (JSONException e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onFail("ErrorJson", ErrorCodes.JSON_ERROR);
            }
        }
        // Transport failures go to onFail unchanged. Parse errors and a missing Result on success
        // become JSON_ERROR.
        new NetConnection("UploadImage", object, new NetConnection.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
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
