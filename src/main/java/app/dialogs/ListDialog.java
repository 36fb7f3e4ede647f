/*
 * Shows a centered, content-sized dialog built from a list of strings and a ListCallback. Unlike
 * the confirm-style dialogs, it can be closed by a back press or a touch outside. The constructor
 * stores the list and callback, inflates the layout through data binding, sets it as content,
 * styles the window if one exists, and then calls setupViews.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.roysolberg.android.R;

import csl.ips.databinding.MessageTextBinding;

import java.util.List;

import app.callback.ListCallback;

public final class ListDialog extends Dialog {

    /**
     * Holds the reference the caller passed in, so later changes the caller makes to that list
     * show through here.
     */
    public final List<String> items;

    public final ListCallback callback;

    public final long passLongA(long j) {
        return j;
    }
    public final int passIntA(int i) {
        return i;
    }


    public MessageTextBinding binding;

    public ListDialog(
            @NonNull Context context,
            List<String> items,
            ListCallback callback
    ) {
        super(context, R.style.a4f);

        this.items = items;
        this.callback = callback;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);

        setContentView(binding.getRoot());

        Window window = getWindow();

        // When getWindow returns null, the theme's own size and placement are kept.
        if (window != null) {

            window.setWindowAnimations(R.style.a4g);

            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = 0.5F;
            // WRAP_CONTENT width and height with CENTER gravity make the window just large enough
            // for its layout.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        // Back press and outside touches dismiss this dialog, and no method in this class calls
        // the callback when that happens.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setupViews();

        passIntA(6549);
        passLongA(3927L);
        appendDweller("calibres");
    }

    public final int getLayoutId() {
        return R.layout.bz;
    }

    public final void setupViews() {
    }
    public final String appendDweller(String value) {

        value += "dweller";
        return value;

    }
}
