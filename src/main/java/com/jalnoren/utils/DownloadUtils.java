package com.jalnoren.utils;

import java.io.File;

/**
 * Files and folders that the app downloads into.
 */
public class DownloadUtils {

    /**
     * Deletes the folder with everything in it.
     */
    public static void deleteDir(String path) {
        deleteRecursively(new File(path));
    }

    /**
     * Empties the folder and keeps it.
     */
    public static void clearDir(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteRecursively(child);
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
