/*
 * Acts as a singleton that turns native commands into messages for AGMNativeHandler and forwards
 * the Activity's lifecycle and key events. The call order matters: onCreate must store the handler
 * before onNativeCommand posts to it, and initAGMSetting must run before Back is pressed, because
 * AGMInputKeyControl reads getAGMSetting. It also keeps the VideoView that playVideo creates.
 * onPause and onResume pause and restart it, and closeVideo removes it and clears the field when
 * the video completes, fails or the Activity is destroyed.
 */
package com.norlavex.manager.components;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.norlavex.lib.NativeCore;
import com.norlavex.lib.R;
import com.norlavex.manager.bean.AGMCommander;
import com.norlavex.manager.bean.AGMSetting;
import com.norlavex.manager.interfaces.AGMInteractionListener;

/**
 * Joins the game's Activity, the native core and the channel SDK. The listener is the Activity
 * given to AGMAdministrator.init.
 */
public class AGMController {

    private static AGMController instance = null;

    private AGMNativeHandler agmNativeHandler = null;
    private AGMSetting agmSetting = null;
    private VideoView videoView = null;

    /**
     * Synchronized so that two threads calling it at the same moment cannot create two instances.
     * The instance is never cleared afterwards.
     */
    public static synchronized AGMController getInstance() {
        if (instance == null) {
            instance = new AGMController();
        }
        return instance;
    }

    /**
     * Casts whatever Activity AGMAdministrator holds right now, so that Activity must implement
     * AGMInteractionListener or this throws ClassCastException.
     */
    static AGMInteractionListener getListener() {
        return (AGMInteractionListener) AGMAdministrator.getActivity();
    }

    /**
     * 读取meta-data中的game_type与use_sdk_exit_method
     */
    public void initAGMSetting() {
        // A missing key, or a value of another type, makes the Bundle getters fall back to
        // TYPE_NORMAL and false.
        Bundle metaData = AGMAdministrator.getApplicationInfo().metaData;
        agmSetting = new AGMSetting(metaData.getInt(AGMGlobal.KEY_GAME_TYPE, AGMGlobal.TYPE_NORMAL),
                metaData.getBoolean(AGMGlobal.KEY_USE_SDK_EXIT_METHOD, false));
    }

    public AGMSetting getAGMSetting() {
        return agmSetting;
    }

    /**
     * The handler is stored before callbackInitOK runs, so any command set off from inside that
     * callback can already be posted.
     */
    public void onCreate(AGMNativeHandler handler) {
        agmNativeHandler = handler;
        getListener().callbackInitOK();
    }

    /**
     * The game's native core calls this with each command; the handler runs it on the main thread.
     */
    public void onNativeCommand(String[] cmdArray) {
        AGMCommander.AGMCommand agmCmd = new AGMCommander.AGMCommand(cmdArray);
        // The id goes in as what and the command as obj. An id that cannot be parsed throws here,
        // on the caller's thread, before anything is posted.
        agmNativeHandler.obtainMessage(agmCmd.getCommandId(), agmCmd).sendToTarget();
    }

    /**
     * 执行游戏脚本
     */
    public void runScripts(String name, String value) {
        NativeCore.runScripts(name, value);
    }

    public void exitGame() {
        getListener().exitgame();
    }

    public int onKeyDown(int keyCode, KeyEvent event) {
        return AGMInputKeyControl.onKeyDown(keyCode, event);
    }

    public int onKeyUp(int keyCode, KeyEvent event) {
        return AGMInputKeyControl.onKeyUp(keyCode, event);
    }

    public void onResume() {
        // The flags are applied again on every resume rather than once at creation, so full screen
        // comes back each time the Activity returns to the front.
        AGMAdministrator.getActivity().getWindow().getDecorView().setSystemUiVisibility(AGMGlobal.VISIBILITY_FULLSCREEN);
        // A video still shown and not playing was paused by onPause.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void onPause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void onDestroy() {
        if (videoView != null) {
            closeVideo();
        }
        // Before continueInit there is no handler yet.
        if (agmNativeHandler != null) {
            // Drops every pending command, so none reaches a listener after the Activity is
            // destroyed.
            agmNativeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 切回前台时携带的uri
     */
    public void onNewIntent() {
        // getIntent returns the new intent only after the Activity has passed it to setIntent, so
        // the caller must do that before calling this.
        AGMAdministrator.setResumeData(AGMAdministrator.getActivity().getIntent().getData());
    }

    /**
     * Plays the file at index 1 full screen over the game's Activity, until it ends or fails.
     */
    public void playVideo(String[] cmdArray) {
        Activity activity = AGMAdministrator.getActivity();
        View videoLayout = activity.getLayoutInflater().inflate(R.layout.egls_agm_video_layout, null);
        activity.addContentView(videoLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The layout is inflated with no parent and then laid over the content, so it is its own
        // root; closeVideo later removes exactly this root.
        videoView = videoLayout.findViewById(R.id.agmvv_media_view);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                closeVideo();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                closeVideo();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not also call the completion listener.
                return true;
            }
        });
        videoView.setVideoPath(cmdArray[1]);
        videoView.start();
    }

    /**
     * Stops playback, then removes the inflated layout (the VideoView's parent) from its own
     * parent. Clearing the field afterwards makes onPause, onResume and onDestroy skip the video
     * from then on.
     */
    private void closeVideo() {
        videoView.stopPlayback();
        View videoLayout = (View) videoView.getParent();
        ((ViewGroup) videoLayout.getParent()).removeView(videoLayout);
        videoView = null;
    }
}
