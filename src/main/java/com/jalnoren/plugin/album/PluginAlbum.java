/*
 * Opens the system image picker from the main activity and can close it again. It also copies an
 * image file into the shared photo collection through MediaStore. The picker's result returns to
 * the main activity under REQUEST_PICK; nothing here reads it.
 */
package com.jalnoren.plugin.album;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.api.AlbumApi;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * The device's photo album: the system picker, and the game's images saved into the album.
 */
public class PluginAlbum extends BaseLifecycleCallbacks implements AlbumApi {

    /**
     * finishActivity closes only an activity started with this same code, so openAlbum and
     * closeAlbum must share it.
     */
    static final int REQUEST_PICK = 3021;

    @Override
    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        App.getInstance().mainActivity.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void closeAlbum() {
        App.getInstance().mainActivity.finishActivity(REQUEST_PICK);
    }

    /**
     * Adds a copy of the image at that path to the device's photo album; the game's file stays as
     * it is.
     */
    @Override
    public void saveImage(String path) {
        File image = new File(path);
        if (!image.isFile()) {
            Logger.info("no image to save at " + path);
            return;
        }
        ContentResolver resolver = App.getInstance().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, image.getName());
        // The type is guessed from the file name alone: for example, photo.png gives image/png,
        // and an unknown extension gives null.
        values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(image.getName()));
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Streams the file's bytes into the new entry. A failure during the copy is only logged,
        // and the entry inserted above stays.
        try (InputStream in = new FileInputStream(image); OutputStream out = resolver.openOutputStream(uri)) {
            StreamUtils.copy(in, out);
        } catch (IOException | RuntimeException e) {
            Logger.info("can't save the image: " + e);
        }
    }
}
