/*
 * Ad view that inflates its own layout and passes the base view's show, click and close events to
 * the listener stored on its ad data. Each event skips the call when that listener is null.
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
public class EXPLAIT extends PLACES {

    public EXPLAIT(@NonNull Context context, @NonNull AdData itemData) {
        super(context, itemData);
    }

    @Override
    public void onShown() {
        // The listener is read from the ad data on each event, so one set on the data after
        // construction still gets later events.
        if (mWAAdData.getListener() != null) {
            mWAAdData.getListener().onAdShow();
        }
    }

    @Override
    public void onClicked() {
        if (mWAAdData.getListener() != null) {
            mWAAdData.getListener().onAdClick();
        }
    }

    @Override
    public void onClosed() {
        if (mWAAdData.getListener() != null) {
            mWAAdData.getListener().onAdClose();
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.unaiming;
    }
}
