/*
 * Stand-in for uCrop's UCropActivity (com.yalantis:ucrop, served by no registry here): crops the picture to the
 * largest centred frame of the asked aspect ratio (the frame uCrop opens with), writes it as a JPEG to the output
 * file and returns RESULT_OK with the output Uri, as when the user accepts that frame. A picture that can't be
 * read is returned as cancelled.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratio = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0)
                / getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException("not a picture: " + input);
            }
            int width = picture.getWidth();
            int height = picture.getHeight();
            if (ratio > 0 && width > height * ratio) {
                width = Math.round(height * ratio);
            } else if (ratio > 0) {
                height = Math.round(width / ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            try (OutputStream out = new FileOutputStream(output.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
