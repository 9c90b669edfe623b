/*
 * Turns a string into UTF-8 bytes, then into either an uppercase hex MD5 digest or Base64 text,
 * and decodes Base64 text back into a UTF-8 string. The class holds no state, so one instance can
 * serve any number of calls.
 */
package com.api.core;

import com.api.core.encoder.BASE64Decoder;
import com.api.core.encoder.BASE64Encoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {

    private static final String UTF8 = "utf-8";

    public EncryptUtil() {
    }

    public String md5Digest(String text)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return byte2HexStr(MessageDigest.getInstance("MD5").digest(
                text.getBytes(UTF8)));
    }

    public String base64Encoder(String text) throws UnsupportedEncodingException {
        return new BASE64Encoder().encode(text.getBytes(UTF8));
    }

    public String base64Decoder(String encoded)
            throws NoSuchAlgorithmException, IOException {
        return new String(new BASE64Decoder().decodeBuffer(encoded), UTF8);
    }

    private String byte2HexStr(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        int i = 0;

        while (i < bytes.length) {
            // Masking with 0xFF keeps a negative byte such as -1 as "ff" instead of "ffffffff".
            String str = Integer.toHexString(0xFF & bytes[i]);

            // A byte below 16 yields a single digit, so a zero is prefixed: 0x0A becomes "0A".
            // This keeps a 16-byte MD5 digest at exactly 32 characters.
            if (str.length() == 1) {
                hex.append("0");
            }
            hex.append(str.toUpperCase());
            i += 1;
        }

        return hex.toString();
    }
}
