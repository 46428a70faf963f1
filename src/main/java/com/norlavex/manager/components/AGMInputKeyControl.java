/*
 * Decides what the Back key does for AGMController and tells the caller whether the key was taken.
 * It returns KEY_RESULT_TRUE when it consumed Back, and otherwise returns the key code itself for
 * the caller to pass on to default handling.
 */
package com.norlavex.manager.components;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.norlavex.manager.bean.AGMCommander;
import com.norlavex.manager.utils.AGMDialogUtil;
import com.norlavex.manager.utils.AGMResUtil;

public class AGMInputKeyControl {

    // Negative, so no key code takes them
    public static final int KEY_RESULT_TRUE = -1;
    public static final int KEY_RESULT_FALSE = -2;

    /**
     * Back exits the game: through the SDK's exit when use_sdk_exit_method is set, else through a
     * confirm dialog. Every other key comes back as its own code.
     */
    public static int onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return keyCode;
        }
        // getAGMSetting stays null until initAGMSetting has run, so Back must not arrive before
        // that.
        if (AGMController.getInstance().getAGMSetting().isUseSdkExitMethod()) {
            // Builds the same array the native core would send for id 115, so the listener cannot
            // tell a Back press from a native exit command.
            AGMController.getListener().sdkExitApp(new String[]{String.valueOf(AGMCommander.CMD_SDK_EXIT_APP)});
        } else {
            Activity activity = AGMAdministrator.getActivity();
            String title = activity.getString(AGMResUtil.getStringId(activity, "egls_agm_text_tip"));
            String message = activity.getString(AGMResUtil.getStringId(activity, "egls_agm_talk_exitgame"));
            AGMDialogUtil.showDialog(activity, title, message, null, new AGMDialogUtil.EglsDialogCallBack() {
                @Override
                public void dialogCallBack(DialogInterface dialog, int which) {
                    // Only the positive button exits. The negative button has a null callback and
                    // just closes the dialog.
                    AGMController.getInstance().exitGame();
                }
            }, null, null);
        }
        return KEY_RESULT_TRUE;
    }

    public static int onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed on key up as well, so default Back handling tied to the release does
        // not run as well.
        return keyCode == KeyEvent.KEYCODE_BACK ? KEY_RESULT_TRUE : keyCode;
    }
}
