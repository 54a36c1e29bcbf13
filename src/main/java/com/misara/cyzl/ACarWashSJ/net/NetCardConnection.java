/*
 * Sends one signed request to the host named by the carwash.host system property and returns the
 * decoded reply through a Callback. The constructor itself starts the work. It builds a JSON
 * envelope of token, time span, method, parameters and sign, Base64-encodes it and posts it on an
 * AsyncTask background thread. It then reads the whole reply, Base64-decodes it and hands it back
 * on the UI thread. Any exception gives a null result, which onPostExecute reports as
 * onFail("ErrorServer", ERROR_GENERIC).
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

import app.util3.Logger;

public class NetCardConnection {

    /**
     * When the callback is non-null, exactly one of these methods is called per request, from
     * onPostExecute.
     */
    public interface Callback {
        void onFail(String error,
                    Integer statusCode);

        void onSuccess(String rsp);
    }

    /**
     * Timeouts are in milliseconds, as URLConnection expects: 10 s to connect and 30 s per read.
     */
    public static final int CONNECT_TIMEOUT = 10 * 1000;
    public static final int READ_TIMEOUT = 30 * 1000;

    /**
     * Constructing the object starts the request. The AsyncTask is local, so the instance gives no
     * handle to cancel it.
     */
    public NetCardConnection(final String aMethod,
                             final String aPrivateKey,
                             final String aTimeSpan,
                             final JSONObject parms,
                             final String aSign,
                             final Callback aCallback){
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, String> at = new AsyncTask<Void, Void, String>(){
            @Override
            public String doInBackground(Void... voids){
                try{
                    JSONObject localJsonObject = new JSONObject();
                    localJsonObject.put("Token", "YOUR_TOKEN");
                    localJsonObject.put("TimeSpan", aTimeSpan);
                    localJsonObject.put("Method", aMethod);
                    localJsonObject.put("Parms", parms);
                    localJsonObject.put("Sign", aSign);
                    String originStr = localJsonObject.toString();
                    // The whole envelope text, not just the parameters, is Base64-encoded and
                    // becomes the request body. getBytes uses the platform default charset.
                    originStr = new String(Base64.encode(originStr.getBytes(), 0));
                    Logger.debug("AWashCarBusiness", "" + originStr);
                    Logger.debug("AWashCarBusiness", "" + localJsonObject.toString());
                    // If carwash.host is unset, the URL cannot be built. The exception is caught
                    // below and the request ends in onFail.
                    URL url = new URL(System.getProperty("carwash.host", ""));
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
                    urlConnection.setReadTimeout(READ_TIMEOUT);
                    // Enables writing a request body. For an HTTP connection this turns the
                    // request into a POST.
                    urlConnection.setDoOutput(true);
                    BufferedWriter bwWrite = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "utf-8"));
                    bwWrite.write(originStr);
                    // The writer is flushed but not closed. The following getInputStream call
                    // sends the request and waits for the reply.
                    bwWrite.flush();
                    BufferedReader bwRead = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                    StringBuffer returnBuffer = new StringBuffer();
                    String tempStr;
                    // Lines are joined without separators. This keeps Base64 text intact, because
                    // the line breaks are not part of the encoded data.
                    while ((tempStr = bwRead.readLine()) != null){
                        returnBuffer.append(tempStr);
                    }
                    // A reply that is not valid Base64 makes decode throw
                    // IllegalArgumentException. That is caught below and also ends as null.
                    originStr = new String(Base64.decode(returnBuffer.toString().getBytes(), 0));
                    Logger.debug("AWashCarBusiness", "" + originStr);
                    return originStr;
                } catch(Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(String aStr){
                // Runs on the UI thread after doInBackground. A null string from the background is
                // the only signal of failure.
                if(aStr != null){
                    if(aCallback != null)
                        aCallback.onSuccess(aStr);
                } else{
                    if(aCallback != null)
                        aCallback.onFail("ErrorServer",
                                         ErrorCodes.ERROR_GENERIC);
                }

                super.onPostExecute(aStr);
            }
        };
        at.execute();
    }

    /**
     * Shows a short toast on aContext that matches the error string. ErrorNet, ErrorServer and
     * ErrorJson each get a fixed message, and any other message is handled by aErrorCode. That
     * code is unboxed in the comparisons below, so a null aErrorCode throws NullPointerException.
     */
    public static void onFailCommon(Activity aContext,
                                    String aMessage,
                                    Integer aErrorCode){
        if("ErrorNet".equals(aMessage)){
            Toast.makeText(aContext,
                           "请检查你的网络！",
                           Toast.LENGTH_SHORT)
                 .show();
        } else if("ErrorServer".equals(aMessage)){
            Toast.makeText(aContext,
                           "网络慢，请检查你的网络",
                           Toast.LENGTH_SHORT)
                 .show();
        } else if("ErrorJson".equals(aMessage)){
            Toast.makeText(aContext,
                           "",
                           Toast.LENGTH_SHORT)
                 .show();
        } else{
            // For a non-zero code the raw message is shown as is. For example, onFail("Order
            // closed", 3) toasts "Order closed".
            if(aErrorCode != 0){
                Toast.makeText(aContext,
                               aMessage,
                               Toast.LENGTH_SHORT)
                     .show();
            } else if(aErrorCode == 12585){
                Toast.makeText(aContext,
                               "",
                               Toast.LENGTH_SHORT)
                     .show();
            } else{
                // message format: ...#code:text
                int x = aMessage.indexOf("#");
                // With code 0 the message is split as text#code:detail. For example, "x#0002:abc"
                // gives a = "0002" and b = "abc". If either '#' or ':' is missing, both stay
                // empty.
                int y = aMessage.indexOf(":");
                String a = "";
                String b = "";
                if(x != -1 && y != -1){
                    a = aMessage.substring(x + 1,
                                           y);
                    b = aMessage.substring(y + 1);
                }
                // Code "0002" puts a fixed warning before the detail. Any other code toasts only
                // the detail text.
                if("0002".equals(a)){
                    Toast.makeText(aContext,
                                   "该账户已在其他地方登陆,请注意安全!" + b,
                                   Toast.LENGTH_SHORT)
                         .show();
                } else{
                    Toast.makeText(aContext,
                                   "" + b,
                                   Toast.LENGTH_SHORT)
                         .show();
                }
            }
        }
    }

    /**
     * Serializes aObj with ObjectOutputStream and returns the bytes. If writing fails, it returns
     * null, for example when aObj is not Serializable, since NotSerializableException is an
     * IOException. The streams are closed only on success.
     */
    public byte[] toByteArray(Object aObj){
        byte[] bytes = null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try{
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(aObj);
            oo.flush();
            bytes = bo.toByteArray();
            oo.close();
            bo.close();
        } catch(IOException e){
            e.printStackTrace();
        }
        return bytes;
    }
}
