/*
 * Checks request signing: a fixed header string must give one known lower-case HmacSHA256 hex
 * digest, and every generated nonce must be fifteen ASCII letters.
 */
package com.syremex.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Request signing: signature = lower-case hex of HmacSHA256(key, "android,appVer,nonce,requestId,HmacSHA256,time").
 */
public class SignUtilTest {

    @Test
    public void signatureIsHexHmacSha256OfTheHeaderValues() {
        String data = "android,3.2.0,abcdefghijklmno,12_20261214231500000,HmacSHA256,1797290100";
        // The input is fixed, so this digest changes whenever the key, the algorithm or the hex
        // encoding changes.
        assertEquals("81696d61057ec83c94e8d9597ba571c7f73ab61cf65f9d2c5209d6c78f4b2884", SignUtil.encryptHMAC(data));
    }

    @Test
    public void nonceIsFifteenLetters() {
        assertTrue(SignUtil.getNonce().matches("[a-zA-Z]{15}"));
    }
}
