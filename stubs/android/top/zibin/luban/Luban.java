/*
 * Stand-in for Luban (top.zibin:Luban, served by no registry here): re-encodes a picture as a JPEG of quality 60,
 * sampled down by Luban's size steps, into the target folder. A file of ignoreBy KB or less, or one the filter
 * refuses, is handed back as it is. Works in the background and tells the listener on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            for (final File file : files) {
                AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                    // A listener must be set before launch; Luban itself skips its callbacks when
                    // none is.
                    handler.post(listener::onStart);
                    try {
                        File result = compress(file);
                        handler.post(() -> listener.onSuccess(result));
                    } catch (IOException e) {
                        handler.post(() -> listener.onError(e));
                    }
                });
            }
        }

        private File compress(File file) throws IOException {
            String path = file.getAbsolutePath();
            if ((predicate != null && !predicate.apply(path)) || file.length() <= ((long) ignoreBy << 10)) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(file, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            // Only the long side picks the step, longSide / 1280 from 4990 px; Luban also weighs
            // the aspect ratio and uses 4 up to 10240 px, so a 6400 px side gives 5 here, 4 there.
            options.inSampleSize = longSide < 1664 ? 1 : longSide < 4990 ? 2 : longSide / 1280;
            options.inJustDecodeBounds = false;
            // No EXIF rotation follows, while Luban turns a JPEG upright by its orientation tag.
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            File out = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            bitmap.recycle();
            return out;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
