package com.mc.fc.common.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity, so screens can host support fragments.
 * MyApplication keeps the activity stack for every activity.
 */
public class BaseActivity extends AppCompatActivity {
}
