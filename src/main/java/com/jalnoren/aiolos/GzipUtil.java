/*
 * Gzips a string and returns it as Base64 text for upload.
 */
package com.jalnoren.aiolos;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPOutputStream;

class GzipUtil {

    public static String compressToBase64(String str) {
        // Null or empty input returns null without compressing.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String base64 = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
            // Encodes with the platform default charset.
            gzipOutput.write(str.getBytes());
            gzipOutput.close();

            final byte[] bytes = output.toByteArray();
            output.flush();
            output.close();

            // Base64.DEFAULT wraps lines.
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null after any I/O failure too, so callers get null both for empty input and for errors.
        return base64;
    }


}
