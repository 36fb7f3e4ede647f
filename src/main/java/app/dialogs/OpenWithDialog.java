/*
 * Builds its layout in code: a vertical list of five text rows, each tied to a type code from
 * ContentTypeAlt. The window is 300 dp wide, wraps its height and dims what lies behind it to
 * half. The path and callback are fixed at construction, and every row's click handler captures
 * both.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.roysolberg.android.R;

import app.callback.IntStringCallback;
import app.content.ContentTypeAlt;
import app.util2.DensityUtils2;

/**
 * A centered dialog that asks as which kind of file to open a path. Each row sends its type code
 * and the path to the callback, then closes the dialog.
 */
public final class OpenWithDialog extends Dialog {

    public final String path;

    public final IntStringCallback callback;

    public OpenWithDialog(@NonNull Context context, String path, IntStringCallback callback) {
        super(context, R.style.a4f);
        this.path = path;
        this.callback = callback;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Rows appear top to bottom in the order added here.
        addRow(root, "Text", ContentTypeAlt.AltType50.INSTANCE.getType());
        addRow(root, "Image", ContentTypeAlt.AltType80.INSTANCE.getType());
        addRow(root, "Video", ContentTypeAlt.AltType70.INSTANCE.getType());
        addRow(root, "Audio", ContentTypeAlt.AltType60.INSTANCE.getType());
        addRow(root, "Other", ContentTypeAlt.AltType0.INSTANCE.getType());
        setContentView(root);

        Window window = getWindow();
        // When getWindow returns null, width, dim and animation are skipped but the rows still
        // show.
        if (window != null) {
            window.setWindowAnimations(R.style.a4g);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.5F;
            // 300 dp is converted to pixels through DensityUtils2 for this context.
            params.width = DensityUtils2.dpToPx(getContext(), 300F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        // Back and outside taps close the dialog without calling the callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void addRow(LinearLayout root, String label, int type) {
        TextView row = new TextView(getContext());
        // The 16 dp padding is converted again for each row and applied to all four sides.
        int padding = DensityUtils2.dpToPx(getContext(), 16F);
        row.setPadding(padding, padding, padding, padding);
        row.setText(label);
        row.setOnClickListener(view -> {
            // With a null callback a tap still closes the dialog.
            if (callback != null) {
                callback.onResult(type, path);
            }
            // Dismisses only after the callback returns, so the callback runs while the dialog is
            // still showing.
            dismiss();
        });
        root.addView(row);
    }
}
