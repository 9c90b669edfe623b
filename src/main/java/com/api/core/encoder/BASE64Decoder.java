/*
 * Decodes Base64 with Android's DEFAULT flags and reports malformed input as an IOException
 * instead of an IllegalArgumentException.
 */
package com.api.core.encoder;

import android.util.Base64;

import java.io.IOException;

public class BASE64Decoder {

    public byte[] decodeBuffer(String s) throws IOException {
        try {
            return Base64.decode(s, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage());
        }
    }
}
