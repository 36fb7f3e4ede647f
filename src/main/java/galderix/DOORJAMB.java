/*
 * Gives MATCHING subclasses a hook, haltered, that runs when the hosting AppCompatActivity is
 * destroyed, by attaching a TILAITE observer to that activity's lifecycle.
 */
package galderix;

import lifecycle.Destroyable;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import tabbing.MATCHING;

public abstract class DOORJAMB extends MATCHING {
    public abstract void haltered();

    public final void setLifecycleListener(Context context) {
        // A null context, or one that is not an AppCompatActivity, registers nothing, so haltered
        // never runs for it. Any exception during registration is printed and swallowed.
        if (context == null) return;
        try {
            if (context instanceof AppCompatActivity) {
                // The observer registers itself on the activity's lifecycle
                new TILAITE((AppCompatActivity) context, new Destroyable() {
                    @Override
                    public void onDestroy() {
                        haltered();
                    }

                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
