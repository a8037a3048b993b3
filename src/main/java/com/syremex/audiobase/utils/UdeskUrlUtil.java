/*
 * Builds the customer-service web URL for the logged-in user. The URL is the host plus a query
 * with display name, random nonce, millisecond timestamp, user token, SHA-1 signature, uid, an
 * edition channel and a fixed plugin id. The same nonce and timestamp go into both the query and
 * the signature, so they are computed once before either is written.
 */
package com.syremex.audiobase.utils;

import com.syremex.base.constant.HostManager;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class UdeskUrlUtil {

    /**
     * One shared SecureRandom supplies the nonce for every call.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * udesk拼接参数：nonce、timestamp、signature、web_token 等
     * <p>
     * 签名规则：签名 = SHA-1（ "nonce={{nonce}}&timestamp={{timestamp}}&web_token={{token}}&{{secret}}"）,
     * {{secret}} 为密钥
     */

    public static String getUrl() {
        // 访问客服的url
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(HostManager.OnlineService.getHost());

        //请求客服的参数
        String nonce = getNonce();
        String timestamp = String.valueOf(System.currentTimeMillis());

        // Only the name is URL-encoded; the other values are appended as they are.
        requestUrl.append("?c_name=").append(encodeParam(LoginUserPreferences.getUserFullName()));
        requestUrl.append("&nonce=").append(nonce);
        requestUrl.append("&timestamp=").append(timestamp);
        requestUrl.append("&web_token=").append(LoginUserPreferences.getUserToken());
        requestUrl.append("&signature=").append(getSignature(nonce, timestamp));
        requestUrl.append("&c_cf_uid=").append(LoginUserPreferences.getUid());
        // A company id above zero selects the enterprise channel label, otherwise the personal
        // one.
        requestUrl.append("&channel=").append(LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? "企业版" : "个人版");
        requestUrl.append("&web_plugin_id=3305");

        return requestUrl.toString();
    }

    /**
     * 每次页面打开生成一个新的随机数(nonce)
     */
    private static String getNonce() {
        // The nonce is 0 to 9999 with no zero padding, e.g. "42".
        return String.valueOf(NONCE_RANDOM.nextInt(10000));
    }

    private static String encodeParam(Object value) {
        // String.valueOf turns a null name into the text "null" before encoding.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }


    private static String getSignature(String nonce, String timestamp) {
        // The signed string carries the same nonce, timestamp and token as the query, followed by
        // the secret literal.
        String signature = "nonce=" + nonce + "&timestamp=" + timestamp + "&web_token=" + LoginUserPreferences.getUserToken() + "&UDESK_SECRET_PLACEHOLDER";
        signature = encryptToSHA(signature);
        return signature;
    }

    /**
     * SHA加密
     *
     * @param info 要加密的信息
     * @return String 加密后的字符串
     */
    public static String encryptToSHA(String info) {
        byte[] digesta = null;
        try {
            // 得到一个SHA-1的消息摘要
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            // 添加要进行计算摘要的信息
            alga.update(info.getBytes());
            // 得到该摘要
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 将摘要转为字符串
        String rs = byte2hex(digesta);

        // The result is 40 uppercase hex characters, since SHA-1 yields 20 bytes.
        return rs.toUpperCase();
    }

    /**
     * 将字节转换为16进制字符串的方法
     */
    public static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF keeps negative bytes positive: byte -1 gives "ff", and byte 10
            // gives "a", padded to "0a".
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1)
                hs = hs + "0" + stmp;
            else
                hs = hs + stmp;
        }
        return hs;
    }


}
