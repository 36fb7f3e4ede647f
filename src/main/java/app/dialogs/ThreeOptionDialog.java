/*
 * Shows a centered, 300 dp wide dialog offering three choices. Each choice reports its index, 0, 1
 * or 2, to an IntStringCallback along with an empty string, and then dismisses the dialog. Back
 * press and outside touches close it without any callback. The constructor inflates the layout
 * through data binding, sets it as content, and styles the window if one exists. It then calls
 * setupViews, which maps depeach, misfate and arms to the three handlers in that order.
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

import csl.ips.databinding.EleotridBinding;

import app.util2.DensityUtils2;

import app.callback.IntStringCallback;

public final class ThreeOptionDialog extends Dialog {


    /**
     * May be null; each handler checks it and still dismisses either way.
     */
    public final IntStringCallback callback;

    /**
     * Assigned in the constructor before setupViews reads its views.
     */
    public EleotridBinding binding;
    public final int passIntB(int i) {
        return i;
    }
    public final int passIntE(int i) {
        return i;
    }
    public final long passLongD(long j) {
        return j;
    }
    public final int passIntC(int i) {
        return i;
    }
    public final int passIntD(int i) {
        return i;
    }
    public final int passIntF(int i) {
        return i;
    }
    public final long passLongC(long j) {
        return j;
    }
    public final long passLongE(long j) {
        return j;
    }
    public final long passLongA(long j) {
        return j;
    }
    public final long passLongB(long j) {
        return j;
    }
    public final int passIntA(int i) {
        return i;
    }

    public ThreeOptionDialog(
            @NonNull Context context,
            IntStringCallback callback
    ) {
        super(context, R.style.a4f);

        this.callback = callback;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getLayoutId(), null, false);

        setContentView(binding.getRoot());

        Window window = getWindow();

        // Without a window, the theme decides size, placement and animation.
        if (window != null) {

            window.setWindowAnimations(R.style.a4g);

            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = 0.5F;
            // The width is 300 dp passed through DensityUtils2.dpToPx, and the height follows the
            // content.
            params.width = DensityUtils2.dpToPx(getContext(), 300F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        // Back press or an outside touch dismisses the dialog, and no handler runs in that case.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        passLongB(667L);
        passLongA(744L);
        // Called after the binding is assigned and the window is styled, so the listeners attach
        // to views that already exist.
        setupViews(407649);
    }

    public final int getLayoutId() {
        return R.layout.ba;
    }

    /**
     * Index 0; the string argument is always "" in all three handlers.
     */
    public static final void onFirstOptionClick(ThreeOptionDialog dialog, View v) {

        if (dialog.callback != null) {
            dialog.callback.onResult(0, "");
        }

        dialog.dismiss();
    }

    /**
     * Index 1, from misfate.
     */
    public static final void onSecondOptionClick(ThreeOptionDialog dialog, View v) {

        if (dialog.callback != null) {
            dialog.callback.onResult(1, "");
        }

        dialog.dismiss();
    }

    /**
     * Index 2, from arms.
     */
    public static final void onThirdOptionClick(ThreeOptionDialog dialog, View v) {

        if (dialog.callback != null) {
            dialog.callback.onResult(2, "");
        }

        dialog.dismiss();
    }

    /**
     * Wires depeach to index 0, misfate to 1 and arms to 2; callers depend on this mapping, so
     * reordering it changes what they receive.
     */
    public final void setupViews(int value) {
        passIntB(value);

        binding.depeach.setOnClickListener(view -> onFirstOptionClick(this, view));

        passIntE(7703);
        passLongD(3126L);
        passIntC(6659);
        passIntD(1609);
        passIntF(4904);

        binding.misfate.setOnClickListener(view -> onSecondOptionClick(this, view));

        passLongC(8834L);
        passIntA(461);
        passLongE(4302L);

        binding.arms.setOnClickListener(view -> onThirdOptionClick(this, view));
    }
}
