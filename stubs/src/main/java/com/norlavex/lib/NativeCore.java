package com.norlavex.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the game's native core (an engine, not part of this project). It only keeps each
 * script call, as "name(value)", in order and logs it. The real core also sends commands, through
 * AGMController.onNativeCommand.
 */
public class NativeCore {

    public static final List<String> SCRIPTS = new ArrayList<String>();

    public static void runScripts(String name, String value) {
        String call = name + "(" + value + ")";
        SCRIPTS.add(call);
        Log.i("NativeCore", call);
    }
}
