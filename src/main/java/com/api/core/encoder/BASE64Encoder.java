/*
 * Encodes bytes as single-line Base64, with no line breaks (NO_WRAP).
 */
package com.api.core.encoder;

import android.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
