/*
 * Supplies the AGMNativeHandler that MainActivity.continueInit passes to AGMController.onCreate.
 * Each call builds a new anonymous handler, and its handleMessage does nothing beyond the base
 * class call.
 */
package com.dorvito.armedwarriors.duoku;

import com.norlavex.manager.bean.AGMCommander;
import com.norlavex.manager.components.AGMNativeHandler;

public class EGLSLibManager {

    public static final int MESSAGE_EXTRA = 1100;

    public static AGMNativeHandler getAGMNativeHandler() {
        return new AGMNativeHandler() {
            @Override
            public void handleMessage(AGMCommander.AGMCommand agmCmd) {
                super.handleMessage(agmCmd);
                switch (agmCmd.getCommandId()) {
                    default:
                        break;
                }
            }
        };
    }

}
