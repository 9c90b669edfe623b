package com.api.core;

import java.security.MessageDigest;

public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex characters; null if the digest fails.
     */
    public static String MD5(String s) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(s.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
