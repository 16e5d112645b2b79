package com.jalnoren.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalnoren.app.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The game's files in the app's assets, by path ("res/snd/a.ogg").
 */
public class AssetUtils {

    public static boolean exists(String path) {
        return assetExists(App.getInstance(), path);
    }

    public static boolean assetExists(Context context, String path) {
        try {
            context.getAssets().open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The names in the folder, joined by ",".
     */
    public static String listFiles(String dir) {
        try {
            return TextUtils.join(",", App.getInstance().getAssets().list(dir));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The file's bytes, or null when there is no such asset.
     */
    public static byte[] read(String path) {
        try (InputStream in = App.getInstance().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StreamUtils.copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
