package com.baidu.gamesdk;

import android.app.Activity;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

/**
 * STAND-IN for the Baidu game SDK (sign-in and billing), which no registry serves. It answers at
 * once from what it is given: one local test account, no server, and billing always unpaid unless
 * a test's own call sets the next answer. init starts a fresh session: signed out, float view
 * hidden, listeners and answers back to their defaults.
 */
public class BDGameSDK {

    // the one local test account
    public static final String TEST_UID = "100001";

    private static boolean logined;
    private static String accessToken;
    private static boolean floatViewShowing;
    private static int nextLoginResult;
    private static int nextPayResult;
    private static int authenticateState;
    private static PayOrderInfo lastPayOrder;
    private static IResponse<Void> changeAccountListener;
    private static IResponse<Void> sessionInvalidListener;

    // The old dk account pair needs a server the stand-in lacks: nothing to keep.
    public static void oldDKSdkSetting(String appId, String appKey) {
    }

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
        logined = false;
        accessToken = null;
        floatViewShowing = false;
        nextLoginResult = 0;
        nextPayResult = -31;
        authenticateState = 0;
        lastPayOrder = null;
        changeAccountListener = null;
        sessionInvalidListener = null;
        if (setting.appId > 0 && setting.appKey != null && setting.appKey.length() > 0) {
            response.onResponse(0, "init success", null);
        } else {
            response.onResponse(-10, "invalid app id or app key", null);
        }
    }

    public static void login(IResponse<Void> response) {
        int result = nextLoginResult;
        nextLoginResult = 0;
        if (result == 0) {
            logined = true;
            accessToken = UUID.randomUUID().toString();
        }
        response.onResponse(result, result == 0 ? "login success" : "login failed", null);
    }

    public static boolean isLogined() {
        return logined;
    }

    public static String getLoginAccessToken() {
        return logined ? accessToken : null;
    }

    public static String getLoginUid() {
        return logined ? TEST_UID : null;
    }

    public static void logout() {
        logined = false;
        accessToken = null;
    }

    public static void showFloatView(Activity activity) {
        floatViewShowing = true;
    }

    public static void closeFloatView(Activity activity) {
        floatViewShowing = false;
    }

    public static boolean isFloatViewShowing() {
        return floatViewShowing;
    }

    // No announcement server behind the stand-in: nothing to show.
    public static void getAnnouncementInfo(Activity activity) {
    }

    public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Void> listener) {
        sessionInvalidListener = listener;
    }

    // What the SDK's float window does when the player switches account there.
    public static void fireChangeAccount(int resultCode) {
        changeAccountListener.onResponse(resultCode, "change account", null);
    }

    // What the SDK does when the session expires.
    public static void fireSessionInvalid(int resultCode) {
        sessionInvalidListener.onResponse(resultCode, "session invalid", null);
    }

    public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        int result = nextPayResult;
        nextPayResult = -31;
        lastPayOrder = order;
        response.onResponse(result, result == 0 ? "pay success" : "unpaid", order);
    }

    public static PayOrderInfo getLastPayOrder() {
        return lastPayOrder;
    }

    public static void queryLoginUserAuthenticateState(Activity activity, IResponse<Integer> response) {
        if (logined) {
            response.onResponse(0, "query success", authenticateState);
        } else {
            response.onResponse(-1, "not logged in", null);
        }
    }

    public static void gameExit(Activity activity, OnGameExitListener listener) {
        listener.onGameExit();
    }

    // For tests only: the answer of the next login (e.g. -20, cancelled).
    public static void setNextLoginResult(int resultCode) {
        nextLoginResult = resultCode;
    }

    // For tests only: the answer of the next payment (0, -30 or -32).
    public static void setNextPayResult(int resultCode) {
        nextPayResult = resultCode;
    }

    // For tests only: the signed-in account's real-name state, 1 (minor) or 2 (adult).
    public static void setAuthenticateState(int state) {
        authenticateState = state;
    }
}
