/*
 * Names the command ids the native core sends and wraps its String[] in typed views.
 * AGMController.onNativeCommand builds a plain AGMCommand only to read the id. AGMNativeHandler
 * then wraps the same array again in the subclass that matches that id, so each subclass only adds
 * getters that read fixed indexes. Nothing is copied or checked. An array that is too short throws
 * ArrayIndexOutOfBoundsException in the getter that reads past its end, and text that is not a
 * number throws NumberFormatException when it is parsed.
 */
package com.norlavex.manager.bean;

/**
 * The commands the game's native core sends: a String[] whose index 0 is the command id as text
 * and the rest are its values.
 */
public class AGMCommander {

    /**
     * Ids 101 to 119 are the SDK and network commands, and each one has its own case in
     * AGMNativeHandler.handleMessage.
     */
    public static final int CMD_SDK_LOGIN = 101;
    public static final int CMD_SDK_LOGOUT = 102;
    public static final int CMD_SDK_USER_CENTER = 103;
    public static final int CMD_SDK_CHANGE_ACCOUNT = 104;
    public static final int CMD_SDK_SET_TOOL_BOX = 105;
    public static final int CMD_SDK_PAYMENT = 106;
    public static final int CMD_SDK_ENTER_GAME_DATA = 107;
    public static final int CMD_SDK_CREATE_ROLE_DATA = 108;
    public static final int CMD_SDK_LOGOUT_DATA = 109;
    public static final int CMD_SDK_EXIT_GAME_DATA = 110;
    public static final int CMD_SDK_ROLE_LEVEL_UP_DATA = 111;
    public static final int CMD_SDK_START_APP = 112;
    public static final int CMD_SDK_LOGIN_SUCCEED = 113;
    public static final int CMD_SDK_REGISTER_SUCCEED = 114;
    public static final int CMD_SDK_EXIT_APP = 115;
    public static final int CMD_SDK_BACK_LOGIN = 116;
    public static final int CMD_SDK_SHARE = 117;
    public static final int CMD_SDK_STATISTIC_DATA = 118;
    public static final int CMD_NET_CONN_CHANGE = 119;
    // {"150", path, ...}: only the path at index 1 is read
    public static final int CMD_PLAY_VIDEO = 150;

    public static class AGMCommand {

        /**
         * The same array reference is shared by every wrapper built over it and returned as is by
         * getCmdArray, so a change made through one view is seen by all.
         */
        protected final String[] cmdArray;

        public AGMCommand(String[] cmdArray) {
            this.cmdArray = cmdArray;
        }

        /**
         * Index 0 is parsed on every call; {"106", ...} gives 106. A null, empty or non-numeric
         * first entry throws NumberFormatException, and an empty array throws
         * ArrayIndexOutOfBoundsException.
         */
        public int getCommandId() {
            return Integer.parseInt(cmdArray[0]);
        }

        public String[] getCmdArray() {
            return cmdArray;
        }
    }

    /**
     * {id, callback script name}
     */
    public static class LoginCmd extends AGMCommand {

        public LoginCmd(String[] cmdArray) {
            super(cmdArray);
        }

        public String getLoginCallbackScriptName() {
            return cmdArray[1];
        }
    }

    /**
     * {id, order info, cost, rate, product id, product description, user id}, e.g.
     * {"106", "order1", "6.0", "10", "p1", "60 gems", "u1"}
     */
    public static class PurchaseCmd extends AGMCommand {

        public PurchaseCmd(String[] cmdArray) {
            super(cmdArray);
        }

        public String getOrderInfo() {
            return cmdArray[1];
        }

        /**
         * Parsed on every call; "6.0" gives 6.0f, which the armed-warriors payment later turns
         * into 600 cents.
         */
        public float getPurchaseCost() {
            return Float.parseFloat(cmdArray[2]);
        }

        /**
         * Parsed as an int, so text with a decimal part such as "10.5" throws
         * NumberFormatException.
         */
        public int getPurchaseRate() {
            return Integer.parseInt(cmdArray[3]);
        }

        public String getProductId() {
            return cmdArray[4];
        }

        public String getProductDescription() {
            return cmdArray[5];
        }

        public String getUserId() {
            return cmdArray[6];
        }
    }

    // The commands below carry values that no channel call reads yet.

    public static class LogoutCmd extends AGMCommand {

        public LogoutCmd(String[] cmdArray) {
            super(cmdArray);
        }
    }

    public static class UserCenterCmd extends AGMCommand {

        public UserCenterCmd(String[] cmdArray) {
            super(cmdArray);
        }
    }

    public static class SwitchAccountCmd extends AGMCommand {

        public SwitchAccountCmd(String[] cmdArray) {
            super(cmdArray);
        }
    }

    public static class SetFloatViewCmd extends AGMCommand {

        public SetFloatViewCmd(String[] cmdArray) {
            super(cmdArray);
        }
    }

    public static class UserInfoSubmitCmd extends AGMCommand {

        public UserInfoSubmitCmd(String[] cmdArray) {
            super(cmdArray);
        }
    }

    public static class SDKShareCmd extends AGMCommand {

        public SDKShareCmd(String[] cmdArray) {
            super(cmdArray);
        }
    }
}
