/*
 * Holds shared constants: configuration key names with their allowed int values, aliases of
 * Android system UI flags combined into one fullscreen mask, a few mutable static flags, and enums
 * whose ordinals AGMAdministrator uses as permission request codes. Because of that last use, the
 * order of the enum constants is part of the request-code contract.
 */
package com.norlavex.manager.components;

import android.view.View;

public class AGMGlobal {

    /**
     * A static final int is a compile-time constant, so code compiled against it holds a copy of
     * the value rather than reading this field.
     */
    public static final int LIB_VERSION = 3;

    // 0:渠道登入器登入　1:官方帳號登入
    public static final String KEY_LOGIN_MODE = "login_mode";

    /**
     * The mode values are plain ints, so any other number read for login_mode or pay_mode matches
     * neither constant.
     */
    public static final int LOGIN_MODE_SDK = 0;
    public static final int LOGIN_MODE_OFFICAL = 1;

    // 0:渠道支付　1:官方支付
    public static final String KEY_PAY_MODE = "pay_mode";

    public static final int PAY_MODE_SDK = 0;
    public static final int PAY_MODE_OFFICAL = 1;

    // 是否手動調SDK的退出介面
    public static final String KEY_USE_SDK_EXIT_METHOD = "use_sdk_exit_method";

    // 0:普通遊戲　1:軍隊類遊戲
    public static final String KEY_GAME_TYPE = "game_type";

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ARMED_WARRIORS = 1;

    // 資源庫版本
    public static final String KEY_LIB_VERSION = "lib_version";

    // 是否開啟捷徑
    public static final String KEY_ENABLE_SHORTCUT = "enable_shortcut";

    // 是否開啟通知欄
    public static final String KEY_ENABLE_NOTIFICATION = "enable_notification";

    public static final String KEY_ENABLE_PRO_TITLE = "enable_pro_title";
    public static final String KEY_ENABLE_PRO_MSG = "enable_pro_msg";

    public static final String KEY_USE_SANDBOX_EMBLEM = "use_sandbox_emblem";

    // 虛擬按鍵常用參數
    public static final int VIEW_SYSTEM_UI_FLAG_LAYOUT_STABLE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    public static final int VIEW_SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    public static final int VIEW_SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    public static final int VIEW_SYSTEM_UI_FLAG_FULLSCREEN = View.SYSTEM_UI_FLAG_FULLSCREEN;
    public static final int VIEW_SYSTEM_UI_FLAG_HIDE_NAVIGATION = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    public static final int VIEW_SYSTEM_UI_FLAG_IMMERSIVE = View.SYSTEM_UI_FLAG_IMMERSIVE;
    public static final int VIEW_SYSTEM_UI_FLAG_IMMERSIVE_STICKYE = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Bitwise OR of the seven flags above, so a single value carries the stable layout, hidden
     * navigation, fullscreen and sticky immersive flags together.
     */
    public static final int VISIBILITY_FULLSCREEN = VIEW_SYSTEM_UI_FLAG_LAYOUT_STABLE | VIEW_SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            VIEW_SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | VIEW_SYSTEM_UI_FLAG_FULLSCREEN | VIEW_SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            VIEW_SYSTEM_UI_FLAG_IMMERSIVE | VIEW_SYSTEM_UI_FLAG_IMMERSIVE_STICKYE;

    public static final String SCRIPT_DEVICE_OPERATION_CALLBACK = "Device_operation_callback";

    public static final String PROP_NAME_LOG_PRINT = "OpenGodModeForGoodGuy";
    /**
     * Not final, so any code can change it at run time and every reader sees the shared value; it
     * starts false.
     */
    public static boolean isGodModeForGoodGuy = false;

    public static final String PROP_NAME_WATCHER_SHOW = "OpenGodModeForRedeemer";
    public static boolean isGodModeForRedeemer = false;

    // 定义运行时的操作码
    public enum AGMOperationCode {
        Screenshot,
    }

    public static final String COM_EGLS_WATCHER_LOG = "com.norlavex.watcher.log";

    // 网络状态
    public static boolean STATUS_WIFI = false;
    /**
     * Network status flags are mutable statics shared across the process, and they stay false
     * until some code sets them.
     */
    public static boolean STATUS_GPRS = false;
    public static boolean STATUS_CONNECTION = false;

    public static final int TYPE_MOBILE = 0x3001;
    public static final int TYPE_WIFI = 0x3002;

    public static final int REDO_SHOW_EXIT_DIALOG = 0x4009;

    // 申请运行时权限
    public enum DangerousPermission {
        /**
         * Ordinals of this enum serve as request codes: READ_CALENDAR is 0, GET_ACCOUNTS 5,
         * READ_EXTERNAL_STORAGE 23 and WRITE_EXTERNAL_STORAGE 24, so inserting or reordering
         * constants changes every later code.
         */
        READ_CALENDAR,
        WRITE_CALENDAR,
        CAMERA,
        READ_CONTACTS,
        WRITE_CONTACTS,
        GET_ACCOUNTS, // 获取手机账户
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION,
        RECORD_AUDIO,
        READ_PHONE_STATE,
        CALL_PHONE,
        READ_CALL_LOG,
        WRITE_CALL_LOG,
        ADD_VOICEMAIL,
        USE_SIP,
        PROCESS_OUTGOING_CALLS,
        BODY_SENSORS,
        SEND_SMS,
        RECEIVE_SMS,
        READ_SMS,
        RECEIVE_WAP_PUSH,
        RECEIVE_MMS,
        READ_CELL_BROADCASTS,
        READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE, // 写入SD卡
    }

    // 普通权限
    public enum NormalPermission {
        /**
         * Android grants normal permissions at install time, so these need no runtime request.
         */
        ACCESS_LOCATION_EXTRA_COMMANDS,
        ACCESS_NETWORK_STATE,
        ACCESS_NOTIFICATION_POLICY,
        ACCESS_WIFI_STATE,
        BLUETOOTH,
        BLUETOOTH_ADMIN,
        BROADCAST_STICKY,
        CHANGE_NETWORK_STATE,
        CHANGE_WIFI_MULTICAST_STATE,
        CHANGE_WIFI_STATE,
        DISABLE_KEYGUARD,
        EXPAND_STATUS_BAR,
        GET_PACKAGE_SIZE,
        INTERNET,
        KILL_BACKGROUND_PROCESSES,
        MODIFY_AUDIO_SETTINGS,
        NFC,
        READ_SYNC_SETTINGS,
        READ_SYNC_STATS,
        RECEIVE_BOOT_COMPLETED,
        REORDER_TASKS,
        REQUEST_INSTALL_PACKAGES,
        SET_TIME_ZONE,
        SET_WALLPAPER,
        SET_WALLPAPER_HINTS,
        TRANSMIT_IR,
        USE_FINGERPRINT,
        VIBRATE,
        WAKE_LOCK,
        WRITE_SYNC_SETTINGS,
        SET_ALARM, // 设置闹钟
        INSTALL_SHORTCUT, // 安装快捷方式
        UNINSTALL_SHORTCUT, // 卸载快捷方式
    }

    // 特殊权限　非 Dangerous Permissions,且非 normal Permissions
    public enum SpecialPermission {
        /**
         * Shares ordinal 0 with READ_CALENDAR, and WRITE_SETTINGS is 1; the administrator's
         * handlers test for the overlay code and never for READ_CALENDAR, so 0 is read as the
         * overlay request.
         */
        SYSTEM_ALERT_WINDOW, // 在其他应用的上层显示
        WRITE_SETTINGS, // 修改系统设置
    }
}
