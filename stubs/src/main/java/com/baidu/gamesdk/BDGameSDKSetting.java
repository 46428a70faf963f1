package com.baidu.gamesdk;

/**
 * STAND-IN for the Baidu game SDK's init settings.
 */
public class BDGameSDKSetting {

    public enum Domain {
        RELEASE
    }

    public enum Orientation {
        LANDSCAPE
    }

    int appId;
    String appKey;

    public void setAppID(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    // The stand-in has no servers to pick and no views to turn.
    public void setDomain(Domain domain) {
    }

    public void setOrientation(Orientation orientation) {
    }
}
