/*
 * Holds the two meta-data values that AGMController.initAGMSetting reads. Both fields are final,
 * so a later change in meta-data is seen only after initAGMSetting builds a new AGMSetting.
 */
package com.norlavex.manager.bean;

/**
 * Settings read from the app's meta-data by AGMController.initAGMSetting.
 */
public class AGMSetting {

    // AGMGlobal.TYPE_NORMAL or AGMGlobal.TYPE_ARMED_WARRIORS
    private final int gameType;
    // 是否手動調SDK的退出介面
    private final boolean useSdkExitMethod;

    public AGMSetting(int gameType, boolean useSdkExitMethod) {
        this.gameType = gameType;
        this.useSdkExitMethod = useSdkExitMethod;
    }

    public int getGameType() {
        return gameType;
    }

    public boolean isUseSdkExitMethod() {
        return useSdkExitMethod;
    }
}
