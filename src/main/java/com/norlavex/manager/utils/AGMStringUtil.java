/*
 * Checks text for content; trim strips spaces and control characters up to U+0020.
 */
package com.norlavex.manager.utils;

public class AGMStringUtil {

    /**
     * null或只含空白字符
     */
    public static boolean isStringBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
