/*
 * An abstract base fragment that inflates a view binding supplied by the subclass, keeps it, and
 * then calls sirenic and scamble in that order once the view exists. On attach it takes the host
 * activity as its FragmentCallbacks, and it drops that reference on detach. On each resume, every
 * fragment except RootFragment turns the back key into a back request to the host with back mode
 * 1. A private helper, setTranslucentStatus, can make the host's status bar transparent while the
 * fragment is attached.
 */
package dranodor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import root.RootFragment;

public abstract class CRABMILL<VB extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView from getViewBinding and read through getMBinding. It stays null until
     * the first onCreateView.
     */
    private VB binding;
    /**
     * The host activity as callback target. It is set in onAttach and reset to null in onDetach,
     * so back requests made after detach are dropped.
     */
    private FragmentCallbacks mCallbacks;

    public final long identityLongOne(long j) {
        return j;
    }

    public final String appendTagOne(String str) {
        return str + "zeoscope";
    }

    public final int identityIntOne(int i) {
        return i;
    }

    public final String appendTagTwo(String str) {
        return str + "relament";
    }

    public final int identityIntTwo(int i) {
        return i;
    }

    public final String appendTagThree(String str) {
        return str + "cityish";
    }

    public final long identityLongTwo(long j) {
        return j;
    }

    public final int identityIntThree(int i) {
        return i;
    }

    public final int identityIntFour(int i) {
        return i;
    }

    public final int identityIntFive(int i) {
        return i;
    }

    public final long identityLongThree(long j) {
        return j;
    }

    public final int identityIntSix(int i) {
        return i;
    }

    public final long identityLongFour(long j) {
        return j;
    }

    public final long identityLongFive(long j) {
        return j;
    }

    public final int identityIntSeven(int i) {
        return i;
    }

    public final int identityIntEight(int i) {
        return i;
    }

    public final long identityLongSix(long j) {
        return j;
    }

    public final long identityLongSeven(long j) {
        return j;
    }

    public final int identityIntNine(int i) {
        return i;
    }

    public final long identityLongEight(long j) {
        return j;
    }

    public final int identityIntTen(int i) {
        return i;
    }

    public final int identityIntEleven(int i) {
        return i;
    }

    public final long identityLongNine(long j) {
        return j;
    }

    public final int identityIntTwelve(int i) {
        return i;
    }

    public final String appendTagFour(String str) {
        return str + "shwanpan";
    }

    public final int identityIntThirteen(int i) {
        return i;
    }

    public final String appendTagFive(String str) {
        return str + "mutator";
    }

    public final String appendTagSix(String str) {
        return str + "kafs";
    }

    public final String appendTagSeven(String str) {
        return str + "winglike";
    }

    public final String appendTagEight(String str) {
        return str + "fatten";
    }

    /**
     * Makes the status bar transparent with content drawn behind it. It clears
     * FLAG_TRANSLUCENT_STATUS (67108864) and sets the layout-stable and layout-fullscreen UI flags
     * (256 + 1024 = 1280). It then adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (Integer.MIN_VALUE) and
     * sets a status bar color of 0. Each step rechecks the activity and window for null, so it
     * does nothing when no activity is attached.
     */
    private final void setTranslucentStatus() {
        Window window;
        Window window2;
        Window window3;
        Activity activity = getActivity();
        if (activity != null && (window3 = activity.getWindow()) != null) {
            window3.clearFlags(67108864);
        }
        Activity activity2 = getActivity();
        View view = (activity2 == null || (window2 = activity2.getWindow()) == null) ? null : window2.getDecorView();
        if (view != null) {
            view.setSystemUiVisibility(1280);
        }
        Activity activity3 = getActivity();
        if (activity3 != null && (window = activity3.getWindow()) != null) {
            Window it = window;
            it.addFlags(Integer.MIN_VALUE);
        }
        Activity activity4 = getActivity();
        Window it2 = activity4 != null ? activity4.getWindow() : null;
        if (it2 != null) {
            it2.setStatusBarColor(0);
        }
        identityLongSix(6968L);
        identityLongTwo(670L);
        identityIntFour(7970);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        appendTagFour("gorcrow");
        identityIntTwelve(4638);
        super.onAttach(context);
        // The host must be a ViewBindingActivity; attaching to any other activity makes this cast
        // throw ClassCastException.
        this.mCallbacks = (ViewBindingActivity) context;
        identityLongOne(2696L);
        appendTagOne("garpike");
        identityIntNine(9331);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh binding is inflated on each view creation and replaces the stored one, so
        // getMBinding matches the latest view.
        VB binding2 = getViewBinding(inflater, container);
        this.binding = binding2;
        return (binding2 == null ? null : binding2).getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        identityIntEight(6331);
        appendTagTwo("womble");
        identityLongFive(9975L);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        identityIntSix(4634);
        identityLongEight(309L);
        identityIntFive(22);
        super.onDetach();
        // Clearing the host reference after super.onDetach keeps onFragmentBackPressed from
        // calling an activity this fragment no longer belongs to.
        this.mCallbacks = null;
        identityLongNine(4028L);
        identityLongSeven(952L);
        identityIntEleven(8283);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        identityIntTen(7166);
        appendTagThree("trantlum");
        identityIntThree(9901);
        // Every fragment except RootFragment forwards the back key to the host activity.
        if (!Intrinsics.areEqual(getClass().getName(), RootFragment.class.getCanonicalName())) {
            // Key events are dispatched to the focused view, so the view must be focusable in
            // touch mode and take focus for its listener to see the back key.
            requireView().setFocusableInTouchMode(true);
            requireView().requestFocus();
            // Reinstalled on every resume, replacing the earlier listener. Only ACTION_DOWN of
            // KEYCODE_BACK (4) is consumed. The matching ACTION_UP and all other keys return false
            // and pass on, so one press sends one back request.
            requireView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != 4) {
                        return false;
                    }
                    onFragmentBackPressed();
                    return true;
                }
            });
        }
        appendTagEight("baggala");
        identityIntThirteen(9185);
        identityIntSeven(8000);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appendTagSeven("orceins");
        appendTagSix("malates");
        identityLongThree(9082L);
        appendTagFive("immerses");
        // Views are set up before data is loaded, so scamble can rely on sirenic having run.
        sirenic();
        scamble();
        identityIntOne(376);
        identityIntTwo(2642);
        identityLongFour(6887L);
    }

    /**
     * Asks the host for back mode 1. That pops the fragment back stack, or uses the activity's
     * default back handling when the stack is empty. Subclasses may override it, and it does
     * nothing while detached.
     */
    public void onFragmentBackPressed() {
        FragmentCallbacks fragmentCallbacks = this.mCallbacks;
        if (fragmentCallbacks != null) {
            fragmentCallbacks.onFragmentBackPressed(1);
        }
    }

    public final FragmentCallbacks getMCallbacks() {
        return this.mCallbacks;
    }

    /**
     * Returns the binding stored by onCreateView, or null before the first view is created.
     */
    public final VB getMBinding() {
        VB vb = this.binding;
        return vb == null ? null : vb;
    }

    public final void setMCallbacks(FragmentCallbacks fragmentCallbacks) {
        this.mCallbacks = fragmentCallbacks;
    }

    /**
     * Loads the data and observes it; runs after sirenic.
     */
    public abstract void scamble();

    /**
     * Sets up the views of the binding.
     */
    public abstract void sirenic();

    /**
     * Called from onCreateView with its inflater and container, and the returned binding's root
     * becomes the fragment view. A null result makes that getRoot call throw NullPointerException.
     */
    public abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Implemented by ViewBindingActivity. onFragmentBackPressed with backMode 0 finishes the
     * activity and with 1 pops the back stack. onFragmentChange swaps the shown fragment,
     * optionally adding it to the back stack.
     */
    public interface FragmentCallbacks {
        void onFragmentBackPressed(int backMode);

        void onFragmentChange(Fragment fragment, boolean addToBackStack);
    }
}
