/*
 * Lets the user edit a name that starts out as the given text, then checks it and hands it back. A
 * name that passes isValidName goes to a ListCallback as a one-element list. The constructor
 * inflates the layout through data binding, sets a 300 dp wide centered window when one exists,
 * and then calls setupViews. setupViews fills the field with the starting name and wires the
 * cancel and OK views. An invalid name keeps the dialog open. Cancel, back press and an outside
 * touch all close it without calling the callback.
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

import csl.ips.databinding.TottyBinding;

import app.util2.DensityUtils2;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.callback.ListCallback;

public final class NameInputDialog extends Dialog {

    public TottyBinding binding;

    /**
     * The starting text placed in sleided; what the user types is read back from the field, not
     * from this value.
     */
    public final String name;

    public final ListCallback callback;

    public NameInputDialog(
            @NonNull Context context,
            String name,
            ListCallback callback
    ) {
        super(context, R.style.a4f);

        this.name = name;
        this.callback = callback;

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);

        setContentView(binding.getRoot());

        Window window = getWindow();

        if (window != null) {

            window.setWindowAnimations(R.style.a4g);

            WindowManager.LayoutParams params = window.getAttributes();

            params.dimAmount = 0.5F;
            // Uses the same 300 dp width as the message dialog, converted by DensityUtils2.dpToPx,
            // with a height that follows the content.
            params.width = DensityUtils2.dpToPx(getContext(), 300F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        // Closing by back press or an outside touch skips the callback, just like the cancel view.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        passLongB(8295L);
        passLongA(7686L);
        // Runs last, so the binding and name are already assigned when the field and listeners are
        // set up.
        setupViews("yJzSYcl+DjmMdkH04+dIhNkgM24InJZP2JUindss0ZsxxL8=", 852421);
    }

    public final int getLayoutId() {
        return R.layout.fr;
    }

    /**
     * Dismisses without notifying the callback.
     */
    public static final void onCancelClick(NameInputDialog dialog, View v) {
        dialog.dismiss();
    }

    public static final void onOkClick(NameInputDialog dialog, View v) {

        String name = String.valueOf(dialog.binding.sleided.getText());

        // On a rejected name the handler returns early: the dialog stays open and the callback is
        // not called, so the user can correct the text. For example, "a/b" stays put and "report
        // 1" is accepted.
        if (!dialog.isValidName(name)) {
            return;
        }

        if (dialog.callback != null) {
            // Wraps the single name in a list of size one, because ListCallback takes a list.
            dialog.callback.onResult(CollectionsKt.listOf(
                    new String[] {
                            name
                    }));
        }

        dialog.dismiss();
    }

    // Accepts a non-blank name that contains none of ? * | % / \ " < > [ ]
    public final boolean isValidName(String name) {

        try {

            // Null, empty and whitespace-only input such as "   " are all rejected.
            if (name == null || name.length() == 0 || StringsKt.isBlank(name)) {
                return false;
            }

            // Each test is a case-sensitive substring check, and one forbidden character anywhere
            // rejects the name; "draft*" fails at the second test.
            if (StringsKt.contains(name, "?", false)
                    || StringsKt.contains(name, "*", false)
                    || StringsKt.contains(name, "|", false)
                    || StringsKt.contains(name, "%", false)
                    || StringsKt.contains(name, "/", false)
                    || StringsKt.contains(name, "\\", false)
                    || StringsKt.contains(name, "\"", false)
                    || StringsKt.contains(name, "<", false)
                    || StringsKt.contains(name, ">", false)
                    || StringsKt.contains(name, "[", false)
                    || StringsKt.contains(name, "]", false)) {
                return false;
            }

            return true;
        } catch (Exception e) {
            // Any exception thrown during the checks is printed and then falls through to the
            // final false, so the name counts as invalid.
            e.printStackTrace();

            passLongD(5872L);
            passIntA(2514);
            appendCockie("flavedos");
            appendBoccie("soupiest");
        }

        return false;
    }

    public final void setupViews(String value, int number) {

        passLongE(8406L);
        appendPlumlet("virtual");
        passIntB(7213);

        // Prefills the field with the name passed to the constructor.
        binding.sleided.setText(name);

        binding.limbier.setOnClickListener(v -> onCancelClick(this, v));

        passLongC(7195L);
        passIntD(9965);

        // limbier cancels and granate runs the validating OK path.
        binding.granate.setOnClickListener(v -> onOkClick(this, v));

        passIntC(number);
    }

    public final String appendPlumlet(String value) {

        value += "plumlet";
        return value;

    }


    public final String appendBoccie(String value) {

        value += "boccie";
        return value;

    }

    public final int passIntA(int i) {
        return i;
    }

    public final String appendCockie(String value) {

        value += "cockie";
        return value;

    }

    public final long passLongA(long l) {
        return l;
    }

    public final long passLongB(long l) {
        return l;
    }

    public final long passLongC(long l) {
        return l;
    }

    public final int passIntB(int i) {
        return i;
    }

    public final long passLongD(long l) {
        return l;
    }

    public final int passIntC(int i) {
        return i;
    }

    public final long passLongE(long l) {
        return l;
    }

    public final int passIntD(int i) {
        return i;
    }
}
