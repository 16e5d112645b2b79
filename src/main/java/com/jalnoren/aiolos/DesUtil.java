/*
 * Builds a DES key from a seed string and decrypts byte tables with it, for AppInfo.backendUrl.
 */
package com.jalnoren.aiolos;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

class DesUtil {
    public static SecretKey createDesKey(String keySeed) {
        // Uses the platform default charset. DESKeySpec reads only the first 8 bytes and throws if
        // fewer are present, and that failure is rethrown unchecked.
        byte rawKeyData[] = keySeed.getBytes();
        DESKeySpec dks = null;
        SecretKeyFactory keyFactory = null;
        SecretKey key = null;
        try {
            dks = new DESKeySpec(rawKeyData);
            keyFactory = SecretKeyFactory.getInstance("des");
            key = keyFactory.generateSecret(dks);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        return key;
    }

    public static String decrypt(byte src[], SecretKey key) {
        SecureRandom sr = new SecureRandom();
        Cipher cipher = null;
        byte rawData[] = null;
        try {
            // Only the algorithm is named, so cipher mode and padding are the provider's defaults.
            // A wrong key or a corrupt table fails in doFinal and propagates unchecked.
            cipher = Cipher.getInstance("des");
            cipher.init(Cipher.DECRYPT_MODE, key, sr);
            rawData = cipher.doFinal(src);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        // Decoded with the platform default charset.
        return new String(rawData);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
