/*
 * Builds Glide cache keys from the installed app's version code and keeps one per package name in
 * a process-wide concurrent map. getVersionSignature is the cached entry point.
 * createVersionSignature reads PackageInfo through getPackageInfo, turns it into a string with
 * getVersionCodeString and wraps that string in an ObjectKey, so entries signed with it differ for
 * each version code.
 */
package image.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppVersionSignatures {
    public static final String TAG = "AppVersionSignature";
    public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    @VisibleForTesting
    public static void clearCache() {
        cache.clear();
    }

    @NonNull
    public static Key getVersionSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key key = cache.get(packageName);
        if (key == null) {
            key = createVersionSignature(context);
            // putIfAbsent settles races: if another thread stored a key first, that key is
            // returned and this one is dropped, so every caller for a package gets the same key.
            Key older = cache.putIfAbsent(packageName, key);
            if (older != null) {
                key = older;
            }
        }
        return key;
    }

    @NonNull
    public static Key createVersionSignature(@NonNull Context context) {
        PackageInfo info = getPackageInfo(context);

        String versionCode = getVersionCodeString(info);

        return new ObjectKey(versionCode);
    }

    // Falls back to a random value when the package info cannot be resolved.
    @NonNull
    public static String getVersionCodeString(@Nullable PackageInfo info) {
        String versionCode;
        if (info != null) {
            // A version code of 42 becomes the key string "42".
            versionCode = String.valueOf(info.versionCode);
        } else {
            // A fresh UUID is drawn on each call, but getVersionSignature caches the first one, so
            // it stays fixed until clearCache runs.
            versionCode = UUID.randomUUID().toString();
        }
        return versionCode;
    }

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }
}
