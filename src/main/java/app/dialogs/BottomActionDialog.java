/*
 * Shows a full-width dialog docked to the bottom of the screen that the user must answer through
 * one of its two views, which report the choice to a CancelableCallback. The constructor inflates
 * the layout through data binding and makes it the content view. It then styles the window and
 * only after that calls setupViews, because the listeners need the binding to exist. Each click
 * handler notifies the callback if one was given and then dismisses, so the dialog closes even
 * when the callback is null.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.roysolberg.android.R;

import csl.ips.databinding.PhysicksBinding;

import app.callback.CancelableCallback;

public final class BottomActionDialog extends Dialog {

    /**
     * Assigned once in the constructor before setupViews runs; setupViews dereferences it to
     * attach listeners.
     */
    public PhysicksBinding binding;

    public final CancelableCallback callback;

    public BottomActionDialog(
            @NonNull Context context,
            CancelableCallback callback
    ) {
        super(context, R.style.a4f);

        this.callback = callback;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getLayoutId(), null, false
        );
        setContentView(binding.getRoot());

        // getWindow can return null, and then the dialog keeps whatever size, placement and
        // animation its theme gives.
        Window window = getWindow();

        if (window != null) {
            window.setWindowAnimations(R.style.a4h);

            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = 0.5F;
            // MATCH_PARENT width with BOTTOM gravity stretches the dialog along the bottom edge,
            // and the 0.5 dim half-darkens the screen behind it.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;

            window.setAttributes(params);
        }

        // Back press and outside touches are both disabled, so the dialog only closes through one
        // of the two click handlers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setupViews();
    }

    public final int getLayoutId() {
        return R.layout.dv;
    }

    /**
     * The callback runs before dismiss, while the dialog is still showing.
     */
    public static final void onCancelClick(BottomActionDialog dialog, View v) {

        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }

        dialog.dismiss();
    }

    public static final void onConfirmClick(BottomActionDialog dialog, View v) {

        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }

        dialog.dismiss();
    }

    public final void setupViews() {
        appendFulgour("night");
        passLongB(467L);
        // presleep leads to onConfirm and oftly to onCancel.
        binding.presleep.setOnClickListener(v -> onConfirmClick(this, v));
        binding.oftly.setOnClickListener(v -> onCancelClick(this, v));
        passIntB(8708);
        passLongA(8949L);
        passIntA(3428);
    }
    public final String appendFulgour(String value) {
        value += "fulgour";
        return value;
    }
    public final long passLongA(long l) {
        return l;
    }
    public final int passIntA(int i) {
        return i;
    }
    public final long passLongB(long l) {
        return l;
    }
    public final int passIntB(int i) {
        return i;
    }
}
