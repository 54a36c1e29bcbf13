/*
 * Shows a WeChat ETC promotion code for the company id stored under com_id. One share-code url is
 * built. If a cached PNG exists and its path matches the saved qr_code path, Glide loads that
 * file. Otherwise Picasso fetches the url into a SaveQrCodeCallback, which is held in a field. The
 * same url goes to the save button's listener.
 */
package com.misara.cyzl.ACarWashSJ.module.qrcode

import android.support.v7.widget.Toolbar
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import qrcode.callbacks.EtcCodeClickListener
import qrcode.callbacks.SaveQrCodeCallback
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import java.io.File
import app.util3.FileStorage
import app.util3.PreferenceHelper

/**
 *微信推广码的下载
 */

class EtcCodeActivity :BaseActivity(){
    var isSaveRequested:Boolean=false
    var comId:Int=0
    // Picasso keeps its targets only weakly: the activity holds the callback until it is called.
    private var callback:SaveQrCodeCallback?=null
    fun downLoad(url:String){
        callback=SaveQrCodeCallback(this,url)
        // Picasso delivers the loaded url into the callback target rather than straight into an
        // ImageView.
        Picasso.with(this).load(url).into(callback)
    }

    override fun initData() {}
    override fun initView() {
        val toolbar:Toolbar= findViewById<Toolbar>(R.id.mToolbar)!!
        val tool_bar_title: TextView? = findViewById(R.id.tool_bar_title)
        initToolbar("微ETC推广码",toolbar,true,tool_bar_title)
        // A missing preference yields 0, and a stored value that is not an Int makes the cast
        // throw.
        comId= PreferenceHelper.getValue(this,"com_id",0) as Int
        // The host comes from the carwash.host system property when it is set; with comId 12 the
        // scene part reads shareId=12C&page=pages/Home/Home.
        val url=System.getProperty("carwash.host", "https://etc.shop.example/")+"consumer-etc/wechat/share-code?platformId=YOUR_PLATFORM_ID&scene=shareId=$comId" + "C&page=pages/Home/Home"
        // The cached image is named after the company id, so comId 12 looks for 12.png in the
        // FileStorage image path.
        val file:File= File(FileStorage.getInstance().getImagePath(comId.toString()+".png"))
        val oldUrl = PreferenceHelper.getValue(this,"qr_code","")
        Log.d("EtcCode","当前图片路径"+oldUrl)
        // A missing file or a path that differs from the stored qr_code value both fall through to
        // a network fetch.
        if (file.exists()&&file.absolutePath.equals(oldUrl)){//如果本地有图片，直接加
            Log.d("EtcCode","加载本地图片")
            Glide.with(this).load(file).into(findViewById<ImageView>(R.id.mEtcCode)!!)
        }else{
            downLoad(url)
            Log.d("EtcCode","网络拉取")
        }
        findViewById<Button>(R.id.mSave)!!.setOnClickListener(EtcCodeClickListener(this, url))
    }

    override fun updateViews(isRefresh: Boolean) {}

    override fun getLayoutId(): Int = R.layout.etc_code_layout

}
