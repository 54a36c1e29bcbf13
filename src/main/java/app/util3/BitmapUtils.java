/*
 * Static image helpers that move pictures between file paths, Bitmaps, Base64 text and raw camera
 * frames. Bitmaps are written into the temp directory from FileStorage as JPEG or PNG.
 * encodeBitmapPathToBase64 first shrinks the file through decodeSampledBitmap and only then
 * encodes it. currentTimestamp builds a sortable text stamp. The methods share no state, and only
 * saveJpegToCache also records the written path on the application object.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.format.Time;
import android.util.Base64;

import app.codec.Base64Decoder;
import app.codec.CharacterDecoder;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Decodes the Base64 text with Base64Decoder and writes the bytes to destFileName; any decode
     * or I/O exception is caught and reported as false rather than thrown.
     */
    public static boolean saveBase64ToFile(String base64Data, String destFileName) {
         CharacterDecoder decoder=new Base64Decoder();
        try {
            byte[] imgBytes = decoder.decodeBuffer(base64Data);
            for (int i = 0; i < imgBytes.length; i++) {
                if (imgBytes[i] < 0) {
                    imgBytes[i] += 256;
                }
            }
            FileOutputStream out = new FileOutputStream(destFileName);
            out.write(imgBytes);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns the Base64 text of the image at imgPath after downsampling, or null when any step
     * throws, for example when the path is empty or cannot be decoded and bitmap stays null;
     * Base64.DEFAULT wraps its output into lines.
     */
    public static String encodeBitmapPathToBase64(String imgPath,String imgSuffix) {

        Bitmap bitmap = null;
        if(imgPath!=null && imgPath.length()>0){
            bitmap = decodeSampledBitmap(imgPath);
        }
        ByteArrayOutputStream baos = null;
        String base64 = null;
        try {
            baos = new ByteArrayOutputStream( );
            // A blank suffix falls back to JPEG, while a non-blank suffix other than jpg, png or
            // webp writes no bytes into the stream at all.
            if(!StringUtils.isBlank(imgSuffix)){
                if("jpg".equals(imgSuffix)){
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                }else if("png".equals(imgSuffix)){
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                }else if("webp".equals(imgSuffix)){
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
                }
            }else{
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            }
            baos.flush( );
            baos.close( );
            byte[] bitmapBytes = baos.toByteArray( );
            base64 = Base64.encodeToString(bitmapBytes, Base64.DEFAULT );
        } catch ( Exception e) {
            // base64 stays null; the stream is closed below
        } finally {
            // Runs on every path; a second flush and close of a ByteArrayOutputStream after the
            // success path has no effect.
            try {
                baos.flush( );
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    /**
     * Writes bm as a quality-100 JPEG into the temp directory under fileName plus .jpg, replacing
     * any existing entry, and returns the path.
     */
    public static String saveJpegToCache(Bitmap bm, String fileName) {
        String path = FileStorage.getInstance().getTempDir() + fileName +".jpg";
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }

        File jpegFile = new File(path);
        if (jpegFile.exists()) {
            jpegFile.delete();
        }
        try {
            jpegFile.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpegFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try block, so the path is recorded and returned whether or not the
        // JPEG was written.
        AWashCarApplication.getInstance().setImgFileId(path);
        return path;
    }

    /**
     * Converts an NV21 camera frame by compressing the whole frame to an in-memory JPEG at quality
     * 100 and decoding it back; RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888.
     */
    public static Bitmap yuvToBitmap(byte[] yuv, int imageWidth, int imageHeight){
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds=true;
        YuvImage yuvimage = new YuvImage(yuv, ImageFormat.NV21, imageWidth,imageHeight, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvimage.compressToJpeg(new Rect(0,0,imageWidth,imageHeight), 100, baos);
        byte[] rawImage = baos.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length, options);
        return bitmap;
    }

    /**
     * Follows the same steps as saveJpegToCache but writes a lossless PNG with a .png suffix;
     * nothing is returned or recorded, and failures are only printed.
     */
    public static void savePngFile(Bitmap bm, String fileName) {
        String path = FileStorage.getInstance().getTempDir() + fileName +".png";
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }

        File jpegFile = new File(path);
        if (jpegFile.exists()) {
            jpegFile.delete();
        }
        try {
            jpegFile.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpegFile));
            bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a JPEG with a .jpeg suffix and returns the File whether or not the write succeeded.
     */
    public static File saveJpegFile(Bitmap bm, String fileName) {
        String path = FileStorage.getInstance().getTempDir() + fileName +".jpeg";
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }

        File jpegFile = new File(path);
        if (jpegFile.exists()) {
            jpegFile.delete();
        }
        try {
            jpegFile.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(jpegFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jpegFile;
    }
    /**
     * Builds a local-time stamp shaped yyyyMMdd_HHmmss, padding every field below 10 with a
     * leading zero.
     */
    public  static String currentTimestamp(){
        Time t=new Time();
        t.setToNow();
        int year=t.year;
        // Time.month counts from 0, so March is held as 2, becomes 3 here and "03" after padding.
        int month=t.month+1;
        int day=t.monthDay;
        int hour=t.hour;
        int minute=t.minute;
        int second=t.second;
        String timestamp="";
        if(month<10){
            timestamp=String.valueOf(year) + "0"+String.valueOf(month);
        }else{
            timestamp=String.valueOf(year) +String.valueOf(month);
        }

        if(day<10){
            // The underscore is appended together with the day, so day 7 gives "07_" and the time
            // digits follow it directly.
            timestamp=timestamp+"0"+String.valueOf(day+"_");
        }else{
            timestamp=timestamp+String.valueOf(day+"_");
        }

        if(hour<10){
            timestamp=timestamp+"0"+String.valueOf(hour);
        }else{
            timestamp=timestamp+String.valueOf(hour);
        }

        if(minute<10){
            timestamp=timestamp+"0"+String.valueOf(minute);
        }else{
            timestamp=timestamp+String.valueOf(minute);
        }

        if(second<10){
            timestamp=timestamp+"0"+String.valueOf(second);
        }else{
            timestamp=timestamp+String.valueOf(second);
        }
        return timestamp;
    }
    //以最省内存的方式读取本地资源的图片
    public static Bitmap decodeSampledBitmap(String path) {
        // A bounds-only pass picks a sample size, a sampled decode follows, then the bitmap is
        // re-encoded as JPEG until it fits in about 200 KB and decoded again; null is returned
        // when the file cannot be decoded.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path,opts);
        float ww=480;
        float hh=800;
        int sampleSize = 1;
        // Only the longer side is measured, against 480 for landscape or 800 for portrait, and a
        // square image keeps sampleSize 1; for example 1920x1080 gives (int)(1920/480) = 4, so the
        // decode comes out at 480x270.
        if (opts.outWidth > opts.outHeight && opts.outWidth > ww) {
            sampleSize = (int) (opts.outWidth / ww);
        } else if (opts.outWidth < opts.outHeight && opts.outHeight > hh){
            sampleSize = (int) (opts.outHeight / hh);
        }
        if (sampleSize <= 0){
            sampleSize = 1;
        }
        opts.inSampleSize = sampleSize;
        // 这里一定要将其设置回false，因为之前我们将其设置成了true
        opts.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(path,opts);
        if (bm != null) {
            //1.质量压缩
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            //2,循环判断如果压缩以后的图片大于200kb则继续压缩。
            int options = 100;
            // The test uses whole kilobytes, so output of up to 205,823 bytes passes; each further
            // pass clears the buffer and compresses again with quality 10 lower, starting from
            // 100.
            while (baos.toByteArray().length / 1024 > 200) {
                baos.reset();
                bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            //把压缩后的数据存放到ByteArrayInputStream中
            Bitmap newBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
            // The bitmap returned is decoded from the compressed bytes, so it keeps the sampled
            // dimensions but carries the JPEG quality loss; the intermediate bm is not returned.
            return newBitmap;
        }
        return null;
    }

}
