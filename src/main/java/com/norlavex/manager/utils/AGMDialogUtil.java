/*
 * Builds the library's modal dialogs and short toasts. showDialog fills in default button labels
 * from the app's string resources. It wraps each optional callback in a listener that skips a null
 * one, so callers pass only what they need.
 */
package com.norlavex.manager.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class AGMDialogUtil {

    public interface EglsDialogCallBack {
        void dialogCallBack(DialogInterface dialog, int which);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null button text gives egls_agm_text_sure / egls_agm_text_cancle; a null callback only
     * closes the dialog.
     */
    public static void showDialog(Activity activity, String title, String message,
                                  String positiveText, EglsDialogCallBack positiveCallBack,
                                  String negativeText, EglsDialogCallBack negativeCallBack) {
        if (positiveText == null) {
            positiveText = activity.getString(AGMResUtil.getStringId(activity, "egls_agm_text_sure"));
        }
        if (negativeText == null) {
            negativeText = activity.getString(AGMResUtil.getStringId(activity, "egls_agm_text_cancle"));
        }
        // Not cancelable, so Back or a touch outside cannot close it; the player has to press one
        // of the two buttons, and AlertDialog closes it after either click.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, toListener(positiveCallBack))
                .setNegativeButton(negativeText, toListener(negativeCallBack))
                .show();
    }

    /**
     * Always returns a listener, even for a null callback, so the button is still shown and still
     * closes the dialog.
     */
    private static DialogInterface.OnClickListener toListener(final EglsDialogCallBack callBack) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.dialogCallBack(dialog, which);
                }
            }
        };
    }
}
