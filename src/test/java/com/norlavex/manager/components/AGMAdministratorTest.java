/*
 * Checks AGMAdministrator's runtime-permission flow against a MainActivity started through
 * AppStart under Robolectric. It covers granted storage, denial with and without a rationale, the
 * overlay settings round trip, a granted account permission, and the package-name switch that
 * clears the old log folder. Each answer given to the permission callback is collected as a
 * "requestCode,resultCode" string in arrival order. Dialogs are driven by clicking a button and
 * then idling the main looper. Permission checking is a static switch that is turned on per test
 * and off after each one.
 */
package com.norlavex.manager.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.baidu.gamesdk.BDGameSDK;
import com.dorvito.armedwarriors.duoku.AppStart;
import com.dorvito.armedwarriors.duoku.MainActivity;
import com.norlavex.lib.NativeCore;
import com.norlavex.manager.interfaces.OnAGMRuntimePermissionCheckCallback;
import com.norlavex.manager.utils.AGMResUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AGMAdministratorTest {

    /**
     * Because entries keep arrival order, assertions compare whole lists, for example 24,0 before
     * 23,0.
     */
    private final List<String> results = new ArrayList<String>();

    private final OnAGMRuntimePermissionCheckCallback recorder = new OnAGMRuntimePermissionCheckCallback() {
        @Override
        public void onCheckResult(int requestCode, int resultCode) {
            results.add(requestCode + "," + resultCode);
        }
    };

    /**
     * The switch is static, so without this reset a later test that calls AppStart.launch()
     * directly would also start the permission check.
     */
    @After
    public void checkOff() {
        AGMAdministrator.setNeedCheckPermission(false);
    }

    private void grant(String... permissions) {
        // Grants go to the application's shadow, so every activity's check sees them. They must be
        // given before launch to affect the start-up check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private MainActivity launchChecking() {
        // This is set before launch because the check runs while the activity starts. The
        // rationale test sees request code 24 right after launch.
        AGMAdministrator.setNeedCheckPermission(true);
        return AppStart.launch().get();
    }

    /**
     * Idling the main looper lets work posted by the click, such as a toast, finish or the next
     * dialog, run before assertions. The clicked dialog is returned so its message can still be
     * read.
     */
    private AlertDialog clickLatestDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private String text(Activity activity, String name) {
        // Looks the text up by resource name, so assertions follow whatever the string resources
        // hold rather than fixed wording.
        return activity.getString(AGMResUtil.getStringId(activity, name));
    }

    @Test
    public void grantedStorageReportsWriteThenReadAndContinuesInit() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = launchChecking();
        // continueInit ran: sdkInit registered the SDK listeners of this start
        BDGameSDK.fireChangeAccount(-21);
        assertEquals("ReturnLogin(0)", NativeCore.SCRIPTS.get(0));

        AGMAdministrator.init(main, recorder);
        // Calling init again with both storage permissions granted reports write (24) first, then
        // read (23), each with result 0.
        assertEquals(List.of("24,0", "23,0"), results);
    }

    @Test
    public void deniedWithRationaleWarnsAndGivingUpExits() {
        MainActivity main = launchChecking();
        assertEquals(24, shadowOf(main).getLastRequestedPermission().requestCode);
        // With a rationale shown, a denial takes the warning-dialog path instead of the
        // permanent-denial path tested below.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        main.onRequestPermissionsResult(24, write, denied);
        // After the first denial, the negative button leaves the activity running.
        clickLatestDialog(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        // A second denial shows the write-storage warning again. Its positive button leads to the
        // "closed" toast and the activity finishing.
        main.onRequestPermissionsResult(24, write, denied);
        assertEquals(text(main, "egls_agm_permission_warning_writeexternalstorage"),
                shadowOf(clickLatestDialog(AlertDialog.BUTTON_POSITIVE)).getMessage());
        assertEquals(text(main, "egls_agm_permission_closed"), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void deniedForGoodToastsAndExits() {
        MainActivity main = launchChecking();
        // No rationale is set here, so the denial ends at once in the "no longer" toast and
        // finish, with no dialog to click.
        main.onRequestPermissionsResult(24, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(text(main, "egls_agm_permission_nolonger"), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void overlayGoesThroughSettingsAndWarnsWhenStillRefused() {
        // This launches without the check switch, and the overlay request is made by index with
        // the SpecialPermission ordinal.
        MainActivity main = AppStart.launch().get();
        // Overlays reported as refused send the request through the explanatory dialog, whose
        // positive button starts the overlay settings screen for a result.
        ShadowSettings.setCanDrawOverlays(false);
        AGMAdministrator.requestRuntimePermission(main, AGMGlobal.SpecialPermission.SYSTEM_ALERT_WINDOW.ordinal());
        clickLatestDialog(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // Coming back cancelled while overlays are still refused brings up the overlay warning
        // dialog.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(text(main, "egls_agm_permission_warning_systemalertwindow"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void grantedAccountsAreReported() {
        grant(Manifest.permission.GET_ACCOUNTS);
        MainActivity main = AppStart.launch().get();
        // init alone reports -1,0, and the request for the already granted GET_ACCOUNTS then
        // reports 5,0, in that order.
        AGMAdministrator.init(main, recorder);
        AGMAdministrator.requestRuntimePermission(main, AGMGlobal.DangerousPermission.GET_ACCOUNTS.ordinal());
        assertEquals(List.of("-1,0", "5,0"), results);
    }

    @Test
    public void changedPackageNameClearsLogFolderAndNullFallsBack() throws Exception {
        MainActivity main = AppStart.launch().get();
        // The log file sits under external storage at <package>/log, the folder that a
        // package-name change clears.
        File log = new File(Environment.getExternalStorageDirectory(), main.getPackageName() + "/log/1.txt");
        log.getParentFile().mkdirs();
        log.createNewFile();

        // Setting the package name the app already has leaves the folder alone. A different name
        // deletes it, and null falls back to the activity's own package name.
        AGMAdministrator.setPackageName(main.getPackageName());
        assertTrue(log.exists());
        AGMAdministrator.setPackageName("com.other.game");
        assertFalse(log.exists());

        AGMAdministrator.setPackageName(null);
        assertEquals(main.getPackageName(), AGMAdministrator.getPackageName());
    }
}
