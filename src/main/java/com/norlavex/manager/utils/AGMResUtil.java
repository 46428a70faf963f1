/*
 * Looks up a string resource by name at run time, so library code can read the host app's strings
 * without its R class.
 */
package com.norlavex.manager.utils;

import android.content.Context;

public class AGMResUtil {

    /**
     * 按名称获取APP的字符串资源id，找不到时为0
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
