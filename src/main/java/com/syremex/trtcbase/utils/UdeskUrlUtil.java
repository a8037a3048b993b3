/*
 * Builds the URL of the online service web page, passing the logged-in user's name, token, uid and
 * account channel as query parameters along with a nonce, a millisecond timestamp and a signature
 * derived from them. getUrl creates the nonce and timestamp once and hands the same pair to
 * getSignature, so the signed values match the ones in the query.
 */
package com.syremex.trtcbase.utils;

import android.net.Uri;

import com.syremex.base.constant.HostManager;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class UdeskUrlUtil {
    public static String getUrl() {
        String nonce = getNonce();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Only the user name is Uri-encoded; the other values are appended as they are. The
        // channel is "企业版" when the current company id is positive, otherwise "个人版".
        return HostManager.OnlineService.getHost()
                + "?c_name=" + Uri.encode(LoginUserPreferences.getUserFullName())
                + "&nonce=" + nonce
                + "&timestamp=" + timestamp
                + "&web_token=" + LoginUserPreferences.getUserToken()
                + "&signature=" + getSignature(nonce, timestamp)
                + "&c_cf_uid=" + LoginUserPreferences.getUid() //扩展字段 用于标识用户身份
                + "&channel=" + (LoginUserPreferences.getCurrentLoginCompanyId()>0?"企业版":"个人版")
                + "&web_plugin_id=YOUR_WEB_PLUGIN_ID";
    }

    private static String getNonce() {
        // The nonce is a random integer from 0 to 9999 written as decimal text.
        return String.valueOf(new Random().nextInt(10000));
    }

    private static String getSignature(String nonce, String timestamp) {
        // The signed text joins nonce, timestamp and token in a fixed order and then appends the
        // key; the result is its SHA-1 digest as uppercase hex.
        String nonceEncode = "nonce=" + nonce + "&" + "timestamp=" + timestamp + "&" + "web_token=" + LoginUserPreferences.getUserToken() + "&" + "YOUR_UDESK_SECRET_KEY";
        return encryptToSHA(nonceEncode);
    }

    public static String encryptToSHA(String info) {
        byte[] digesta = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            // getBytes() encodes with the platform default charset.
            alga.update(info.getBytes());
            digesta = alga.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String result = byte2hex(digesta);

        return result.toUpperCase();
    }

    public static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF maps a negative byte into 0..255, and a single digit is
            // zero-padded, so each byte yields two characters: 0x0A gives "0a", -1 gives "ff", and
            // a 20-byte SHA-1 digest gives 40 characters.
            stmp = (Integer.toHexString(b[n] & 0xFF));
            if (stmp.length() == 1)
                hs = hs + "0" + stmp;
            else
                hs = hs + stmp;
        }
        return hs;
    }
}
