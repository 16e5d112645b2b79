package com.jalnoren.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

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

    /**
     * Fetches the URL into the file.
     */
    public static void downloadFile(URL url, File file) throws IOException {
        try (InputStream in = url.openStream(); OutputStream out = new FileOutputStream(file)) {
            StreamUtils.copy(in, out);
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
