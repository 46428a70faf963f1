package com.dorvito.armedwarriors.duoku;

import android.app.Activity;

/**
 * The superclass of InitActivity and MainActivity.
 */
public class BaseActivity extends Activity {
}
