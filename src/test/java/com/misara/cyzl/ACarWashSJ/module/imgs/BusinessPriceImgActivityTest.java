/*
 * Checks the screen that uploads one of the shop's pictures, chosen by the "img_index" extra. One
 * path picks a picture from an album, crops it in uCrop, uploads it and shows it; another handles
 * a refused camera. Album and Cloud are ContentProviders registered under the "media" and
 * "cloud.pictures" authorities. Album keeps file paths by numeric id, while Cloud serves files by
 * name and has no path column. noisePicture writes the JPEG under the external storage's DCIM
 * folder that both providers read. TestBackend is started before each test, with merchant 1001
 * logged in.
 */
package com.misara.cyzl.ACarWashSJ.module.imgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.yalantis.ucrop.UCropActivity;

import app.util3.PreferenceHelper;

import backend.Merchants;
import backend.Photos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Native graphics mode makes bitmaps hold real pixels, so the JPEG bytes, the decoded sizes and
 * the uCrop crop are genuine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessPriceImgActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void aPictureFromTheAlbumIsCroppedUploadedAndShown() throws IOException {
        // The provider is registered under "media", the authority of MediaStore's URIs, so the
        // insert below reaches it.
        Robolectric.buildContentProvider(Album.class).create("media");
        ContentValues values = new ContentValues();
        // DATA carries the file path. The first insert returns a URI ending in id 1, which maps to
        // the first stored path.
        values.put(MediaStore.MediaColumns.DATA, noisePicture(900, 900).getPath());
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        BusinessPriceImgActivity activity = open(1);

        activity.findViewById(R.id.mUploadIv).performClick();
        // The chooser's entry 1 is the album, which starts an ACTION_PICK for result. Entry 0 is
        // the camera.
        choose(1);
        ShadowActivity screen = shadowOf(activity);
        Intent album = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        screen.receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked picture is handled in the background before the crop starts, so the test
        // waits for the next request for a result.
        TestBackend.waitFor(() -> screen.peekNextStartedActivityForResult() != null);
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // Runs uCrop itself from the crop intent, so its real result can be handed back to the
        // screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // uCrop loads the picture in the background; its toolbar's crop action saves the 3:2 frame
        TestBackend.waitFor(() -> ((ImageView) cropper.findViewById(R.id.image_view_crop)).getDrawable() != null);
        shadowOf(cropper).clickMenuItem(R.id.menu_crop);
        TestBackend.waitFor(cropper::isFinishing);
        // Returns uCrop's own result code and data for the crop request, as the system would.
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        TestBackend.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // the price list is type "0"; what is stored is the 3:2 crop
        String url = Merchants.merchant(1001).photos.get("0");
        byte[] stored = Photos.FILES.get(url.substring(url.lastIndexOf('/') + 1));
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // A 3:2 frame means width × 2 = height × 3. For example, a 900 × 600 crop gives 1800 =
        // 1800.
        assertEquals(uploaded.getWidth() * 2, uploaded.getHeight() * 3);
        // The uploaded URL is also saved as "price_img", the preference that the home screen's
        // service item checks.
        assertEquals(url, PreferenceHelper.getValue(activity, "price_img", ""));
        ImageView shown = activity.findViewById(R.id.mPriceIv);
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Picasso hands over every 200 ms
            // Polls until Picasso has put up a bitmap of the uploaded height, which shows the new
            // picture and not a placeholder.
            return shown.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight() == uploaded.getHeight();
        });
    }

    @Test
    public void aPictureFromACloudAlbumWithNoFilePathGoesToTheCropToo() throws IOException {
        Robolectric.buildContentProvider(Album.class).create("media");
        Robolectric.buildContentProvider(Cloud.class).create("cloud.pictures");
        // Only the file is written. Nothing is inserted into Album, so the picture can be reached
        // only through Cloud.
        noisePicture(900, 900);
        BusinessPriceImgActivity activity = open(1);

        activity.findViewById(R.id.mUploadIv).performClick();
        choose(1);
        ShadowActivity screen = shadowOf(activity);
        Intent album = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://cloud.pictures/shop.jpg")));
        TestBackend.waitFor(() -> screen.peekNextStartedActivityForResult() != null);
        // Even without a file path, the picture must reach uCrop.
        assertEquals(UCropActivity.class.getName(),
                screen.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aRefusedCameraOffersTheAppSettings() {
        BusinessPriceImgActivity activity = open(0);

        activity.findViewById(R.id.mUploadIv).performClick();
        // Entry 0 of the chooser is the camera, which first asks for the CAMERA permission.
        choose(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Delivers a denial with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您拒绝了拍照授权,无法打开相机,是否现在去开启权限?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen is opened for this app's own package.
        assertEquals("package:com.misara.cyzl.ACarWashSJ", settings.getDataString());
    }

    private static BusinessPriceImgActivity open(int imgIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessPriceImgActivity.class);
        // The img_index extra selects which picture the screen manages.
        return Robolectric.buildActivity(BusinessPriceImgActivity.class, intent.putExtra("img_index", imgIndex))
                .setup().get();
    }

    /** Picks an entry of the camera / album chooser. */
    private static void choose(int which) {
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the chooser's list entry, passing the same value as both position and id.
        chooser.getListView().performItemClick(null, which, which);
    }

    /** A photo of random pixels, well above the 200 KB under which it is not compressed. */
    private static File noisePicture(int width, int height) throws IOException {
        int[] pixels = new int[width * height];
        // The fixed seed makes the same pixels, and so the same file, on every run.
        Random random = new Random(8);
        for (int i = 0; i < pixels.length; i++) {
            // The alpha is forced to opaque, and random colours keep JPEG from shrinking the file
            // below the size at which compression starts.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        // DCIM/shop.jpg is the same file that Cloud.openFile reads for the last segment
        // "shop.jpg".
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/shop.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** A cloud album: its pictures are read through the provider, which has no file path column. */
    public static final class Cloud extends Album {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** The device's media store: pictures by id, with their file path in the DATA column. */
    public static class Album extends ContentProvider {
        private final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (selection == null) {
                // Without a selection, the URI's id is looked up and its path returned. The
                // projection is assumed to have one column.
                cursor.addRow(new Object[]{paths.get((int) ContentUris.parseId(uri) - 1)});
            } else if (paths.contains(args[0])) {
                // With a selection, its first argument is taken as a path, and the matching id is
                // returned. An unknown path gives an empty cursor.
                cursor.addRow(new Object[]{paths.indexOf(args[0]) + 1});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the stored path for that id, read-only. An id outside the list throws.
            File file = new File(paths.get((int) ContentUris.parseId(uri) - 1));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
