/*
 * Shows the test layout, then initialises the AGM administrator with this activity and a
 * permission callback whose body is empty. videoTest builds a path to testvideo.mp4 at the
 * external storage root and hands it, with fixed parameters, to the shared controller for
 * playback. As the AGMInteractionListener, the activity leaves every SDK and game callback empty,
 * so each event it receives is ignored.
 */
package com.norlavex.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.norlavex.manager.bean.AGMCommander;
import com.norlavex.manager.components.AGMAdministrator;
import com.norlavex.manager.components.AGMController;
import com.norlavex.manager.interfaces.AGMInteractionListener;
import com.norlavex.manager.interfaces.OnAGMRuntimePermissionCheckCallback;

import java.io.File;
import java.text.MessageFormat;

public class TestActivity extends Activity implements AGMInteractionListener {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.egls_agm_test_layout);
		// Runs on every onCreate, so a recreated activity initialises the administrator again.
		init();
	}
	
	public void videoTest(View view) {
		// All three arguments are strings, so MessageFormat just joins them: a root of
		// "/storage/emulated/0" gives "/storage/emulated/0/testvideo.mp4".
		String videoUrl = MessageFormat.format("{0}{1}{2}",
				Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "testvideo.mp4");
		System.out.println("videoUrl = " + videoUrl);
		// Nine positional fields with the video path second; playVideo takes the array as it
		// stands, and how it reads each field is set by the controller, not here.
		String[] cmdString = { "150", videoUrl, "1", "true", "0", "0.5", "0.5", "0.5", "0.5" };
		
		// Uses the controller's shared instance rather than one owned by this activity.
		AGMController.getInstance().playVideo(cmdString);
	}
	
	@Override
	public void exitgame() {
	}
	
	private void init() {
		// The request code and error number passed to onCheckResult are dropped, so this activity
		// does not react to the permission result.
		AGMAdministrator.init(TestActivity.this, new OnAGMRuntimePermissionCheckCallback() {
			@Override
			public void onCheckResult(int requestCode, int errno) {
			}
		});
	}
	
	@Override
	public void callbackInitOK() {
	}
	
	@Override
	public void sdkInit(Bundle bundle) {
	}
	
	@Override
	public void sdkLogin(AGMCommander.LoginCmd loginCmd) {
	}
	
	@Override
	public void sdkLogout(AGMCommander.LogoutCmd logoutCmd) {
	}
	
	@Override
	public void sdkUserCenter(AGMCommander.UserCenterCmd userCenterCmd) {
	}
	
	@Override
	public void sdkChangeAccount(AGMCommander.SwitchAccountCmd accountCmd) {
	}
	
	@Override
	public void sdkSetToolBox(AGMCommander.SetFloatViewCmd setFloatViewCmd) {
	}
	
	@Override
	public void sdkPayment(AGMCommander.PurchaseCmd purchaseCmd) {
	}
	
	@Override
	public void sdkEnterGameData(AGMCommander.UserInfoSubmitCmd userInfoSubmitCmd) {
	}
	
	@Override
	public void sdkCreateRoleData(AGMCommander.UserInfoSubmitCmd userInfoSubmitCmd) {
	}
	
	@Override
	public void sdkLogoutData(AGMCommander.UserInfoSubmitCmd userInfoSubmitCmd) {
	}
	
	@Override
	public void sdkExitGameData(AGMCommander.UserInfoSubmitCmd userInfoSubmitCmd) {
	}
	
	@Override
	public void sdkRoleLevelUpData(AGMCommander.UserInfoSubmitCmd userInfoSubmitCmd) {
	}
	
	@Override
	public void sdkStartApp(String[] val) {
	}
	
	@Override
	public void sdkLoginSucceed(String[] val) {
	}
	
	@Override
	public void sdkRegisterSucceed(String[] val) {
	}
	
	@Override
	public void sdkExitApp(String[] val) {
	}
	
	@Override
	public void sdkBackLogin(String[] val) {
	}
	
	@Override
	public void sdkShare(AGMCommander.SDKShareCmd sdkShareCmd) {
	}
	
	@Override
	public void sdkStatisticData(String[] val) {
	}
	
	@Override
	public void netConnChange(String[] val) {
	}
	
}
