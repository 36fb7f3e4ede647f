package app.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A permission request bound to the fragment or activity that asks.
 */
public class PermissionRequester {

    private final Fragment fragment;

    private final FragmentActivity activity;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionRequester(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }
}
