/*
 * Hosts full-screen ads by forwarding each lifecycle callback to a ViewLifecycleDelegate built
 * around this activity and the UI manager taken from the SDK's default holder. Creation, start and
 * resume run the platform step first and then the delegate's. Pause, stop and destroy run the
 * delegate first, so it winds down before the platform does. The UI manager also holds a reference
 * to the hosting activity, and onDestroy clears it only while it still points here.
 */
package com.chartboost_helium.sdk.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import app.core2.ImpressionHost2;
import app.core2.ImpressionUiManager;
import app.core2.SdkHolder;
import app.core2.ViewLifecycleDelegate;

/**
 * Full-screen activity full-screen ads are shown in; its lifecycle goes to the SDK's UI manager.
 */
public class CBImpressionActivity extends Activity implements ImpressionHost2 {
    private ViewLifecycleDelegate delegate;
    private ImpressionUiManager uiManager;
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the delegate creates any views; isShowing reads this same window flag back
        // later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        uiManager = SdkHolder.DEFAULT.getHandlers().getUiManager();
        delegate = new ViewLifecycleDelegate(this, uiManager);
        delegate.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        delegate.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        delegate.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        delegate.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        delegate.onDestroy();
        // The guard means destroying an activity the manager no longer holds leaves the manager's
        // current activity in place.
        if (uiManager.getActivity() == this) {
            uiManager.clearImpressionActivity();
        }
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        delegate.checkHardwareAcceleration();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged();
    }

    @Override
    public void onBackPressed() {
        // A true result means the delegate handled back; otherwise the platform's default back
        // handling finishes the activity.
        if (!delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public CBImpressionActivity getActivity() {
        return this;
    }

    /** True when the window draws hardware accelerated, which ads need. */
    @Override
    public boolean isShowing() {
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }
}
