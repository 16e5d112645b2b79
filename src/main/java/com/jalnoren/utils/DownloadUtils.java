package com.jalnoren.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Files and folders that the app downloads into.
 */
public class DownloadUtils {

    private static final byte[] PNG_END = {0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82};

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

    /**
     * Copies an asset to tarPath/tarName, making the folder.
     */
    public static void copyAssets(String fileName, String tarPath, String tarName) {
        File target = new File(tarPath, tarName);
        target.getParentFile().mkdirs();
        try (InputStream in = App.getInstance().getAssets().open(fileName);
             OutputStream out = new FileOutputStream(target)) {
            StreamUtils.copy(in, out);
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    /**
     * Opens the file in the app that views its type.
     */
    public static void open(String fileName) {
        File file = new File(fileName);
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        App.getInstance().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean removeFile(String path) {
        return new File(path).delete();
    }

    /**
     * Deletes the folder with everything in it; false when it was not there.
     */
    public static boolean removeDirectory(String dir) {
        File file = new File(dir);
        if (!file.exists()) return false;
        deleteRecursively(file);
        return !file.exists();
    }

    /**
     * Whether the PNG file was written to its end (its last chunk is IEND).
     */
    public static boolean isCompletePng(String path) {
        File file = new File(path);
        if (file.length() < PNG_END.length) return false;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            byte[] tail = new byte[PNG_END.length];
            raf.seek(file.length() - tail.length);
            raf.readFully(tail);
            return Arrays.equals(tail, PNG_END);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Whether the file is in the app's folder on shared storage.
     */
    public static boolean checkFileInSdcardDir(String fileName) throws IOException {
        return sdcardFile(fileName).isFile();
    }

    public static boolean checkFileInFilesDir(String fileName) {
        return filesDirFile(fileName).isFile();
    }

    public static byte[] readFromSdcardDir(String path) {
        return readBytes(sdcardFile(path));
    }

    public static byte[] readFromFilesDir(String path) {
        return readBytes(filesDirFile(path));
    }

    public static void writeToFilesDir(String path, byte[] data) {
        File file = filesDirFile(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    private static File sdcardFile(String path) {
        return new File(AppConstants.StoragePaths.appDataDir, path);
    }

    private static File filesDirFile(String path) {
        return new File(App.getInstance().getFilesDir(), path);
    }

    /**
     * The file's bytes, or null when it can't be read.
     */
    private static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
