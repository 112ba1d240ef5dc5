/*
 * A string counts as empty only when it is null or has length zero; whitespace counts as content.
 */
package com.belbelio.notepad.util;

public class FileUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
