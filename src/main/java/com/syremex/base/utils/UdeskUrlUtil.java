/*
 * Builds the online-service page URL for the logged-in user, with a SHA-1 signature over a random
 * nonce, the current time and the user token. getUrl produces the nonce and timestamp once and
 * passes those same values to getSignature, so the signed values match the query parameters.
 */
package com.syremex.base.utils;

import android.net.Uri;

import com.syremex.base.constant.HostManager;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class UdeskUrlUtil {
    public static String getUrl() {
        String nonce = getNonce();
        String time = String.valueOf(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        // The user name is URI-encoded, while token, uid and signature are appended as they are.
        // The channel is the enterprise label when the company id is above 0, otherwise the
        // personal label.
        sb.append(HostManager.OnlineService.getHost())
                .append("?c_name=").append(Uri.encode(LoginUserPreferences.getUserFullName()))
                .append("&nonce=").append(nonce)
                .append("&timestamp=").append(time)
                .append("&web_token=").append(LoginUserPreferences.getUserToken())
                .append("&signature=").append(getSignature(nonce, time))
                .append("&c_cf_uid=").append(LoginUserPreferences.getUid())
                .append("&channel=").append(LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? "企业版" : "个人版" )
                .append("&web_plugin_id=3305");

        return sb.toString();
    }


    private static String getNonce() {
        // The nonce is a decimal from 0 to 9999 with no padding, so 7 becomes "7".
        return String.valueOf(new Random().nextInt(10000));
    }

    private static String getSignature(String nonce, String time) {
        StringBuilder sb = new StringBuilder();
        // Signed fields go in a fixed order (nonce, timestamp, web_token), followed by a constant
        // trailing segment.
        sb.append("nonce=").append(nonce)
                .append("&timestamp=").append(time)
                .append("&web_token=").append(LoginUserPreferences.getUserToken())
                .append("&YOUR_UDESK_SECRET_KEY");

        return encryptToSHA(sb.toString());
    }

    /**
     * 字符串加密(SHA)
     * @return
     */
    public static String encryptToSHA(String info) {
        byte[] digesta= null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            alga.update(info.getBytes());
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // SHA-1 gives 20 bytes, so the result is 40 uppercase hex characters.
        return byte2hex(digesta).toUpperCase();
    }

    public static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        // Masking with 0xFF reads each byte as 0 to 255, and single digits get a leading zero:
        // byte -1 gives "ff", and byte 10 gives "a", padded to "0a".
        for (int n = 0; n < b.length; n++) {
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1)
                hs += ("0" + stmp);
            else
                hs += stmp;
        }
        return hs;
    }
}
