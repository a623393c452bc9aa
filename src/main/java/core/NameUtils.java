/*
 * Maps a name to a file-safe one, so "tt:app/01" becomes "tt_app_01".
 */
package core;

public class NameUtils {

    // 字母、数字、'.'、'_'、'-' 保留，其余字符换成 '_'
    public static String toFileName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
