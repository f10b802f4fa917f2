/*
 * Treats null, empty and whitespace-only strings as blank. GetUrlUtils uses this to reject empty
 * answers.
 */
package com.xw.jjyy.utils;

public class StringUtil {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
