/*
 * Derives a repeatable install id. It MD5-hashes the package name concatenated with the device's
 * `ANDROID_ID`, so the same package on the same device always yields the same id.
 */
package com.zenralia.ambient.analytics.internal;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class InstallIdGenerator {

    /**
     * Created once at class load. If MD5 is unavailable, class initialization fails.
     */
    private static final MessageDigest md5;

    static {
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Missing MD5");
        }
    }

    public static String computeInstallId(Context context) {
        String androidPlusPackageId = context.getPackageName()
                + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The 16-byte digest encodes to 22 URL-safe characters with no padding or newline.
        return Base64.encodeToString(md5.digest(androidPlusPackageId.getBytes()), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
