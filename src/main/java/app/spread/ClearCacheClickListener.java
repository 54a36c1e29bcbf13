/*
 * Click handler on the more screen that empties both cache folders of the activity. It then always
 * shows the cache-cleared toast, whether or not every file could be removed.
 */
package app.spread;

import android.view.View;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.more.MoreActivity;

import java.io.File;

import app.util3.AppLogger;

/**
 * Deletes the app's cache files (internal and external cache folders) and says so.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final MoreActivity activity;

    public ClearCacheClickListener(MoreActivity moreActivity) {
        this.activity = moreActivity;
    }

    @Override
    public final void onClick(View v) {
        deleteContents(this.activity.getCacheDir());
        // getExternalCacheDir can return null when external storage is not available, and
        // deleteContents returns early on a null folder.
        deleteContents(this.activity.getExternalCacheDir());
        AppLogger.showToast(this.activity, this.activity.getString(R.string.cache_cleared));
    }

    // Empties the folder; the folder itself stays.
    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        // listFiles gives null for something that is not a folder, or on an I/O error, which ends
        // this level.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A folder is emptied before its own delete, because File.delete does not remove a
                // folder that still has entries. A failed delete is ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
