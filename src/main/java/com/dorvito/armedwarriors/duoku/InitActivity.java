/*
 * Launch step that reads the app credentials from the manifest meta-data, initialises BDGameSDK
 * with them in release mode and landscape orientation, and on success hands over to MainActivity.
 * onCreate calls initData first, so appId, appKey, dkAppId and dkAppKey are filled before the SDK
 * setting is built. The init callback then copies the same fields into the extras of the
 * MainActivity intent. Of those extras, MainActivity's getData reads "appId".
 */
package com.dorvito.armedwarriors.duoku;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;

public class InitActivity extends BaseActivity {
	private int appId = 0;
	private String appKey = null;
	private String dkAppId = null;
	private String dkAppKey = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//初始化数据
		initData();
		//初始化sdk
		BDGameSDKSetting bdSdkSetting = new BDGameSDKSetting();
		bdSdkSetting.setAppID(appId);
		bdSdkSetting.setAppKey(appKey);

		// The dk credentials go to oldDKSdkSetting only when both are non-null and non-empty. A
		// manifest that has just one of them skips this call.
		if (dkAppId != null && dkAppKey != null
				&& dkAppId.length() > 0 && dkAppKey.length() > 0) {
			BDGameSDK.oldDKSdkSetting(dkAppId, dkAppKey);
		}
		bdSdkSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		bdSdkSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);

		BDGameSDK.init(InitActivity.this, bdSdkSetting, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				// Result code 0 is the only path that starts MainActivity. Any other code, such as
				// a failed init, just finishes this activity.
				switch (resultCode) {
                    case 0:
                    	//将appId appKey传给主activity
                    	Bundle bundle = new Bundle();
                    	bundle.putInt("appId", appId);
                    	bundle.putString("appKey", appKey);
                    	if (dkAppId != null && dkAppKey != null && dkAppId.length() > 0 && dkAppKey.length() > 0) {
                    		bundle.putString("dkAppId", dkAppId);
                    		bundle.putString("dkAppKey", dkAppKey);
                    	}
        	            Intent intent = new Intent(InitActivity.this, MainActivity.class);
        	            intent.putExtras(bundle);
        	            startActivity(intent);
        	            // finish removes this launcher activity from the back stack, so Back in
        	            // MainActivity does not return to it.
        	            finish();
						break;
					default:
						finish();
						break;
				}
			}
		});
	}
	
	/**
	 * Each key is read in its own try block, so one missing or malformed entry does not reset the
	 * others. For example, app_id "abc" makes parseInt throw and leaves appId at 0, while app_key
	 * is still read. If metaData is null, every getString call throws and all four fields fall
	 * back to 0 or null.
	 */
	private void initData() {
		try {
            // Without GET_META_DATA, metaData would be null.
            ApplicationInfo info = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            try {
				appId = Integer.parseInt(info.metaData.getString("app_id"));
			} catch (Exception e) {
				appId = 0;
			}
            
            try {
            	appKey = info.metaData.getString("app_key");
			} catch (Exception e) {
				appKey = null;
			}
            
            try {
            	dkAppId = info.metaData.getString("dk_app_id");
			} catch (Exception e) {
				dkAppId = null;
			}
            
            try {
            	dkAppKey = info.metaData.getString("dk_app_key");
			} catch (Exception e) {
				dkAppKey = null;
			}
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the fields keep their declared defaults of 0 and null.
            e.printStackTrace();
        }
	}
	
}
