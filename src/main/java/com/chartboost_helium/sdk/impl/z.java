/*
 * Hands the SDK three Android objects, each created once in the constructor and returned unchanged
 * by its getter: the application as the context, the private "cbPrefs" preferences, and a handler
 * on the main looper.
 */
package com.chartboost_helium.sdk.impl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.core2.AndroidComponent;

/**
 * The Android parts the SDK runs on: the application, the SDK's preferences and the main-thread
 * handler.
 */
public class z implements AndroidComponent {
    private final Application application;
    private final SharedPreferences sharedPreferences;
    private final Handler handler;

    public z(Application application) {
        this.application = application;
        this.sharedPreferences = application.getSharedPreferences("cbPrefs", Context.MODE_PRIVATE);
        // Work posted to this handler runs on the main thread, whichever thread posts it.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Context getContext() {
        return application;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }
}
