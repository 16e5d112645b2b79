/*
 * Builds and checks paths under the external storage root and the app's cache folder, and creates
 * or deletes files there. getBasePath ends in a separator so relative names are simply appended,
 * and getSdCardPath and isExistInSdCard build on it. deleteDir hands recursive removal to
 * DownloadUtils.
 */
package com.jalnoren.utils;

import android.os.Environment;

import com.jalnoren.app.App;

import java.io.File;
import java.io.IOException;

/**
 * Files under the shared storage folder and the app's cache.
 */
public class FileCache {

    public static final String PATH_SEPARATOR = "/";

    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The shared storage root, ending in "/".
     */
    public static String getBasePath() {
        // With the trailing "/", a root of "/sd" makes isExistInSdCard("a.png") check "/sd/a.png".
        return Environment.getExternalStorageDirectory().getAbsolutePath() + PATH_SEPARATOR;
    }

    public static String getSdCardPath() {
        return getBasePath();
    }

    public static String getCacheDir() {
        return App.getInstance().getCacheDir().getAbsolutePath();
    }

    public static boolean exists(String path) {
        // A null path counts as absent instead of reaching the File constructor, which would
        // throw.
        return path != null && new File(path).exists();
    }

    public static boolean isExistInSdCard(String relativePath) {
        return exists(getBasePath() + relativePath);
    }

    public static boolean existsIn(String dir, String name) {
        return new File(dir, name).exists();
    }

    public static boolean delete(String path) {
        // File.delete fails and returns false on a folder that still has contents; deleteDir
        // empties it first.
        return new File(path).delete();
    }

    public static boolean deleteIn(String dir, String name) {
        return new File(dir, name).delete();
    }

    public static void deleteDir(String path) {
        DownloadUtils.deleteDir(path);
    }

    public static void createParentDir(String path) {
        File parent = new File(path).getParentFile();
        // A bare file name has no parent, so nothing is created.
        if (parent != null) parent.mkdirs();
    }

    /**
     * Creates the file, with its folders.
     */
    public static File createFile(String dir, String name) {
        File file = new File(dir, name);
        // The folders are made first so createNewFile can work in a new location. An existing file
        // is kept as it is, and an I/O failure is only logged, so the returned File may not exist.
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            Logger.logException(e);
        }
        return file;
    }
}
