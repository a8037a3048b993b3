/*
 * Computes an HmacSHA1 signature of a text under a key, both read as UTF-8, and returns it
 * Base64-encoded.
 */
package com.syremex.base.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * mq工具类
 */
public class MQTTUtil {
    private static final String ALGORITHM = "HmacSHA1";
    // 使用HmacSHA1算法计算签名

    public static String macSignature(String text, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset charset = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(new SecretKeySpec(key.getBytes(charset), ALGORITHM));
        // NO_WRAP keeps the Base64 output on one line; a 20-byte HmacSHA1 digest always encodes to
        // 28 characters.
        byte[] bytes = mac.doFinal(text.getBytes(charset));
        //返回结果为转换为Base64编码
        return new String(Base64.encode(bytes, Base64.NO_WRAP), charset);
    }

}
