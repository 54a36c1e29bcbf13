/*
 * Service whose every start command runs PendingImageUploader as one transaction on the default
 * Realm. It returns the superclass's start mode and never binds.
 */
package com.misara.cyzl.ACarWashSJ.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import io.realm.Realm
import upload.PendingImageUploader

/**
 * 检查并上传数据库中待上传的订单图片；首页启动和停止
 */
class ImageCheckService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // executeTransaction runs synchronously on the thread that calls onStartCommand, which for
        // a Service is the main thread.
        Realm.getDefaultInstance().executeTransaction(PendingImageUploader(this))
        return super.onStartCommand(intent, flags, startId)
    }
}
