/*
 * Ad view that inflates its own layout and passes the base view's show, click and close events to
 * an AdEventListener given at construction. A null listener turns every event into a no-op.
 */
package outcome;

import app.model2.AdData;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import gwp.mtw.R;


@SuppressLint("ViewConstructor")
@Keep
public class SUCTIONS extends PLACES {

    private AdData.AdEventListener listener;

    public SUCTIONS(@NonNull Context context, @NonNull AdData itemData, AdData.AdEventListener listener) {
        super(context, itemData);
        // Assigned after super returns; the base constructor only asks for layoutResId, and the
        // event methods run later on attach and taps, so they see this value.
        this.listener = listener;
    }

    @Override
    public void onShown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onClicked() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.tremblor;
    }
}
