/*
 * Handles JPush notification broadcasts. The notification's extra string is parsed with Gson into
 * a PushInfo, and its notice type selects the action. When a notification is received, type 0
 * posts a NewOrderEvent on RxBus, and type 3 speaks a new-order prompt aloud. When a notification
 * is opened, the type chooses which activity to start.
 */
package com.misara.cyzl.ACarWashSJ.receiver;

import app.model.NewOrderEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;


import com.google.gson.Gson;
import com.misara.cyzl.ACarWashSJ.model.PushInfo;
import com.misara.cyzl.ACarWashSJ.module.msg.MsgActivity;
import com.misara.cyzl.ACarWashSJ.module.msg.NoticeActivity;
import com.misara.cyzl.ACarWashSJ.module.order.book.details.BookDetailsActivity;
import com.misara.cyzl.ACarWashSJ.module.order.list.OrderListActivity;

import app.util3.AppLogger;
import app.util3.RxBus;
import app.util3.SpeechManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 极光推送通知接收器
 */
public final class MyPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@NotNull Context context, @Nullable Intent intent) {
        String dataText = null;
        // Intrinsics.areEqual compares with null allowed, so a null intent or action simply fails
        // this test.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                dataText = extras.getString("cn.jpush.android.EXTRA");
            }
            // dataText is still null when the broadcast carries no extras.
            PushInfo pushInfo = new Gson().fromJson(dataText, PushInfo.class);
            if (pushInfo.getNoticeType() == 0) {
                // Subscribers on RxBus get the event. Nothing is read from the payload for this
                // type.
                RxBus.post(new NewOrderEvent());
            }else if(pushInfo.getNoticeType() == 3){
                SpeechManager.speak(context, "您有新的订单");
            }
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "cn.jpush.android.intent.NOTIFICATION_OPENED")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                dataText = extras.getString("cn.jpush.android.EXTRA");
            }
            PushInfo pushInfo = new Gson().fromJson(dataText, PushInfo.class);
            Intent intentInner = new Intent();
            // Type 0 opens the order list with the whole raw payload, type 3 opens the booking
            // details with the payload's data as the order number, and types 1 and 2 open the
            // message and notice screens without extras.
            switch (pushInfo.getNoticeType()){
                case 0:{
                    intentInner.setClass(context, OrderListActivity.class);
                    intentInner.putExtra("orderInfo",dataText);
                    break;
                }
                case 3:{
                    intentInner.setClass(context, BookDetailsActivity.class);
                    intentInner.putExtra("book_order_no",pushInfo.getData());
                    break;
                }
                case 1:{
                    intentInner.setClass(context, MsgActivity.class);
                    break;
                }
                case 2:{
                    intentInner.setClass(context, NoticeActivity.class);
                    break;
                }
            }
            AppLogger.logDebug(context,"");
            // A BroadcastReceiver context is not an activity, so the new activity needs NEW_TASK
            // to be started from here.
            intentInner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentInner);
        }
    }
}
