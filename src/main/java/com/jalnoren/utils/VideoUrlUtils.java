package com.jalnoren.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Movie addresses come from the backend in a keyed form: Base64 of the URL's UTF-8 bytes, each
 * XOR-ed with the key's bytes in turn. The key comes with the answer.
 */
public class VideoUrlUtils {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String key;

    /**
     * The movie URL of the backend's anim field, with the current key.
     */
    public static String parseAnim(String anim) {
        return decrypt(anim);
    }

    public static String decrypt(String text) {
        if (text == null || text.isEmpty() || key == null || key.isEmpty()) return "";
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        byte[] k = key.getBytes(UTF8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= k[i % k.length];
        }
        return new String(data, UTF8);
    }

    /**
     * The file name at the end of the URL, which tells one movie from another.
     */
    public static String getUrlTag(String url) {
        String path = url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
