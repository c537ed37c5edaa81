/*
 * Hashes the whole array at once and writes each of the 16 digest bytes as two hex digits, giving
 * 32 characters.
 */
package com.ixvera.base.netease;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as lower-case hex.
 */
public class DigestUtils {

    public static String md5DigestAsHex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // & 0xff makes the byte unsigned and %02x pads it to two digits, e.g. -1 gives
                // "ff" and 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
