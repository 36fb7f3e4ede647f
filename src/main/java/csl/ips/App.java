package csl.ips;

import android.app.Application;

/**
 * The app's Application: sets going at start what the rest of the code expects to be running.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
