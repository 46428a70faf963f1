/*
 * Drives MainActivity through the whole command path against BDGameSDK and the NativeCore that
 * records scripts. Each test launches through AppStart, sends command arrays as the native core
 * would, and checks the scripts sent back, the toasts shown, the SDK state and whether the
 * Activity finishes. The manifest defaults are the armed-warriors game type with
 * use_sdk_exit_method on. Tests that need other settings change meta-data before they launch.
 */
package com.dorvito.armedwarriors.duoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;
import com.norlavex.lib.NativeCore;
import com.norlavex.lib.R;
import com.norlavex.manager.components.AGMAdministrator;
import com.norlavex.manager.components.AGMController;
import com.norlavex.manager.components.AGMGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Laid out as PurchaseCmd reads it: order info "order1", cost 6.0, rate 10, product id p1, a
     * description and user id u1.
     */
    private static final String[] PURCHASE = {"106", "order1", "6.0", "10", "p1", "60 gems", "u1"};

    private void assertScripts(String... expected) {
        assertEquals(Arrays.asList(expected), NativeCore.SCRIPTS);
    }

    /**
     * The login result as the game receives it: the access token, app id 10001 and the user id,
     * joined by "|".
     */
    private String session() {
        return BDGameSDK.getLoginAccessToken() + "|10001|" + BDGameSDK.TEST_UID;
    }

    /**
     * Clears the scripts so that later assertions see only what follows the login.
     */
    private void login() {
        AppStart.send("101", "Channel_login_callback");
        NativeCore.SCRIPTS.clear();
    }

    @Test
    public void mainStartInitsAdministratorAndController() {
        MainActivity main = AppStart.launch().get();
        assertSame(main, AGMAdministrator.getActivity());
        assertEquals("com.dorvito.armedwarriors.duoku", AGMAdministrator.getPackageName());
        assertEquals("百度", AGMAdministrator.getSDKName());
        assertEquals("1.0", AGMAdministrator.getSDKVersion());
        // The manifest sets the armed-warriors type and SDK exit, which the Back and payment tests
        // below rely on.
        assertEquals(AGMGlobal.TYPE_ARMED_WARRIORS, AGMController.getInstance().getAGMSetting().getGameType());
        assertTrue(AGMController.getInstance().getAGMSetting().isUseSdkExitMethod());
    }

    @Test
    public void loginReportsSessionAndShowsFloatView() {
        AppStart.launch();
        AppStart.send("101", "Channel_login_callback");
        assertScripts("Channel_login_callback(" + session() + ")");
        assertTrue(BDGameSDK.isFloatViewShowing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // already logged in: reported at once under the new script name
        AppStart.send("101", "Other_callback");
        // Index 1, because the first login's script is still recorded at index 0.
        assertEquals("Other_callback(" + session() + ")", NativeCore.SCRIPTS.get(1));
    }

    @Test
    public void loginCancelOrFailureOnlyToasts() {
        AppStart.launch();
        // A result of -20 gives the cancel toast and -1 the failure toast. Neither one reports a
        // script or leaves the SDK logged in.
        BDGameSDK.setNextLoginResult(-20);
        AppStart.send("101", "Channel_login_callback");
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        BDGameSDK.setNextLoginResult(-1);
        AppStart.send("101", "Channel_login_callback");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertScripts();
        assertFalse(BDGameSDK.isLogined());
    }

    @Test
    public void logoutAndSwitchAccountCommandsLogOut() {
        AppStart.launch();
        login();
        AppStart.send("102");
        assertFalse(BDGameSDK.isLogined());
        login();
        AppStart.send("104");
        assertFalse(BDGameSDK.isLogined());
    }

    @Test
    public void floatSwitchHoldsLogoutUntilBackLogin() {
        AppStart.launch();
        login();
        // A float-view account switch reports a return to login and a logout script at once, yet
        // the SDK stays logged in.
        BDGameSDK.fireChangeAccount(0);
        assertEquals("正在切换账号...", ShadowToast.getTextOfLatestToast());
        assertScripts("ReturnLogin(0)", "Channel_logout_callback(1|1)");

        // While the switch waits for back-login, a logout command leaves the SDK logged in.
        AppStart.send("102");
        assertTrue(BDGameSDK.isLogined());

        NativeCore.SCRIPTS.clear();
        // Back-login with "true" reports the current session under the login callback name, and
        // after that logout works again.
        AppStart.send("116", "true");
        assertScripts("Channel_login_callback(" + session() + ")");
        AppStart.send("102");
        assertFalse(BDGameSDK.isLogined());
    }

    @Test
    public void floatSwitchFailureLogsOutAndReportsZero() {
        AppStart.launch();
        login();
        // A failed switch logs out at once and reports 0|0 rather than 1|1.
        BDGameSDK.fireChangeAccount(-21);
        assertFalse(BDGameSDK.isLogined());
        assertScripts("ReturnLogin(0)", "Channel_logout_callback(0|0)");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionInvalidReportsLogout() {
        AppStart.launch();
        long start = System.currentTimeMillis();
        BDGameSDK.fireSessionInvalid(0);
        // Timed to show that the callback returns promptly instead of holding the main thread;
        // 2000 ms is the most the test allows.
        assertTrue("the main thread was held", System.currentTimeMillis() - start < 2000);
        assertScripts("ReturnLogin(0)", "Channel_logout_callback(0|0)");
    }

    @Test
    public void paymentForArmedWarriorsSendsCentsRatioAndOrderId() {
        AppStart.launch();
        AppStart.send(PURCHASE);
        PayOrderInfo order = BDGameSDK.getLastPayOrder();
        // Cost 6.0 becomes 600 cents and the ratio is a fixed 100 rather than the command's rate
        // of 10. The order info is sent as ext info.
        assertEquals(600, order.getTotalPriceCent());
        assertEquals(100, order.getRatio());
        assertEquals("order1", order.getExtInfo());
        // With no result set, the first payment toasts failure; setting result 0 turns the next
        // one into success.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        BDGameSDK.setNextPayResult(0);
        AppStart.send(PURCHASE);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentForOtherGamesSendsCommandRateAndProductId() {
        // With the normal game type, the command's rate 10 and product id p1 are sent instead of
        // 100 and the order info.
        AppStart.metaData().putInt("game_type", AGMGlobal.TYPE_NORMAL);
        AppStart.launch();
        AppStart.send(PURCHASE);
        assertEquals(10, BDGameSDK.getLastPayOrder().getRatio());
        assertEquals("p1", BDGameSDK.getLastPayOrder().getExtInfo());
    }

    @Test
    public void enterGameDataReportsRealNameState() {
        AppStart.launch();
        AppStart.send("107");
        // Before login the query fails and reports -1 together with its message.
        assertScripts("Channel_authentication_callback(-1|查询失败)");

        login();
        // State 2 is reported with its number and the matching message after the "|".
        BDGameSDK.setAuthenticateState(2);
        AppStart.send("107");
        assertScripts("Channel_authentication_callback(2|该用户已认证：成年)");
    }

    @Test
    public void exitCommandFinishesAndExtraIdsGetNoBaseHandling() {
        MainActivity main = AppStart.launch().get();
        // 1100 has no case in the base handler, so nothing happens. 115 reaches sdkExitApp, which
        // finishes the Activity.
        AppStart.send("1100", "x");
        assertFalse(main.isFinishing());
        AppStart.send("115");
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyExitsThroughSdk() {
        MainActivity main = AppStart.launch().get();
        // Back returns true and finishes at once, because the manifest enables
        // use_sdk_exit_method.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyWithoutSdkExitAsksFirst() {
        AppStart.metaData().putBoolean("use_sdk_exit_method", false);
        MainActivity main = AppStart.launch().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // Only the positive button ends the game; idling runs any message the click posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherKeysReachSuperWithTheirCode() {
        MainActivity main = AppStart.launch().get();
        // Activity.onKeyDown finishes on escape when the window closes on a touch outside.
        main.setFinishOnTouchOutside(true);
        // Escape is not Back, so its code goes on to Activity.onKeyDown, which returns true here.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_ESCAPE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void lifecycleReachesController() {
        ActivityController<MainActivity> controller = AppStart.launch();
        MainActivity main = controller.get();
        // onResume already ran during launch, so the full-screen flags are set.
        assertEquals(AGMGlobal.VISIBILITY_FULLSCREEN, main.getWindow().getDecorView().getSystemUiVisibility());

        // The video layout is laid over the content, so findViewById on the Activity finds it.
        AppStart.send("150", "/sdcard/intro.mp4");
        VideoView video = main.findViewById(R.id.agmvv_media_view);
        // pause and then resume check that onPause stops and onResume restarts the same VideoView.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("game://resume")));
        // Read from a new instance, which shows that the resume data is shared rather than kept
        // per instance.
        assertEquals(Uri.parse("game://resume"), new AGMAdministrator().getResumeData());

        login();
        // Destroying the Activity both hides the SDK float view and removes the video layout
        // through closeVideo.
        controller.pause().stop().destroy();
        assertFalse(BDGameSDK.isFloatViewShowing());
        assertNull(main.findViewById(R.id.agmvv_media_view));
    }
}
