/*
 * Shows a centered, 300 dp wide dialog that displays a message and answers through a
 * CancelableCallback. The user must press one of its two buttons; back press and outside touches
 * are disabled. The constructor stores the message and callback, inflates the layout through data
 * binding, sets it as content, and styles the window if one exists. Only then does it call
 * setupViews, which puts the message into its text view and attaches the OK and cancel listeners.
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

import csl.ips.databinding.ArboredBinding;

import app.util2.DensityUtils2;

import app.callback.CancelableCallback;

public final class MessageDialog extends Dialog {

    public ArboredBinding binding;

    public final CancelableCallback callback;

    /**
     * Kept until setupViews copies it into parters; the dialog does not change it after that.
     */
    public final String message;

    public MessageDialog(
            @NonNull Context context,
            String message,
            CancelableCallback callback
    ) {

        super(context, R.style.a4f);

        this.message = message;
        this.callback = callback;

        // Inflated with no parent and not attached, so the root view becomes the dialog content
        // through setContentView, and the window params below set its size.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getLayoutId(),
                null,
                false
        );

        setContentView(binding.getRoot());

        Window window = getWindow();

        // A null window leaves the theme's size and animation in place.
        if (window != null) {

            window.setWindowAnimations(R.style.a4g);

            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = 0.5F;
            // The width is fixed through DensityUtils2.dpToPx, and the height grows with the
            // message length.
            params.width = DensityUtils2.dpToPx(getContext(), 300F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        // Both settings are off, so only the OK or cancel handler can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setupViews();

        passLongA(6589L);
        appendAlestake("negaton");
        passIntA(8183);
        appendTachism("gazon");
        passLongB(7608L);
    }

    public final int getLayoutId() {
        return R.layout.a6;
    }

    /**
     * Calls onCancel, when a callback exists, before dismissing.
     */
    public static final void onCancelClick(MessageDialog dialog, View v) {
        if (dialog.callback != null) {
            dialog.callback.onCancel();
        }

        dialog.dismiss();
    }

    /**
     * OK maps to the callback's onConfirm, which runs before dismiss.
     */
    public static final void onOkClick(MessageDialog dialog, View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }

        dialog.dismiss();
    }

    public final void setupViews() {
        // The message is set before the listeners are attached, so the text is in place before
        // either button can be pressed.
        binding.parters.setText(message);
        binding.buntline.setOnClickListener(v -> onOkClick(this, v));
        // buntline is OK and dongon is cancel.
        binding.dongon.setOnClickListener(v -> onCancelClick(this, v));
    }

    public final int passIntA(int i) {
        return i;
    }
    public final String appendAlestake(String value) {

        value += "alestake";
        return value;

    }

    public final long passLongB(long l) {
        return l;
    }

    public final String appendTachism(String value) {

        value += "tachism";
        return value;

    }

    public final long passLongA(long l) {
        return l;
    }
}
