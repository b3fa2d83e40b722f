/*
 * Builds 16-character random identifiers from digits and lowercase letters, drawing each position
 * independently from one shared SecureRandom.
 */
package com.fensaren.zqyears_java.utils;

import java.security.SecureRandom;

public class RandomIdUtil {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 16 位随机串（数字和小写字母）。
     */
    public static String randomId() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // Each position picks one of the 36 characters with equal chance.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
