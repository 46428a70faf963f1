/*
 * Empties the log folder named after the game package on external storage. It deletes depth first,
 * because File.delete removes only folders that are already empty.
 */
package com.norlavex.manager.utils;

import android.os.Environment;

import com.norlavex.manager.components.AGMAdministrator;

import java.io.File;

public class AGMFileUtil {

    /**
     * 清空日志根目录: the folder named for the game's package on external storage, e.g.
     * /sdcard/com.dorvito.armedwarriors.duoku. The folder itself stays.
     */
    public static void clearLogRootDir() {
        String packageName = AGMAdministrator.getPackageName();
        // With no package name, nothing is touched.
        if (packageName != null) {
            deleteChildren(new File(Environment.getExternalStorageDirectory(), packageName));
        }
    }

    private static void deleteChildren(File dir) {
        // listFiles gives null for a plain file or a missing folder, which ends the recursion at
        // each leaf.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteChildren(file);
                file.delete();
            }
        }
    }
}
