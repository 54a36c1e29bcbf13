/*
 * Lets the merchant replace one of four shop photos, chosen by the "img_index" extra. initView
 * stores that slot in imgIndex and sets the titles; initData shows the URL cached in preferences
 * for the slot. A camera shot (allowed by the generated permission dispatcher) or an album pick
 * returns in onActivityResult and is compressed by Luban. cropPhotoChecked starts UCrop, and the
 * cropped file is shown, Base64-encoded and posted by uploadImg. photoPath and cropPath carry file
 * locations from the launching call to the matching result.
 */
package com.misara.cyzl.ACarWashSJ.module.imgs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import permissions.dispatcher.OnPermissionDenied
import com.google.gson.Gson
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.base.BaseActivity
import com.yalantis.ucrop.UCrop
import app.http.ApiService
import app.http.ResultMapper
import app.http.SchedulerTransformer
import app.http.SjServiceFactory
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_business_price_img.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import priceimg.BusinessPriceImgActivityPermissionsDispatcher
import priceimg.CancelClickListener
import priceimg.ImgCompressFilter
import priceimg.ImgCompressListener
import priceimg.ImgUploadErrorListener
import priceimg.ImgUploadNextListener
import priceimg.OpenSettingsClickListener
import priceimg.UploadImgClickListener
import priceimg.UploadSubscribeListener
import top.zibin.luban.Luban
import app.util3.AppLogger
import app.util3.AppUtils
import app.util3.PreferenceHelper
import app.util3.FileStorage
import java.io.File
import okhttp3.RequestBody
import okhttp3.MediaType

/**
 *
 * 商家价目表等 上传
 *
 */
