/*
 * Handles the JPEG bytes delivered after a shot. It decodes them into the recognizer's shared
 * bitmap and turns that bitmap according to the recognizer's rotation value and preview shape. In
 * the branches that turn a tall or square preview's picture, it then shrinks the result to at most
 * 2048 wide and 1536 high. It writes the bitmap as a JPEG to the recognizer's picture path and
 * switches four buttons into a review state. Every intermediate image passes through the
 * recognizer's bitmap slot, so each step, the file write and the image view all read whatever the
 * previous step left there.
 */
package app.plate.capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;

import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 照相机拍照后旋转、缩放并存储照片
 * 
 */
public class PictureSaveCallback implements Camera.PictureCallback {
	/**
	 * Owns all state this callback reads and writes: bitmap, rotation, preview size, scale
	 * factors, directory, path, image view and buttons.
	 */
	public final CameraRecogPlateID recognizer;

	public PictureSaveCallback(CameraRecogPlateID recognizer) {
		this.recognizer = recognizer;
	}

	/**
	 * The stages run in a fixed order: decode, then turn and shrink, then save, then update the
	 * UI, with the bitmap slot carrying data between them. A rotation value outside 0 to 3 matches
	 * no case, and the decoded bitmap is saved and shown unchanged.
	 */
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {

		// Preview stops as soon as the picture arrives, so the screen no longer shows live frames
		// while the picture is processed and displayed.
		camera.stopPreview();

		// 将形参数据data转化为Bitmap形式记录
				BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
				factoryOptions.inInputShareable = true;
				factoryOptions.inPurgeable = true;
				// The decoded picture goes straight into the shared slot rather than a local
				// variable; every later step fetches it back through getBitmap.
				CameraRecogPlateID.setBitmap(this.recognizer,
						BitmapFactory.decodeByteArray(data, 0, data.length,
								factoryOptions));
				
				// 按方向旋转照片，超过2048x1536时缩小
				switch (CameraRecogPlateID.getRotation(this.recognizer)) {//switch_1

				// Rotation 0 has two outcomes. With a wide preview (width greater than height),
				// the picture is neither turned nor shrunk. With a tall or square preview, since
				// equal sides fail the test, it is turned 90 degrees and then checked for size.
				case 0:/* 照片的旋转情况 */
					if (CameraRecogPlateID.getPreviewWidth(this.recognizer) > CameraRecogPlateID.getPreviewHeight(this.recognizer)) {//嵌套if
						System.out.println("---Nothing---");
					} else {
						Matrix matrix1 = new Matrix();
						// preRotate on a fresh identity matrix gives a pure quarter turn.
						// createBitmap sizes the result to the turned bounds, so a 3264x2448
						// picture becomes 2448x3264.
						matrix1.preRotate(90);

						Bitmap bitmap1 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
								CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
								CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix1, true);
						// createBitmap can return the very source object when nothing changes, and
						// this identity check keeps that bitmap from being recycled while it is
						// still needed. Otherwise the old pixels are released and the slot is
						// cleared before the new bitmap takes it.
						if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap1) {
							if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
								CameraRecogPlateID.getBitmap(this.recognizer).recycle();
								CameraRecogPlateID.setBitmap(this.recognizer, null);
							}
							CameraRecogPlateID.setBitmap(this.recognizer, bitmap1);
						}
						// Three size tests follow in order against the turned bitmap. When both
						// sides already fit, none matches and the bitmap is kept as is. Example:
						// 2448x3264 is over on both sides and takes this first branch.
						if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix2 = new Matrix();
							// The two factors are computed independently, so the aspect ratio is
							// not kept. For 2448x3264 the factors are 2048/2448 ≈ 0.837 and
							// 1536/3264 ≈ 0.471. Both are stored on the recognizer, replacing any
							// earlier values.
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID
									.setScaleHeight(this.recognizer, 1536F / CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix2.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							// The whole source is read; the matrix scales it down to 2048 by 1536.
							Bitmap bitmap2 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix2, true);
							// The same swap as after turning: the larger bitmap is recycled only
							// when createBitmap returned a distinct object.
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap2) {//子嵌套if
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap2);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() <= 1536) {
							// Only the width is over, so the height factor is 1.0. Example:
							// 2448x1200 becomes 2048x1200 with a width factor of about 0.837.
							Matrix matrix3 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1.0F);
							matrix3.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap3 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(),
									matrix3, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap3) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap3);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() <= 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							// Only the height is over, so the width factor is 1.0. Example:
							// 1080x1920 becomes 1080x1536 with a height factor of 0.8.
							Matrix matrix4 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 1.0F);
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1536F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix4.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap4 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix4,
									true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap4) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap4);
							}
						}//子嵌套if结束
					}//嵌套if结束
					// Ends rotation 0; without it, control would fall into case 1 and turn the
					// picture again.
					break;

				// Rotation 1 follows the same shape as rotation 0: a wide preview leaves the
				// picture untouched. A tall or square preview turns it 270 degrees, which also
				// swaps width and height, and then applies the same three size tests.
				case 1:/* 照片的旋转情况 */
					if (CameraRecogPlateID.getPreviewWidth(this.recognizer) > CameraRecogPlateID.getPreviewHeight(this.recognizer)) {//嵌套if
						System.out.println("---Nothing---");
					} else {
						Matrix matrix1 = new Matrix();
						matrix1.preRotate(270);

						// This turn is built with filtering off, unlike the 90-degree turn in
						// rotation 0. Every shrink step uses filtering.
						Bitmap bitmap1 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
								CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
								CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix1, false);
						if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap1) {//子嵌套if
							if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
								CameraRecogPlateID.getBitmap(this.recognizer).recycle();
								CameraRecogPlateID.setBitmap(this.recognizer, null);
							}
							CameraRecogPlateID.setBitmap(this.recognizer, bitmap1);
						}
						// The size tests run on the turned image. Example: a 3264x2448 source is
						// 2448x3264 by now, so both sides are scaled, exactly as in rotation 0.
						if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix2 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID
									.setScaleHeight(this.recognizer, 1536F / CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix2.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap2 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix2, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap2) {//子嵌套if
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap2);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() <= 1536) {
							Matrix matrix3 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1.0F);
							matrix3.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap3 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(),
									matrix3, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap3) {//子嵌套if
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap3);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() <= 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix4 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 1.0F);
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1536F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix4.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap4 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix4,
									true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap4) {//子嵌套if
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {//子嵌套if
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap4);
							}
						}//子嵌套if结束
					}//嵌套if结束
					break;
				// Rotation 2 is the first case that changes a wide preview's picture. It turns
				// that picture 180 degrees and skips shrinking. A tall or square preview takes the
				// same 270-degree turn and size tests as rotation 1.
				case 2:/* 照片的旋转情况 */
					if (CameraRecogPlateID.getPreviewWidth(this.recognizer) > CameraRecogPlateID.getPreviewHeight(this.recognizer)) {//嵌套if
						Matrix matrix1 = new Matrix();
						// A half turn keeps width and height, so 3264x2448 stays 3264x2448. This
						// branch ends without a size test, so an oversized picture is saved at
						// full size.
						matrix1.preRotate(180);
						Bitmap bitmap1 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
								CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
								CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix1,
								false);
						if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap1) {
							if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
								CameraRecogPlateID.getBitmap(this.recognizer).recycle();
								CameraRecogPlateID.setBitmap(this.recognizer, null);
							}
							CameraRecogPlateID.setBitmap(this.recognizer, bitmap1);
						}
					} else {
						// The tall-preview path from here to the end of the case matches rotation
						// 1's: turn 270 degrees unfiltered, then clamp to 2048x1536.
						Matrix matrix1 = new Matrix();
						matrix1.preRotate(270);

						Bitmap bitmap1 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
								CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
								CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix1,
								false);
						if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap1) {
							if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
								CameraRecogPlateID.getBitmap(this.recognizer).recycle();
								CameraRecogPlateID.setBitmap(this.recognizer, null);
							}
							CameraRecogPlateID.setBitmap(this.recognizer, bitmap1);
						}
						if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix2 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID
									.setScaleHeight(this.recognizer, 1536F / CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix2.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID
									.getScaleHeight(this.recognizer));
							Bitmap bitmap2 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix2, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap2) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap2);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() <= 1536) {
							Matrix matrix3 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1.0F);
							matrix3.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap3 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(),
									matrix3, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap3) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap3);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() <= 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix4 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 1.0F);
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1536F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix4.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap4 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix4,
									true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap4) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap4);
							}
						}
					}
					break;
				// Rotation 3 combines the other cases. A wide preview gets the 180-degree turn of
				// rotation 2 with no shrink. A tall or square preview gets rotation 0's 90-degree
				// turn plus size tests, but here the turn is unfiltered.
				case 3:/* 照片的旋转情况 */
				
					if (CameraRecogPlateID.getPreviewWidth(this.recognizer) > CameraRecogPlateID.getPreviewHeight(this.recognizer)) {
						Matrix matrix1 = new Matrix();
						matrix1.preRotate(180);
						
						Bitmap bitmap1 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
								CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
								CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix1,
								false);
						
						if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap1) {
							if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
								CameraRecogPlateID.getBitmap(this.recognizer).recycle();
								CameraRecogPlateID.setBitmap(this.recognizer, null);
							}
							CameraRecogPlateID.setBitmap(this.recognizer, bitmap1);
						}
					} else {
						Matrix matrix1 = new Matrix();
						// After this quarter turn the sides are swapped before the size tests, as
						// in rotation 0. Example: 3264x2448 becomes 2448x3264 and then 2048x1536.
						matrix1.preRotate(90);
						Bitmap bitmap1 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
								CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
								CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix1, false);
						if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap1) {
							if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
								CameraRecogPlateID.getBitmap(this.recognizer).recycle();
								CameraRecogPlateID.setBitmap(this.recognizer, null);
							}
							CameraRecogPlateID.setBitmap(this.recognizer, bitmap1);
						}
						// Same three-way clamp as in every tall-preview branch; a picture already
						// within 2048x1536 skips all three.
						if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix2 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID
									.setScaleHeight(this.recognizer, 1536F / CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix2.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID
									.getScaleHeight(this.recognizer));
							Bitmap bitmap2 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix2, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap2) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap2);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() > 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() <= 1536) {
							Matrix matrix3 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 2048F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getWidth());
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1.0F);
							matrix3.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap3 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(),
									matrix3, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap3) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap3);
							}
						} else if (CameraRecogPlateID.getBitmap(this.recognizer).getWidth() <= 2048
								&& CameraRecogPlateID.getBitmap(this.recognizer).getHeight() > 1536) {
							Matrix matrix4 = new Matrix();
							CameraRecogPlateID.setScaleWidth(this.recognizer, 1.0F);
							CameraRecogPlateID.setScaleHeight(this.recognizer, 1536F
									/ CameraRecogPlateID.getBitmap(this.recognizer).getHeight());
							matrix4.postScale(CameraRecogPlateID.getScaleWidth(this.recognizer), CameraRecogPlateID.getScaleHeight(this.recognizer));
							Bitmap bitmap4 = Bitmap.createBitmap(CameraRecogPlateID.getBitmap(this.recognizer), 0, 0,
									CameraRecogPlateID.getBitmap(this.recognizer).getWidth(),
									CameraRecogPlateID.getBitmap(this.recognizer).getHeight(), matrix4, true);
							if (CameraRecogPlateID.getBitmap(this.recognizer) != bitmap4) {
								if (!CameraRecogPlateID.getBitmap(this.recognizer).isRecycled()) {
									CameraRecogPlateID.getBitmap(this.recognizer).recycle();
									CameraRecogPlateID.setBitmap(this.recognizer, null);
								}
								CameraRecogPlateID.setBitmap(this.recognizer, bitmap4);
							}
						}
					}
					// After the switch, the slot holds the final bitmap, whether turned, shrunk,
					// both or neither.
					break;
				}// switch_1结束
	
				
				
		//save file
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// The directory is set only when external storage is mounted. Otherwise the recognizer
			// keeps the image directory it already had, and the null test below skips creating it
			// when that is null.
			CameraRecogPlateID.setImageDir(this.recognizer, Environment.getExternalStorageDirectory().toString() + "/wtimage/");
		} 
		
		// 目录不存在时创建
		if (CameraRecogPlateID.getImageDir(this.recognizer) != null) {
			File file1 = new File(CameraRecogPlateID.getImageDir(this.recognizer));			
			if (!file1.exists()) {
				// mkdir creates only the last path element, so the parent must already exist. If
				// creation fails, the write below fails inside the try and is only printed.
				file1.mkdir();
			}
		}
		
		// 将照片以JPEG格式写入文件
		File _file = new File(CameraRecogPlateID.getPicturePath(this.recognizer));	
		
		// The output file comes from getPicturePath; this method does not itself join that path to
		// the image directory set above.
		try {
			// createNewFile leaves an existing file in place, and FileOutputStream without append
			// truncates it, so a later picture at the same path replaces the earlier one.
			_file.createNewFile();
			FileOutputStream _fos = new FileOutputStream(_file);
			BufferedOutputStream _bos = new BufferedOutputStream(_fos);
			try {
				// Quality 100 is the highest JPEG setting. Compression writes into the buffer, and
				// flush pushes the buffered bytes to the file. The finally close runs even if
				// compress throws, and closing the buffered stream also closes the wrapped
				// FileOutputStream.
				CameraRecogPlateID.getBitmap(this.recognizer)
						.compress(Bitmap.CompressFormat.JPEG, 100, _bos);
				_bos.flush();
			} finally {
				_bos.close();
			}
		} catch (Exception e) {
			// Any failure while creating or writing the file is printed and ignored. Display and
			// button changes still run with the in-memory bitmap.
			e.printStackTrace();
		}

		//将照片显示在主页上
		CameraRecogPlateID.getResultImage(this.recognizer).setImageBitmap(CameraRecogPlateID.getBitmap(this.recognizer));
		
		// Review state: take-picture and back are hidden, while recognize and retake are shown, so
		// among these four only the actions on the current picture remain visible.
		CameraRecogPlateID.getTakePictureButton(this.recognizer).setVisibility(View.INVISIBLE);
		CameraRecogPlateID.getRecognizeButton(this.recognizer).setVisibility(View.VISIBLE);
		CameraRecogPlateID.getRetakeButton(this.recognizer).setVisibility(View.VISIBLE);
		CameraRecogPlateID.getBackButton(this.recognizer).setVisibility(View.INVISIBLE);	 
		// finishCapture runs only after the image view holds the final bitmap and the save has
		// been attempted.
		CameraRecogPlateID.finishCapture(this.recognizer);
		
		// The picture-taken flag is set last, so any code reading it sees a picture that has
		// already been processed, written (or attempted) and displayed.
		CameraRecogPlateID.setPictureTaken(this.recognizer, true);

	}

}
