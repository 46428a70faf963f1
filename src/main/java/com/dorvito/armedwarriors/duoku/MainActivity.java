/*
 * Main activity that connects AGMController and BDGameSDK for login, logout, account switching,
 * payment, real-name checks and exit. onCreate first runs AGMAdministrator.init. Only inside its
 * permission-check callback does it call continueInit, which sets up AGMController and then
 * sdkInit to register the SDK's account-switch and session-invalid listeners. The
 * AGMInteractionListener callbacks receive commands and forward them to BDGameSDK. SDK results go
 * back through AGMController.runScripts as a script name plus a '|'-separated argument string. The
 * fields loginCallBackScriptName and isFloatChangeAccount carry state between sdkLogin, the switch
 * listener, sdkLogout and sdkBackLogin.
 */
package com.dorvito.armedwarriors.duoku;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.norlavex.manager.bean.AGMCommander;
import com.norlavex.manager.components.AGMAdministrator;
import com.norlavex.manager.components.AGMController;
import com.norlavex.manager.components.AGMGlobal;
import com.norlavex.manager.components.AGMInputKeyControl;
import com.norlavex.manager.components.AGMNativeHandler;
import com.norlavex.manager.interfaces.AGMInteractionListener;
import com.norlavex.manager.interfaces.OnAGMRuntimePermissionCheckCallback;
import com.norlavex.manager.utils.AGMDebugUtil;
import com.norlavex.manager.utils.AGMDialogUtil;

public class MainActivity extends BaseActivity implements AGMInteractionListener {

    /**
     * Static reference to the most recently created instance, set in onCreate. The pay callback
     * uses it as the context for showToast.
     */
    private static MainActivity me;

    private AGMNativeHandler agmNativeHandler;
    /**
     * Default script name, used until sdkLogin receives a non-null LoginCmd. The last received
     * name is kept and reused by sdkBackLogin.
     */
    private String loginCallBackScriptName = "Channel_login_callback";
    /**
     * Filled by getData from the "appId" extra. It stays 0 when that extra is absent and is sent
     * as the middle field of the login result.
     */
    private int appId = 0;

    /**
     * Set to true by the floating-view switch listener; while true, sdkLogout does not call
     * BDGameSDK.logout. It is cleared only in sdkBackLogin, after an automatic re-login with an
     * active session.
     */
    private boolean isFloatChangeAccount = false;
    private Intent intent;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;

