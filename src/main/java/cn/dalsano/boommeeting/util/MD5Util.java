/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 hex digits: lower case from md5
 * and upper case from md5ToUpperCase, which repeat the same steps.
 */
package cn.dalsano.boommeeting.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MD5Util {

    private MD5Util() {

    }

    public static String md5(String data) {
        // Null or empty input returns an empty string, not the digest of zero bytes.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that setting.
            byte[] result = digest.digest(data.getBytes());
            StringBuilder md5Builder = new StringBuilder();
            for (byte b : result) {
                // Masking turns the signed byte into 0–255: byte -1 becomes 255 and prints as ff,
                // while byte 10 prints as a and is padded to 0a, so each byte gives exactly two
                // digits.
                int number = b & 0xFF;
                String str = Integer.toHexString(number);
                if (str.length() == 1) {
                    md5Builder.append("0");
                }
                md5Builder.append(str);
            }
            return md5Builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when no MD5 provider exists; the caller then gets an empty string.
        return "";
    }

    public static String md5ToUpperCase(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(data.getBytes());
            StringBuilder md5Builder = new StringBuilder();
            for (byte b : result) {
                int number = b & 0xFF;
                String str = Integer.toHexString(number);
                if (str.length() == 1) {
                    md5Builder.append("0");
                }
                md5Builder.append(str);
            }
            return md5Builder.toString().toUpperCase(Locale.getDefault());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
