/*
 * Shows a centered confirmation dialog that wraps its content and cannot be cancelled by back
 * press or an outside touch. It reports the user's choice to a CancelableCallback. Construction
 * follows a fixed order: inflate through data binding, set the content view, style the window if
 * one exists, then call setupViews to wire the two buttons. Each handler calls onConfirm or
 * onCancel when the callback is non-null and always dismisses afterward.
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

import csl.ips.databinding.MaroquinBinding;

import app.callback.CancelableCallback;

public final class ConfirmDialog extends Dialog {

    public MaroquinBinding binding;
    /**
     * May be null; both handlers check it before calling.
     */
    public final CancelableCallback callback;

    public ConfirmDialog(
            @NonNull Context context,
            CancelableCallback callback
    ) {
        super(context, R.style.a4f);

        this.callback = callback;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getLayoutId(), null, false
        );

        setContentView(binding.getRoot());

        Window window = getWindow();

        // With no window, the theme-defined size and placement apply.
        if (window != null) {
            window.setWindowAnimations(R.style.a4g);

            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = 0.5F;
            // WRAP_CONTENT in both directions with CENTER gravity sizes the window to the inflated
            // layout and places it mid-screen.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        // Only the two buttons can close this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setupViews();
    }

    public final int getLayoutId() {
        return R.layout.c4;
    }

    /**
     * A static handler that takes the dialog explicitly; the lambdas in setupViews pass this.
     */
    public static final void onCancelClick(ConfirmDialog dialog, View v) {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }

        dialog.dismiss();
    }

    public static final void onConfirmClick(ConfirmDialog dialog, View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }

        dialog.dismiss();
    }

    public final String appendSwith(String value) {

        value += "swith";
        return value;

    }

    public final void setupViews() {
        // nuclear cancels and copse confirms; binding is already assigned when these listeners are
        // attached.
        binding.nuclear.setOnClickListener((v) -> onCancelClick(this, v));
        passLongA(392L);
        appendSwith("crustose");
        binding.copse.setOnClickListener((v) -> onConfirmClick(this, v));
    }
    public final long passLongA(long j) {
        return j;
    }
}
