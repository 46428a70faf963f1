/*
 * Defines the contract the host Activity implements. AGMController casts the current Activity to
 * this type, so an Activity without it cannot host the manager. The command methods run on the
 * main thread through AGMNativeHandler and receive either the typed view or the raw array.
 */
package com.norlavex.manager.interfaces;

import android.os.Bundle;

import com.norlavex.manager.bean.AGMCommander;

/**
 * What the game's Activity does for the commands of the native core. AGMNativeHandler calls the
 * sdk* and netConnChange methods; AGMController calls callbackInitOK and exitgame.
 */
public interface AGMInteractionListener {

    /**
     * Reached through AGMController.exitGame, for example when the player confirms the dialog
     * shown for Back.
     */
    void exitgame();

    /**
     * Called from AGMController.onCreate just after the handler is stored, so commands can already
     * be posted from inside it.
     */
    void callbackInitOK();

    void sdkInit(Bundle bundle);

    void sdkLogin(AGMCommander.LoginCmd loginCmd);

    void sdkLogout(AGMCommander.LogoutCmd logoutCmd);

    void sdkUserCenter(AGMCommander.UserCenterCmd userCenterCmd);

    void sdkChangeAccount(AGMCommander.SwitchAccountCmd switchAccountCmd);

    void sdkSetToolBox(AGMCommander.SetFloatViewCmd setFloatViewCmd);

    void sdkPayment(AGMCommander.PurchaseCmd purchaseCmd);

    void sdkEnterGameData(AGMCommander.UserInfoSubmitCmd userInfoData);

    void sdkCreateRoleData(AGMCommander.UserInfoSubmitCmd userInfoData);

    void sdkLogoutData(AGMCommander.UserInfoSubmitCmd userInfoData);

    void sdkExitGameData(AGMCommander.UserInfoSubmitCmd userInfoData);

    void sdkRoleLevelUpData(AGMCommander.UserInfoSubmitCmd userInfoData);

    void sdkStartApp(String[] strArray);

    void sdkLoginSucceed(String[] strArray);

    void sdkRegisterSucceed(String[] strArray);

    void sdkExitApp(String[] strArray);

    void sdkBackLogin(String[] strArray);

    void sdkShare(AGMCommander.SDKShareCmd sdkShareCmd);

    void sdkStatisticData(String[] strArray);

    void netConnChange(String[] strArray);
}
