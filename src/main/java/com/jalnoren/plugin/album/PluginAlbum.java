package com.jalnoren.plugin.album;

import android.app.Activity;
import android.content.Intent;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.api.AlbumApi;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The device's photo album: the system picker, and the picked photo kept under the game's name.
 */
public class PluginAlbum extends BaseLifecycleCallbacks implements AlbumApi {

    static final int REQUEST_PICK = 3021;

    private String photoName;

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
     * Opens the picker; the photo picked is kept at that path, or under that name in the app's
     * files.
     */
    @Override
    public void pickPhoto(String photoFileName) {
        photoName = photoFileName;
        openAlbum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || photoName == null) {
            return;
        }
        File target = new File(photoName).isAbsolute() ? new File(photoName)
                : new File(App.getInstance().getFilesDir(), photoName);
        photoName = null;
        target.getParentFile().mkdirs();
        try (InputStream in = App.getInstance().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(target)) {
            StreamUtils.copy(in, out);
        } catch (IOException | RuntimeException e) {
            Logger.info("can't keep the photo: " + e);
        }
    }
}
