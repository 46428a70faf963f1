package com.baidu.gamesdk;

/**
 * STAND-IN for the Baidu game SDK's exit callback.
 */
public interface OnGameExitListener {

    void onGameExit();
}