        // Initialisation continues only from this callback, and requestCode and resultCode are
        // ignored. AGMController is therefore set up only after the permission check reports back.
        AGMAdministrator.init(this, new OnAGMRuntimePermissionCheckCallback() {
            @Override
            public void onCheckResult(int requestCode, int resultCode) {
                continueInit(savedInstanceState);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AGMController.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AGMController.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loginSucceed shows the SDK floating view after each login, so it is closed here together
        // with the controller teardown.
        BDGameSDK.closeFloatView(this);
        AGMController.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls, such as in getData, see it instead
        // of the launch intent.
        setIntent(intent);
        AGMController.getInstance().onNewIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass callback is called only on API 23 (M) and later, where runtime
        // permissions exist. AGMAdministrator receives the result on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        AGMAdministrator.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AGMAdministrator.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void exitgame() {
        //退出游戏
        this.finish();
    }

    @Override
    public void callbackInitOK() {

    }

    @Override
    public void sdkInit(Bundle bundle) {
        // Sets appId here, which loginSucceed later includes in its result string.
        getData();
        BDGameSDK.getAnnouncementInfo(this);
        BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // Code 0 sets isFloatChangeAccount, then runs ReturnLogin and
                // Channel_logout_callback with "1|1". Code -21 logs the SDK out if a session
                // exists and reports "0|0" with a login-failed toast. Other codes are ignored.
                switch (resultCode) {
                    case 0:
                        Toast.makeText(getApplicationContext(), "正在切换账号...", Toast.LENGTH_LONG).show();
                        isFloatChangeAccount = true;
                        AGMController.getInstance().runScripts("ReturnLogin", "0");
                        AGMController.getInstance().runScripts("Channel_logout_callback", "1|1");
                        break;
                    case -21:
                        if (BDGameSDK.isLogined()) {
                            BDGameSDK.logout();
                        }
                        AGMController.getInstance().runScripts("ReturnLogin", "0");
                        AGMController.getInstance().runScripts("Channel_logout_callback", "0|0");
                        Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });

        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                // Result 0 runs the same ReturnLogin and "0|0" logout scripts as a failed switch.
                // Other codes do nothing.
                switch (resultCode) {
                    case 0:
                        AGMController.getInstance().runScripts("ReturnLogin", "0");
                        AGMController.getInstance().runScripts("Channel_logout_callback", "0|0");
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void sdkLogin(AGMCommander.LoginCmd loginCmd) {
        // A null command keeps the previous script name.
        if (loginCmd != null) {
            loginCallBackScriptName = loginCmd.getLoginCallbackScriptName();
        }

        // An existing SDK session is reported to the game at once, without calling
        // BDGameSDK.login.
        if (BDGameSDK.isLogined()) {
            AGMDebugUtil.logPrint("sdk already login");
            loginSucceed(loginCallBackScriptName);
        } else {
            BDGameSDK.login(new IResponse<Void>() {
                @Override
                public void onResponse(int resultCode, String resultDesc, Void extraData) {
                    String resultStr = "";
                    // Only code 0 reaches the game script. Code -20 (cancel) and all other
                    // failures only show a toast.
                    switch (resultCode) {
                        case 0:
                            resultStr = "登录成功";
                            loginSucceed(loginCallBackScriptName);
                            break;
                        case -20:
                            resultStr = "取消登录";
                            break;
                        default:
                            resultStr = "登录失败";
                            break;
                    }
                    Toast.makeText(getApplicationContext(), resultStr, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void sdkLogout(AGMCommander.LogoutCmd logoutCmd) {
        // The SDK logout is skipped while the floating-view switch flag is set, or when no session
        // exists.
        if (isFloatChangeAccount == false && BDGameSDK.isLogined()) {
            BDGameSDK.logout();
        }
    }

    @Override
    public void sdkUserCenter(AGMCommander.UserCenterCmd userCenterCmd) {

    }

    @Override
    public void sdkChangeAccount(AGMCommander.SwitchAccountCmd switchAccountCmd) {
        if (BDGameSDK.isLogined()) {
            BDGameSDK.logout();
        }
    }

    @Override
    public void sdkSetToolBox(AGMCommander.SetFloatViewCmd setFloatViewCmd) {

    }

    @Override
    public void sdkPayment(AGMCommander.PurchaseCmd purchaseCmd) {

        String orderId = purchaseCmd.getOrderInfo();
        float amount = purchaseCmd.getPurchaseCost();
        int rate;
        // For TYPE_ARMED_WARRIORS the ratio is fixed at 100, and the command's purchase rate is
        // ignored.
        if (AGMController.getInstance().getAGMSetting().getGameType() == AGMGlobal.TYPE_ARMED_WARRIORS) {
            rate = 100;
        } else {
            rate = purchaseCmd.getPurchaseRate();
        }

        PayOrderInfo payOrderInfo = new PayOrderInfo();
        payOrderInfo.setCooperatorOrderSerial(orderId); // 开发者订单号

        payOrderInfo.setProductName(purchaseCmd.getProductDescription()); // 商品名称
        // The price is sent in cents, so 6.0 becomes 600, rounded to the nearest cent.
        payOrderInfo.setTotalPriceCent(Math.round(amount * 100)); // 商品总价,单位是分
        payOrderInfo.setRatio(rate); // 兑换比例(游戏币/元)
        payOrderInfo.setCpUid(purchaseCmd.getUserId()); // CP方的用户ID

        // 透传参数
        if (AGMController.getInstance().getAGMSetting().getGameType() == AGMGlobal.TYPE_ARMED_WARRIORS) {
            payOrderInfo.setExtInfo(orderId);
        } else {
            payOrderInfo.setExtInfo(purchaseCmd.getProductId());
        }

        // The result only produces a toast; no script is run. A code other than 0, -30, -31 or -32
        // leaves the toast text empty.
        BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
                String resultStr = "";
                switch (resultCode) {
                    case 0:
                        resultStr = "支付成功";
                        break;
                    case -30:
                        resultStr = "取消支付";
                        break;
                    case -31:
                        System.out.println(extraData.getExtInfo());
                        resultStr = "支付失败";
                        break;
                    case -32:
                        resultStr = "订单已经提交，支付结果未知";
                        break;
                }
                AGMDialogUtil.showToast(me, resultStr);
            }
        });
    }

    @Override
    public void sdkEnterGameData(AGMCommander.UserInfoSubmitCmd userInfoData) {
        // The query runs only when a command is given, but none of its fields are used. The call
        // only asks for the logged-in user's real-name state.
        if (userInfoData != null) {
            //实名认证状态查询
            BDGameSDK.queryLoginUserAuthenticateState(MainActivity.this, new IResponse<Integer>() {
                @Override
                public void onResponse(int resultCode, String resultDesc, Integer extraData) {
                    //查询状态结果码
                    AGMDebugUtil.logErrorPrint("resultCode = " + resultCode);
                    //查询状态结果描述
                    AGMDebugUtil.logErrorPrint("resultDesc = " + resultDesc);
                    //实名认证状态
                    AGMDebugUtil.logErrorPrint("extraData = " + extraData);

                    String resultStr = null;
                    int age = -1;
                    // The callback always sends age|text to Channel_authentication_callback. For
                    // example, state 2 gives "2|" plus the adult text, and a failed query gives
                    // "-1|" plus the failure text. An unknown state on success leaves age -1 and
                    // the text null, so the argument is "-1|null".
                    if (resultCode == 0) {
                        switch (extraData) {
                            case 0:
                                age = 0;
                                resultStr = "该用户未进行实名认证";
                                break;
                            case 1:
                                age = 1;
                                resultStr = "该用户已认证：未成年";
                                break;
                            case 2:
                                age = 2;
                                resultStr = "该用户已认证：成年";
                                break;
                            default:
                                break;
                        }
                    } else { //查询失败
                        resultStr = "查询失败";
                    }
                    AGMDebugUtil.logErrorPrint(resultStr);
                    AGMController.getInstance().runScripts("Channel_authentication_callback", age + "|" + resultStr);
                }
            });
        }
    }

    @Override
    public void sdkCreateRoleData(AGMCommander.UserInfoSubmitCmd userInfoData) {

    }

    @Override
    public void sdkLogoutData(AGMCommander.UserInfoSubmitCmd userInfoData) {

    }

    @Override
    public void sdkExitGameData(AGMCommander.UserInfoSubmitCmd userInfoData) {

    }

    @Override
    public void sdkRoleLevelUpData(AGMCommander.UserInfoSubmitCmd userInfoData) {

    }

    @Override
    public void sdkStartApp(String[] strArray) {

    }

    @Override
    public void sdkLoginSucceed(String[] strArray) {

    }

    @Override
    public void sdkRegisterSucceed(String[] strArray) {

    }

    @Override
    public void sdkExitApp(String[] strArray) {
        // AGMController.exitGame runs only when the SDK's exit listener fires. If it never fires,
        // the game stays open.
        BDGameSDK.gameExit(this, new OnGameExitListener() {
            @Override
            public void onGameExit() {
                AGMController.getInstance().exitGame();
            }
        });
    }

    @Override
    public void sdkBackLogin(String[] strArray) {
        // The flag comes from strArray[1], so the array needs at least two elements. "true" in any
        // letter case enables re-login, and any other value, including null, means false.
        boolean isNeedAutoReLogin = Boolean.parseBoolean(strArray[1]);
        if (isNeedAutoReLogin) {
            // With an active SDK session, the login result is resent to the last callback script
            // and the switch flag is cleared. Otherwise nothing happens.
            if (BDGameSDK.isLogined()) {
                loginSucceed(loginCallBackScriptName);
                isFloatChangeAccount = false;
            }
        }
    }

    @Override
    public void sdkShare(AGMCommander.SDKShareCmd sdkShareCmd) {

    }

    @Override
    public void sdkStatisticData(String[] strArray) {

    }

    @Override
    public void netConnChange(String[] strArray) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AGMController decides key handling. KEY_RESULT_FALSE and KEY_RESULT_TRUE are returned
        // directly, and any other value goes on to the framework handler.
        int keyResult = AGMController.getInstance().onKeyDown(keyCode, event);
        if (keyResult == AGMInputKeyControl.KEY_RESULT_FALSE) {
            return false;
        } else if (keyResult == AGMInputKeyControl.KEY_RESULT_TRUE) {
            return true;
        } else {
            return super.onKeyDown(keyResult, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same three-way dispatch as onKeyDown, applied to key release.
        int keyResult = AGMController.getInstance().onKeyUp(keyCode, event);
        if (keyResult == AGMInputKeyControl.KEY_RESULT_FALSE) {
            return false;
        } else if (keyResult == AGMInputKeyControl.KEY_RESULT_TRUE) {
            return true;
        } else {
            return super.onKeyUp(keyResult, event);
        }
    }

    private void loginSucceed(String loginCallBackScriptName) {
        //登录数据;格式：token|appId|userId
        String token = BDGameSDK.getLoginAccessToken();
        String uid = BDGameSDK.getLoginUid();
        StringBuilder result = new StringBuilder();
        // For example, token "abc", appId 1234 and uid "42" give "abc|1234|42". A null token or
        // uid appears as "null" through StringBuilder.append.
        result.append(token).append("|").append(appId).append("|").append(uid);
        AGMController.getInstance().runScripts(loginCallBackScriptName, result.toString());
        // The floating view is shown only after the game script has been given the login data.
        BDGameSDK.showFloatView(this);
    }

    private void continueInit(Bundle savedInstanceState) {
        // The handler and settings are prepared before AGMController.onCreate receives them.
        // sdkInit runs last, so the SDK listeners, which call AGMController, are registered only
        // after the controller is set up.
        agmNativeHandler = EGLSLibManager.getAGMNativeHandler();
        AGMController.getInstance().initAGMSetting();
        AGMController.getInstance().onCreate(agmNativeHandler);
        //SDK初始化
        sdkInit(savedInstanceState);
    }

    private void getData() {
        // Reads the current intent, which onNewIntent may have replaced. A missing "appId" extra
        // yields 0.
        intent = getIntent();
        appId = intent.getIntExtra("appId", 0);
    }


}
