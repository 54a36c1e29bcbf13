/*
 * Each constructor argument is stored once in a read-only property under a new name: isSubmit
 * becomes isMustUpload, isUpload becomes isUploadTip, and uploadTag becomes isShowService.
 */
package com.misara.cyzl.ACarWashSJ.model

/**
 * One merchant photo slot of the image manager. Built by the app, not read from the server:
 * isSubmit marks a photo that must be uploaded, isUpload one already uploaded, uploadTag one that
 * shows the service hint.
 */
class ImageManager(title: String, isSubmit: Boolean, isUpload: Boolean, uploadTag: Boolean) {
    val title: String = title
    val isMustUpload: Boolean = isSubmit
    val isUploadTip: Boolean = isUpload
    val isShowService: Boolean = uploadTag
}
