/*
 * Sends an order's position, with the order number, latitude and longitude, through
 * NetConnection's SaveCoordinate method. It then unpacks the JSON reply the same way NetGetOrderNo
 * does: Status 0 sends Result to onSuccess, and other statuses send Result and Status to onFail.
 * Transport failures are forwarded, and replies that cannot be parsed become onFail("ErrorJson",
 * ERROR_GENERIC).
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import org.json.JSONException;
import org.json.JSONObject;

public class NetSaveCoordinate {
    public NetSaveCoordinate(final String aOrderNo,
                             final double aLatitude,
                             final double aLongitude,
                             final Float aSpeed,
                             final Float aAzimuth,
                             final int aCoordinateType,
                             final Callback aCallback) {
        JSONObject parms = new JSONObject();
        try {
            parms.put("OrderNo", aOrderNo); // 订单号
            parms.put("", aCoordinateType);
            // JSONObject.put with a double throws JSONException for NaN or infinite values, so
            // such coordinates reach the catch below.
            parms.put("OrderLat", aLatitude);
            parms.put("OrderLng", aLongitude);
            parms.put("", aSpeed);
            parms.put("", aAzimuth);
        } catch (JSONException e) {
            e.printStackTrace();
            if (aCallback != null)
                aCallback.onFail("ErrorJson", ErrorCodes.ERROR_GENERIC);
        }

        // The request starts as soon as NetConnection is built. Replies reach the anonymous
        // callback on the UI thread.
        new NetConnection("SaveCoordinate",
                          parms,
                          new NetConnection.Callback() {
                              @Override
                              public void onFail(String error,
                                                 Integer statusCode) {
                                  // Passes transport failures such as "ErrorServer" on without
                                  // changes.
                                  if (aCallback != null)
                                      aCallback.onFail(error,
                                                       statusCode);
                              }

                              @Override
                              public void onSuccess(String responseStr) {
                                  try {
                                      JSONObject jsonObject = new JSONObject(
                                              responseStr);
                                      // A missing or non-numeric Status reads as 0, which is
                                      // treated as success.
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
        void onFail(String error, Integer statusCode);

        void onSuccess(String responseStr);
    }
}
