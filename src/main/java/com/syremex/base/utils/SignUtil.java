/*
 * Helpers for signing requests: a random nonce, the current time in whole seconds, and an
 * HMAC-SHA256 hex digest of given data under the class's fixed key.
 */
package com.syremex.base.utils;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignUtil {
    private static final String key = "YOUR_HMAC_KEY";

    /**
     * 获取随机数
     */
    public static String getNonce() {
        // Builds 15 characters, each drawn uniformly from the 52 ASCII letters in strs; strs is
        // set during class initialisation, so its later declaration does not matter.
        StringBuffer buffer = new StringBuffer();
        char[] cs = strs.toCharArray();
        for (int i = 0; i < 15; i++) {
            buffer.append(cs[new Random().nextInt(cs.length)]);
        }
        return buffer.toString();
    }

    public static final String strs = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 获取时间（秒）
     */
    public static String getTime() {
        // Milliseconds are divided by 1000 and truncated, e.g. 12345678 ms gives "12345".
        long timestap = System.currentTimeMillis() / 1000;
        return String.valueOf(timestap);
    }

    /**
     * 加密计算
     */
    public static String encryptHMAC(String data) {
        // Any failure, such as an unavailable algorithm, is printed and the empty string returned;
        // key and data become bytes through the platform default charset.
        String encryptHMACStr = "";
        try {
            //计算内容
            SecretKeySpec key = new SecretKeySpec(SignUtil.key.getBytes(), "HmacSHA256");
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            encryptHMACStr = StringUtils.byteArrayToHexString(mac.doFinal(data.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptHMACStr;
    }

}
