/*
 * Posts one request to the carwash.host property value with the method name appended, and passes
 * back the raw reply text through a Callback. As in NetCardConnection, the constructor starts an
 * AsyncTask. The JSON parameters are passed through DesCipher.encrypt, except for UploadImage,
 * which sends the JSON text as is. The reply is read line by line and returned unchanged. Any
 * exception in the background gives a null result, which is reported on the UI thread as
 * onFail("ErrorServer", ERROR_GENERIC).
 */
package com.misara.cyzl.ACarWashSJ.net;

import constants.ErrorCodes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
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

import app.util3.DesCipher;
import app.util3.Logger;

public class NetConnection {
    /**
     * Milliseconds: 10 s to connect and 30 s for each read.
     */
    public static final int CONNECT_TIMEOUT = 10 * 1000;
    public static final int READ_TIMEOUT    = 30 * 1000;

    /**
     * Building an instance immediately starts the request, and no handle to the task is kept.
     */
    @SuppressLint("StaticFieldLeak")
    public NetConnection(final String mMethod,
                         final JSONObject parms,
                         final Callback aCallback) {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {

            @Override
            public String doInBackground(Void... aVoids) {
                try {
                    // A null parms throws NullPointerException here, inside the try, so it also
                    // ends in onFail.
                    Logger.debug("AWashCarBusiness", "" + parms.toString());
                    // The method name is appended with no separator, so the host value H and
                    // method "GetOrderNo" give H + "GetOrderNo". The host must therefore end where
                    // the method name should begin.
                    String address = System.getProperty("carwash.host", "") + mMethod;
                    URL url = new URL(address);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
                    urlConnection.setReadTimeout(READ_TIMEOUT);
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "text/xml");
                    BufferedWriter bwWrite = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "utf-8"));
                    // Only the exact method name "UploadImage" skips the cipher. Every other
                    // method sends the DesCipher output.
                    if ("UploadImage".equals(mMethod)) {
                        String tempStr = parms.toString();
                        bwWrite.write(tempStr);
                    } else {
                        DesCipher desCipher = new DesCipher();

                        String chiperStr = desCipher.encrypt(parms.toString());
                        Logger.debug("AWashCarBusiness", "" + chiperStr);
                        bwWrite.write(chiperStr);
                    }
                    bwWrite.flush();
                    BufferedReader bwRead = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                    StringBuffer returnBuffer = new StringBuffer();
                    String str;
                    // Reply lines are joined without line breaks. The text is passed on without
                    // any decryption.
                    while ((str = bwRead.readLine()) != null) {
                        returnBuffer.append(str);
                    }
                    Logger.debug("AWashCarBusiness", "" + returnBuffer);
                    return returnBuffer.toString();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            public void onPostExecute(String aStr) {
                // Runs on the UI thread. A null result from doInBackground is the only failure
                // signal.
                if (aStr != null) {
                    if (aCallback != null)
                        aCallback.onSuccess(aStr);
                } else {
                    {
                        if (aCallback != null)
                            aCallback.onFail("ErrorServer",
                                             ErrorCodes.ERROR_GENERIC);
                    }
                }

                super.onPostExecute(aStr);
            }
        };
        asyncTask.execute();

    }

    /**
     * Does nothing when aContext is null. Otherwise ErrorNet, ErrorServer and ErrorJson each get a
     * fixed toast.
     */
    public static void onFailCommon(Context aContext,
                                    String aMessage,
                                    Integer aErrorCode) {
        if (aContext != null) {
            if ("ErrorNet".equals(aMessage)) {
                Toast.makeText(aContext,
                               "请检查你的网络！",
                               Toast.LENGTH_SHORT)
                     .show();
            } else if ("ErrorServer".equals(aMessage)) {
                Toast.makeText(aContext,
                               "网络异常，请检查你的网络！",
                               Toast.LENGTH_SHORT)
                     .show();
            } else if ("ErrorJson".equals(aMessage)) {
                Toast.makeText(aContext,
                               "",
                               Toast.LENGTH_SHORT)
                     .show();
            } else {
                // aErrorCode is unboxed here, so a null code with any other message throws
                // NullPointerException. Code 500 gets its own toast, and every other code toasts
                // aMessage itself.
                if (aErrorCode == 500) {
                    Toast.makeText(aContext,
                                   "",
                                   Toast.LENGTH_SHORT)
                         .show();
                } else {
                    Toast.makeText(aContext,
                                   aMessage,
                                   Toast.LENGTH_SHORT)
                         .show();
                }
            }
        }
    }

    /**
     * Serializes aObj with Java serialization. On IOException, such as a non-Serializable object,
     * it returns null with no logging.
     */
    public byte[] toByteArray(Object aObj) {
        byte[] bytes = null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(aObj);
            oo.flush();
            bytes = bo.toByteArray();
            oo.close();
            bo.close();
        } catch (IOException e) {

        }
        return bytes;
    }

    /**
     * When it is non-null, one of these is called per request, from onPostExecute on the UI
     * thread.
     */
    public interface Callback {
        void onFail(String error, Integer statusCode);

        void onSuccess(String responseStr);
    }
}
