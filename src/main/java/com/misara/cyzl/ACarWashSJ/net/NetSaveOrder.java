/*
 * Submits order information through NetCardConnection's SaveOrder method together with a sign. One
 * timestamp from StringUtils is used both as the envelope's TimeSpan and as part of the signed
 * text. The single-entry map with key Order is formatted by SignUtils.signParams, the timestamp is
 * appended, and the result is hashed with SignUtils.md5. The reply is unpacked like the other
 * request classes: Status 0 sends Result to onSuccess, other statuses send Result and Status to
 * onFail, and parse errors become onFail("ErrorJson", ERROR_GENERIC).
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import android.annotation.SuppressLint;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.SignUtils;
import app.util3.StringUtils;

public class NetSaveOrder {
    @SuppressLint("SimpleDateFormat")
    public NetSaveOrder(final String aOrderInfo,
                        final Callback aCallback) {
        JSONObject parms = new JSONObject();
        // The sign covers this exact timestamp, and the same value is passed as TimeSpan below.
        // Reading the clock again for either one would make them differ.
        String currentTime = StringUtils.currentTimestamp();
        HashMap<String, String> map = new HashMap<>();
        map.put("Order",
                aOrderInfo);
        // The sign is built from the map, not from parms, so both must carry the same Order value.
        // The timestamp is concatenated after the formatted parameters before hashing.
        String sign = SignUtils.md5(SignUtils.signParams(map) + "" + currentTime);
        try {
            parms.put("Order",
                      aOrderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            if (aCallback != null)
                aCallback.onFail("ErrorJson",
                                 ErrorCodes.ERROR_GENERIC);
        }

        // The request starts during construction, and NetCardConnection Base64-wraps the whole
        // envelope.
        new NetCardConnection("SaveOrder",
                              "",
                              currentTime,
                              parms,
                              sign,
                              new NetCardConnection.Callback() {
                                  @Override
                                  public void onFail(String error,
                                                     Integer statusCode) {
                                      // Transport failures from NetCardConnection, such as
                                      // "ErrorServer", are forwarded as they are.
                                      if (aCallback != null)
                                          aCallback.onFail(error,
                                                           statusCode);
                                  }

                                  @Override
                                  public void onSuccess(String responseStr) {
                                      try {
                                          JSONObject jsonObject = new JSONObject(responseStr);
                                          // optInt gives 0 for a missing or non-numeric Status,
                                          // which counts as success.
                                          int status = jsonObject.optInt("Status");
                                          if (status == 0) {
                                              if (aCallback != null)
                                                  aCallback.onSuccess(jsonObject.getString("Result"));
                                          } else {
                                              if (aCallback != null)
                                                  aCallback.onFail(jsonObject.optString("Result"),
                                                                   jsonObject.optInt("Status"));
                                          }
                                      } catch (Exception e) {
                                          e.printStackTrace();
                                          if (aCallback != null)
                                              aCallback.onFail("ErrorJson",
                                                               ErrorCodes.ERROR_GENERIC);
                                      }
                                  }
                              });

    }

    public interface Callback {
        void onFail(String error,
                    Integer statusCode);

        void onSuccess(String responseStr);
    }
}