@RuntimePermissions
class BusinessPriceImgActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE_CAMERA = 0x11
        const val REQUEST_CODE_ALBUM = 0x12
    }

    override fun getLayoutId(): Int = R.layout.activity_business_price_img

    /**
     * Selects the photo slot from 0 to 3. It is public so outside classes can read it, and
     * initData, initView and uploadImg all branch on it.
     */
    var imgIndex: Int = 0
    /**
     * cropPath is set by clipPhoto and photoPath by takePhoto; onActivityResult reads them when
     * the matching result arrives.
     */
    private var cropPath: String = ""
    private var photoPath: String = ""

    /**
     * 上传图片
     */
    private fun uploadImg(imgBase64: String) {
        // Translates the slot into the server's Type code, and the first two slots are swapped.
        // For example, the price list (index 1) uploads Type "0", the storefront (index 0) uploads
        // "1", and any other index sends an empty string.
        val type: String = when (imgIndex) {
            0 -> "1"
            1 -> "0"
            2 -> "2"
            3 -> "3"
            else -> ""
        }
        val comId = PreferenceHelper.getValue(this, "com_id", 0) as Int
        val params = hashMapOf<String, Any>("ComID" to comId, "Resource" to imgBase64, "Type" to type)
        // The parameters are serialized with Gson and posted as a text/plain body.
        val json = Gson().toJson(params)
        val body = RequestBody.create(MediaType.parse("text/plain"), json)
        val service = SjServiceFactory.createService(ApiService::class.java)
        // UploadSubscribeListener runs when the request is subscribed; success and failure each go
        // to their own listener, which receives this activity.
        service.uploadComPic(body)
            .map(ResultMapper()).compose(SchedulerTransformer())
            .doOnSubscribe(UploadSubscribeListener(this))
            .subscribe(ImgUploadNextListener(this), ImgUploadErrorListener(this))
    }

    //通过图片鲁班压缩上传
    private fun zipFile(path: String) {
        // Output goes to the temp dir. ignoreBy(200) makes Luban skip compressing files under 200
        // KB, and ImgCompressFilter(path) decides whether the source is handled at all.
        val outPath = FileStorage.getInstance().getTempDir()
        Luban.with(this).load(File(path)).ignoreBy(200).setTargetDir(outPath)
            .filter(ImgCompressFilter(path)).setCompressListener(ImgCompressListener(this, path)).launch()
    }

    /**
     * 打开相册
     */
    fun openAlbum() {
        // The pick result comes back to onActivityResult under REQUEST_CODE_ALBUM.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant result to the generated dispatcher, which calls takePhoto when CAMERA
        // is granted and permissionDenied when it is refused.
        BusinessPriceImgActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled camera or picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {//系统相册或是拍照获得图片
            if (requestCode == REQUEST_CODE_CAMERA) {// 拍照
                // The camera wrote the full-size image to photoPath because takePhoto passed it as
                // EXTRA_OUTPUT.
                zipFile(photoPath)
            } else if (requestCode == REQUEST_CODE_ALBUM) {//相册
                // A missing data intent leaves uri null, and the uri!! below then throws.
                val uri = data?.data
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                // The picked content URI is resolved to a file path through the DATA column. A
                // provider without one (cloud, documents) is copied out to a temp file instead.
                val cursor = contentResolver.query(uri!!, filePathColumn, null, null, null)
                // A value of -1 (no cursor or no DATA column) makes albumPath null and sends the
                // image through the copy fallback.
                val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: -1
                var albumPath = if (columnIndex >= 0 && cursor!!.moveToFirst()) cursor.getString(columnIndex) else null//光标移动至开头 获取图片路径
                cursor?.close()
                if (albumPath == null) {
                    // The fallback always uses the fixed name album.jpg, so each pick overwrites
                    // the previous copy.
                    albumPath = FileStorage.getInstance().getTempPath("album.jpg")!!
                    contentResolver.openInputStream(uri)!!.use { input -> File(albumPath).outputStream().use { input.copyTo(it) } }
                }
                zipFile(albumPath)
            } else if (requestCode == UCrop.REQUEST_CROP) {//裁剪后成功
                // The image itself is read from cropPath, because clipPhoto gave that file to
                // UCrop as the destination.
                UCrop.getOutput(data!!)
                val file = File(cropPath)
                AppLogger.logDebug(this, "当前文件大小--->" + file.length() + "  当前文件路径--->" + file.absolutePath)
                Picasso.with(this).load("file://" + cropPath).into(mPriceIv)

                // The whole file is held in memory as one Base64 string and sent inside the JSON
                // body.
                val base64Str = AppUtils.encodeFileToBase64(file)
                uploadImg(base64Str)
            }
        }
    }

    override fun initData() {
        var imgUrl = ""
        when (imgIndex) {
            // Each slot caches its current image URL under its own preference key. The default ""
            // leaves the view empty.
            0 -> imgUrl = PreferenceHelper.getValue(this, "com_head_img", "") as String
            1 -> imgUrl = PreferenceHelper.getValue(this, "price_img", "") as String
            2 -> imgUrl = PreferenceHelper.getValue(this, "station_img", "") as String
            3 -> imgUrl = PreferenceHelper.getValue(this, "check_out_img", "") as String
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Picasso.with(this).load(imgUrl).into(mPriceIv)
        }
    }

    override fun initView() {
        // When the extra is missing, the first slot (0) is used.
        imgIndex = intent.getIntExtra("img_index", 0)
        AppLogger.logDebug(this, imgIndex.toString())
        var title = ""
        when (imgIndex) {
            0 -> title = "门头照片"
            1 -> title = "价目表"
            2 -> title = "工位"
            3 -> title = "收银台"
        }
        initToolbar(title = title, toolbar = mToolbar, homeAsUpEnabled = true, titleTV = tool_bar_title)

        mUploadTip.text = title
        mUploadIv.setOnClickListener(UploadImgClickListener(this))
    }

    /**
     * 相机权限被拒绝
     */
    @OnPermissionDenied(android.Manifest.permission.CAMERA)
    fun permissionDenied() {
        // The positive button goes to OpenSettingsClickListener with this activity; the negative
        // one uses the shared CancelClickListener.
        AlertDialog.Builder(this)
            .setTitle("权限被拒绝")
            .setMessage("您拒绝了拍照授权,无法打开相机,是否现在去开启权限?")
            .setPositiveButton("确定", OpenSettingsClickListener(this))
            .setNegativeButton("不了", CancelClickListener)
            .create().show()
    }


    /**
     * 拍照获取图片
     */
    @NeedsPermission(android.Manifest.permission.CAMERA)
    fun takePhoto() {
        // The timestamp name gives each shot its own file. Any file already at that path is
        // deleted and recreated empty, and mkdir creates only one missing directory level.
        val timeStamp = AppUtils.formatDateTime(System.currentTimeMillis())
        photoPath = FileStorage.getInstance().getTempPath("$timeStamp.jpg")
        val file = File(photoPath)
        if (file.exists()) {
            file.delete()
        }
        file.parentFile.mkdir()
        file.createNewFile()

        val photoUri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(mContext, "com.misara.cyzl.ACarWashSJ.fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
    }


    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    fun cropPhotoChecked(uri: Uri?) {
        // A null uri throws here at uri!!.
        clipPhoto(uri!!)
    }

    /**
     * 使用UCrop裁剪
     * @param uri uri
     */
    private fun clipPhoto(uri: Uri) {
        //裁剪后的输出路径
        cropPath = FileStorage.getInstance().getTempPath("cropAvatar.jpg")
        // Every crop writes to the same cropAvatar.jpg, which is deleted and recreated before
        // UCrop starts.
        val file = File(cropPath)
        if (file.exists()) {
            file.delete()
        }
        file.parentFile.mkdir()
        file.createNewFile()

        val options = UCrop.Options()
        // The frame is fixed at 3:2, and hiding the bottom controls removes UCrop's ratio and
        // rotate widgets.
        val uCrop = UCrop.of(uri, Uri.fromFile(file))
        uCrop.withAspectRatio(3f, 2f)//比例
        options.setToolbarTitle("裁剪")
        options.setHideBottomControls(true)
        options.setShowCropGrid(true)//显示网格线
        options.setStatusBarColor(ContextCompat.getColor(mContext, R.color.toolBarColor))
        options.setToolbarColor(ContextCompat.getColor(mContext, R.color.toolBarColor))
        options.setShowCropFrame(false)//不显示边框
        uCrop.withOptions(options)
        // UCrop returns its result to onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(this)
    }


    fun getImageContentUri(imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + "=? ", arrayOf(filePath), null)
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            cursor.close()
            return Uri.withAppendedPath(baseUri, "" + id)
        } else {
            return if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DATA, filePath)
                cursor?.close()
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                cursor?.close()
                null
            }
        }
    }

    /**
     * These public wrappers let outside classes show or dismiss the upload progress dialog.
     */
    fun showUploading() = showLoadingDialog("正在上传...")

    fun dismissUploading() = dismissDialog()

    override fun updateViews(isRefresh: Boolean) {

    }
}
