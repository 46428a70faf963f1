/*
 * This is the main-thread end of the native command path. AGMController.onNativeCommand posts each
 * command here, and handleMessage wraps the generic AGMCommand in the typed view for its id and
 * calls the matching AGMInteractionListener method. The listener is looked up again for every
 * message, so it is always the Activity AGMAdministrator holds at that moment. A subclass can
 * override the AGMCommand overload to take further ids and call super for the rest.
 */
package com.norlavex.manager.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norlavex.manager.bean.AGMCommander;
import com.norlavex.manager.interfaces.AGMInteractionListener;

/**
 * Runs the native core's commands on the main thread. AGMController posts each command with its id
 * as what and the AGMCommand as obj.
 */
public class AGMNativeHandler extends Handler {

    public AGMNativeHandler() {
        // Bound to the main looper rather than the looper of whichever thread builds the handler,
        // so listener calls and view work always run on the UI thread.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message sent here must carry an AGMCommand as obj, or this cast throws.
        handleMessage((AGMCommander.AGMCommand) msg.obj);
    }

    /**
     * Base handling: each command goes to its listener method. Ids with no case here, such as those
     * from EGLSLibManager.MESSAGE_EXTRA up, are left to the subclass.
     */
    public void handleMessage(AGMCommander.AGMCommand agmCmd) {
        AGMInteractionListener listener = AGMController.getListener();
        String[] values = agmCmd.getCmdArray();
        // The id is parsed again from index 0 instead of taken from msg.what. Both come from the
        // same array, so they always agree.
        switch (agmCmd.getCommandId()) {
            case AGMCommander.CMD_SDK_LOGIN:
                listener.sdkLogin(new AGMCommander.LoginCmd(values));
                break;
            case AGMCommander.CMD_SDK_LOGOUT:
                listener.sdkLogout(new AGMCommander.LogoutCmd(values));
                break;
            case AGMCommander.CMD_SDK_USER_CENTER:
                listener.sdkUserCenter(new AGMCommander.UserCenterCmd(values));
                break;
            case AGMCommander.CMD_SDK_CHANGE_ACCOUNT:
                listener.sdkChangeAccount(new AGMCommander.SwitchAccountCmd(values));
                break;
            case AGMCommander.CMD_SDK_SET_TOOL_BOX:
                listener.sdkSetToolBox(new AGMCommander.SetFloatViewCmd(values));
                break;
            case AGMCommander.CMD_SDK_PAYMENT:
                listener.sdkPayment(new AGMCommander.PurchaseCmd(values));
                break;
            case AGMCommander.CMD_SDK_ENTER_GAME_DATA:
                listener.sdkEnterGameData(new AGMCommander.UserInfoSubmitCmd(values));
                break;
            case AGMCommander.CMD_SDK_CREATE_ROLE_DATA:
                listener.sdkCreateRoleData(new AGMCommander.UserInfoSubmitCmd(values));
                break;
            case AGMCommander.CMD_SDK_LOGOUT_DATA:
                listener.sdkLogoutData(new AGMCommander.UserInfoSubmitCmd(values));
                break;
            case AGMCommander.CMD_SDK_EXIT_GAME_DATA:
                listener.sdkExitGameData(new AGMCommander.UserInfoSubmitCmd(values));
                break;
            case AGMCommander.CMD_SDK_ROLE_LEVEL_UP_DATA:
                listener.sdkRoleLevelUpData(new AGMCommander.UserInfoSubmitCmd(values));
                break;
            case AGMCommander.CMD_SDK_START_APP:
                // Ids 112 to 116, 118 and 119 hand over the raw array, which leaves the reading of
                // indexes to the listener.
                listener.sdkStartApp(values);
                break;
            case AGMCommander.CMD_SDK_LOGIN_SUCCEED:
                listener.sdkLoginSucceed(values);
                break;
            case AGMCommander.CMD_SDK_REGISTER_SUCCEED:
                listener.sdkRegisterSucceed(values);
                break;
            // AGMInputKeyControl also builds id 115 for Back when use_sdk_exit_method is set, so
            // both routes end in sdkExitApp.
            case AGMCommander.CMD_SDK_EXIT_APP:
                listener.sdkExitApp(values);
                break;
            case AGMCommander.CMD_SDK_BACK_LOGIN:
                listener.sdkBackLogin(values);
                break;
            case AGMCommander.CMD_SDK_SHARE:
                listener.sdkShare(new AGMCommander.SDKShareCmd(values));
                break;
            case AGMCommander.CMD_SDK_STATISTIC_DATA:
                listener.sdkStatisticData(values);
                break;
            case AGMCommander.CMD_NET_CONN_CHANGE:
                listener.netConnChange(values);
                break;
            case AGMCommander.CMD_PLAY_VIDEO:
                // Video is the only command the controller runs itself rather than passing to the
                // listener.
                AGMController.getInstance().playVideo(values);
                break;
            // Unknown ids are dropped without a word; MainActivityTest sends 1100 and the Activity
            // stays open.
            default:
                break;
        }
    }
}
