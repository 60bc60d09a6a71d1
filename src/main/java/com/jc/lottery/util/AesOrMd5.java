/*
 * Encrypts a UTF-8 string with AES in ECB mode under the class's fixed key and returns the
 * ciphertext as single-line Base64. Any exception is logged, and the caller then gets an empty
 * string instead of the exception.
 */
package com.jc.lottery.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（二维码内容）：AES/ECB/PKCS5Padding，密钥为本类常量，结果为 Base64 文本
 */
public class AesOrMd5 {
    private static final String KEY = "jcLotteryPosQr16";

    public static String getAes(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES accepts the key's UTF-8 bytes only at 16, 24 or 32 bytes; any other length makes
            // init throw, and the method returns "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // PKCS5 padding rounds up to 16-byte blocks, so a 20-byte input becomes 32 cipher
            // bytes, which is 44 Base64 characters. NO_WRAP keeps the result free of line breaks.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
