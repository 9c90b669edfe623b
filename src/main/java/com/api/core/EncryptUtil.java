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

    /**
     * Hashes the UTF-8 bytes of the input; MD5's 16 bytes come back as 32 uppercase hex
     * characters.
     */
    public String md5Digest(String paramString)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] valueBytes = MessageDigest.getInstance("MD5").digest(
                paramString.getBytes(UTF8));

        return byte2HexStr(valueBytes);
    }

    public String base64Encoder(String paramString) throws UnsupportedEncodingException {
        return new BASE64Encoder().encode(paramString.getBytes(UTF8));
    }

    /**
     * Reads the decoded bytes as UTF-8, matching base64Encoder, so encoding then decoding returns
     * the original string.
     */
    public String base64Decoder(String paramString)
            throws NoSuchAlgorithmException, IOException {
        BASE64Decoder localBASE64Decoder = new BASE64Decoder();

        return new String(localBASE64Decoder.decodeBuffer(paramString), UTF8);
    }

    private String byte2HexStr(byte[] paramArrayOfByte) {
        StringBuilder localStringBuilder = new StringBuilder();
        int i = 0;

        while (i < paramArrayOfByte.length) {
            // Masking with 0xFF maps a negative byte into 0..255, e.g. -1 gives "ff" rather than
            // "ffffffff".
            String str = Integer.toHexString(0xFF & paramArrayOfByte[i]);

            // Pads single digits so each byte is exactly two characters, e.g. 10 becomes "0A".
            if (str.length() == 1) {
                localStringBuilder.append("0");
            }
            localStringBuilder.append(str.toUpperCase());
            i += 1;
        }

        return localStringBuilder.toString();
    }
}
