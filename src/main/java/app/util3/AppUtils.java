/*
 * Stateless helpers called from UI code. They cover fixed-pattern date formatting, dp/px
 * conversion and screen size from display metrics, and text spans set on a TextView. They also
 * cover regex checks, Base64 conversion of files and bitmaps, watermark drawing, install and call
 * intents, and reading the app version from PackageManager. Each method reads only its arguments
 * and platform state, so calls need no particular order; some are static and others go through
 * INSTANCE. encodeFileToBase64 relies on the private rethrow helper to let a checked IOException
 * escape without being declared.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.VersionModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;

public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * The pattern is compiled on every call, and matches() requires the whole input to fit it, not
     * just a substring.
     */
    private final boolean matches(String regex, final String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }

    @NotNull
    public static final String formatDateTime(long millisecond) {
        // The locale only affects locale-sensitive symbols; the date and time fields are computed
        // in the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA); //时分秒
        return formatter.format(new Date(millisecond));
    }
    public final boolean isIdCard(@NotNull String str) {
        // Only all-digit strings of exactly 15 or 18 characters match, so a value with a trailing
        // letter, spaces or dashes returns false.
        return matches("(^\\d{18}$)|(^\\d{15}$)", str);
    }
    @NotNull
    public static final String formatMinSec(long millisecond) {
        // Hours are dropped, so 125,000 ms and 3,725,000 ms both give "02:05" in a time zone whose
        // offset is a whole number of hours.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.CHINA); //分 秒
        return formatter.format(new Date(millisecond));
    }
    @NotNull
    public final String formatMinSecShort(long millisecond) {
        // Produces the same output as formatMinSec, but through INSTANCE instead of a static call.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.CHINA); //分 秒
        return formatter.format(new Date(millisecond));
    }
    public final int px2dp(
            @NotNull Context mContext,
            float pxValue) {
        Resources resources = mContext.getResources();
        float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest integer, e.g.
        // 300 px at density 2.0 gives 150.5 and then 150.
        return (int)(pxValue / scale + 0.5F);
    }
    @NotNull
    public final VersionModel getVersionModel(@NotNull Context ctx) {
        VersionModel model = new VersionModel();
        // The device fields are set before the try, so they are filled even when the package
        // lookup fails; the app version fields then keep their defaults and the model is still
        // returned.
        model.androidModel = android.os.Build.MODEL;
        model.androidSDKVersion = Build.VERSION.SDK;
        model.androidReleaseVersion = Build.VERSION.RELEASE;// app version
        try {
            PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            model.appVersionCode = pinfo.versionCode;
            model.appVersionName = pinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
    public final void setWindowAlpha(@NotNull Activity context, float alpha) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;//0.0-1.0
        // FLAG_DIM_BEHIND also dims whatever lies behind this window, and none of these attribute
        // changes apply until setAttributes passes lp back to the window.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window = context.getWindow();
        window.setAttributes(lp);

    }
    public static final void setColorSpan(
            @NotNull String str,
            int start,
            int end,
            @NotNull TextView tv,
            @NotNull Context ctx,
            int colorRes) {
        ForegroundColorSpan spanColor = new ForegroundColorSpan(ContextCompat.getColor(ctx, colorRes));
        SpannableString sp = new SpannableString(str);
        // start is inclusive and end exclusive; a range outside 0..str.length() makes setSpan
        // throw IndexOutOfBoundsException. For "Total 25", start 6 and end 8 color only "25".
        sp.setSpan(spanColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(sp);
    }

    @NotNull
    public final String formatDate(long millisecond) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return formatter.format(new Date(millisecond));
    }
    @NotNull
    public final String formatYearMonth(long millisecond) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        return formatter.format(new Date(millisecond));
    }
    public final float getDensity(@NotNull Context mContext) {
        Resources resources = mContext.getResources();
        return resources.getDisplayMetrics().density;
    }
    public static final void setSizeAndColorSpan(
            @NotNull String str,
            int start,
            int end,
            @NotNull TextView tv,
            int colorRes,
            float sizeRatio,
            @NotNull Context ctx) {
        SpannableString sp = new SpannableString(str);
        RelativeSizeSpan spanSize = new RelativeSizeSpan(sizeRatio);
        sp.setSpan(spanSize, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan spanColor = new ForegroundColorSpan(ContextCompat.getColor(ctx, colorRes));
        // Both spans cover the same range, so those characters are scaled and recolored together;
        // a sizeRatio of 1.5 draws them at 150% of the TextView's text size.
        sp.setSpan(spanColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(sp);
    }
    public static final void installApk(@NotNull Context context, @NotNull String filePath) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The flag grants the installer read access to the content URI. setFlags replaces any
            // flags already set rather than adding to them.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Context applicationContext = context.getApplicationContext();
            // getUriForFile throws IllegalArgumentException if no FileProvider is registered under
            // this authority or none covers the file's directory.
            Uri uri = FileProvider.getUriForFile(context, applicationContext.getPackageName() + ".fileProvider", new File(filePath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            String fileUrl = "file://" + filePath;
            intent.setDataAndType(Uri.parse(fileUrl), "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
    @SuppressLint("MissingPermission")
    public final void callPhone(@NotNull Context context, @NotNull String phone) {
        // ACTION_CALL places the call without showing the dialer and needs the CALL_PHONE
        // permission at run time; the annotation only silences lint, so without the permission
        // startActivity throws SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
    @NotNull
    public final Bitmap decodeBase64Bitmap(@NotNull String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }
    public final void setSizeSpan(
            @NotNull String str,
            int start,
            int end,
            @NotNull TextView tv,
            float sizeRatio,
            @NotNull Context ctx) {
        SpannableString sp = new SpannableString(str);
        // The ratio is relative to the TextView's current text size, e.g. 0.8 draws the range at
        // 80%.
        RelativeSizeSpan spanSize = new RelativeSizeSpan(sizeRatio);
        sp.setSpan(spanSize, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(sp);
    }
    @NotNull
    public static final String encodeFileToBase64(@NotNull File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized by available(), and only the len bytes returned by the single
            // read are encoded; an empty file encodes to an empty string.
            byte[] buffer = new byte[fis.available()];
            int len = fis.read(buffer);
            // Base64.DEFAULT inserts a newline every 76 output characters, so input longer than 57
            // bytes yields multi-line text.
            String base64 = Base64.encodeToString(buffer, 0, len, Base64.DEFAULT);
            fis.close();
            return base64;
        } catch (IOException e) {
            // IOException 不在方法签名中声明, 原样抛出
            throw rethrow(e);
        }
    }
    public final boolean isPhoneNumber(@NotNull String phone) {
        // This matches 11 digits that start with 1 followed by 3 through 9, so "13812345678"
        // matches but "12012345678" does not.
        Pattern pattern = Pattern.compile("^[1][3-9][0-9]{9}$");
        Matcher m = pattern.matcher(phone);
        return m.matches();
    }
    public final int getVersionCode(@NotNull Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packInfo = null;

        try {
            packInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packInfo.versionCode;
    }

    public final boolean isVersionOutdated(
            @NotNull Context context,
            int serverVersionCode) throws PackageManager.NameNotFoundException {
        // A package name that cannot be resolved throws NameNotFoundException to the caller. The
        // result is true only when the server code is strictly larger, so server 13 against
        // installed 12 is outdated but 12 against 12 is not.
        PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        boolean outdated;

        if(packInfo != null && serverVersionCode > packInfo.versionCode) {
            outdated = true;
        } else {
            outdated = false;
        }
        return outdated;
    }

    @Nullable
    public final String encodeBitmapToBase64(@Nullable Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        String base64 = null;

        try {
            if(bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 50 drops any alpha channel and loses detail. A null bitmap skips
                // this block and the method returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                baos.flush();
                baos.close();
                byte[] bytes = baos.toByteArray();
                base64 = Base64.encodeToString(bytes, 0, bytes.length, Base64.DEFAULT);
            }
        } catch (IOException e) {
            // An IOException also yields null, and the finally block still runs before returning.
            e.printStackTrace();
            return null;
        } finally {
            try {
                if(baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }

        }

        return base64;
    }
    @JvmStatic
    public static final int dp2px(
            @NotNull Context mContext,
            float dpValue) {
        Resources resources = mContext.getResources();
        float scale = resources.getDisplayMetrics().density;
        // This is the inverse of px2dp with the same rounding, e.g. 16 dp at density 2.75 gives
        // 44.5 and then 44.
        return (int)(dpValue * scale + 0.5F);
    }
    @JvmStatic
    public static final int getScreenWidth(@NotNull Context mContext) {
        Resources resources = mContext.getResources();
        // The value follows the current orientation, so width and height swap when the device
        // rotates.
        return resources.getDisplayMetrics().widthPixels;
    }
    @JvmStatic
    @NotNull
    public static final String formatTimestampCompact(long millisecond) {
        // For four-digit years this gives 17 digits: year, month, day, hour, minute and second,
        // then three millisecond digits, all in the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        return formatter.format(new Date(millisecond));
    }
    @JvmStatic
    public static final int getScreenHeight(@NotNull Context mContext) {
        Resources resources = mContext.getResources();
        return resources.getDisplayMetrics().heightPixels;
    }
    @JvmStatic
    @NotNull
    public static final Bitmap drawTextWatermark(
            @NotNull Context ctx,
            @NotNull Bitmap bmp,
            @NotNull String text) {
        Resources resources = ctx.getResources();
        float density = resources.getDisplayMetrics().density;
        Bitmap.Config bitmapConfig = bmp.getConfig();
        if(bitmapConfig == null) {
            // When the source bitmap reports no config, the copy falls back to ARGB_8888.
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // The mutable copy is what gets drawn on, so the caller's bmp is never modified.
        Bitmap bitmap = bmp.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(ctx, R.color.alert_red));
        // 18 times the density gives an 18 dp text size, e.g. 49.5 px at density 2.75.
        paint.setTextSize(18.0F * density);
        paint.setShadowLayer(1.0F, 0.0F, 1.0F, Color.DKGRAY);
        Rect boundsRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), boundsRect);
        // x centers the measured text width. y is the text baseline, set at one fifth of the
        // bitmap height plus the text height. A 1000 px tall bitmap with 40 px high text therefore
        // puts the baseline at 208, near the top.
        int x = (bitmap.getWidth() - boundsRect.width()) / 2;
        int y = (bitmap.getHeight() + boundsRect.height()) / 5;
        canvas.drawText(text, (float)x, (float)y, paint);
        return bitmap;
    }
    @NotNull
    public static final String getVersionName(@NotNull Context context) {
        ////获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packInfo.versionName;
        return versionName;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
