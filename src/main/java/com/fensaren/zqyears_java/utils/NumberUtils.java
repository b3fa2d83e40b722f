/*
 * Produces random identifiers from UUID.randomUUID with the hyphens removed.
 */
package com.fensaren.zqyears_java.utils;

import java.util.UUID;

public class NumberUtils {

    /**
     * 不带 "-" 的 UUID，32 位十六进制。
     */
    public static String getUUIDRandom() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
