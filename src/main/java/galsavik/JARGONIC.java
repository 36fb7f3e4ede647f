package galsavik;

import ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import ad.callback.AdCloseLoadedListener;

import response.AdResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ads.support.StringTable;
import ads.support.JsonHelper;

import ads.loader.ActivityAdListener;

import app.launch3.WindowUtils;

/**
 * Shows one native or reward ad described by the JSON AdResponse that launch passes in, and
 * reports the outcome to the static listener.
 */
public final class JARGONIC extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all instances. Each launch replaces it, so only the most recent caller gets
     * callbacks.
     */
    public static AdCloseLoadedListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window setup and feature request come before super.onCreate, because window features
        // must be requested before any content is set.
        WindowUtils.configureDialogWindow(this, true);
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        fondlers(5382);
        frown("tercels");
        supportRequestWindowFeature(1);
        super.onCreate(savedInstanceState);

        initView("cp0i5cPwiUqg3pEN2gW29rJaup5CwxnSsZAg1caTnAtLOF1R",
                919591);
        androsin("faultily");
        milfoil(4810L);
    }

    @Override
    public void finish() {
        slovenly(4236L);
        munific(3810L);
        venemous(9062);
        unburly(5032L);
        kinkhost(3396);
        super.finish();
        // Must follow super.finish() so that the closing transition is played without animation.
        overridePendingTransition(0, 0);
        upsteal(9376L);
        twixt(1544L);

    }

    @Override
    public void onDestroy() {
        stooded("boof");
        taut("handspec");
        super.onDestroy();
    }
    /**
     * Returns its argument unchanged.
     */
    public final long kiltings( long l )
    {
        return l ;
    }
    public final long slovenly( long l )
    {
        return l;
    }
    public final long unburly( long l )
    {
        return l ;
    }
    public final long milfoil( long l )
    {
        return   l ;
      }
    public final long habitude( long l )
    {
        return l;
    }
    public final long upsteal( long l)
    {
        return l;
    }
    public final long twixt( long l)
    {
        return l;
    }
    public final long falx( long value) {

        return value;
    }

    /**
     * Appends a fixed suffix. A null input gives "nullwrapped".
     */
    public final String federate( String value) {

        return value + "wrapped";
    }

    public final String overwarm( String value) {

        return value + "timist";
    }

    public final int kinkhost( int value) {

        return  value;
    }

    public final long munific( long value) {

        return value;
    }

    public final String frown( String value) {

        return value + "downby";
    }

    public final int fondlers( int value) {

        return value;
    }

    public final int trisemic( int value) {

        return value;
    }

    public final String unpliant( String value) {

        return value + "curucui";
    }

    public final long hangfire( long value) {

        return value;
    }

    public final String stooded( String value) {

        return value + "taketh";
    }

    public final String androsin( String value) {

        return value + "uncoking";
    }

    public final int gribbles( int value) {

        return value;
    }

    public final int basidium( int value) {

        return value;
    }

    public final int pomel( int value) {

        return value;
    }

    public final int subdruid( int value) {

        return value;
    }

    public final int mojoes( int value) {

        return value;
    }

    public final int antitank( int value) {

        return value;
    }

    public final int venemous( int value) {

        return value;
    }

    public final String taut( String value) {

        return  value + "flugel";
    }

    private void initView(String data, int token) {
        Intent intent = getIntent();
        Bundle bundleExtra = intent != null ? intent.getBundleExtra("castles") : null;
        // Precondition: a listener must already be set, because getListener() is dereferenced
        // directly here and below. Using launch guarantees this.
        if (bundleExtra == null) {
            Companion.getListener().onAdError("");

            finish();
            return;
        }
        hangfire(3743L);
        federate("kromskop");
        overwarm("maturish");
        trisemic(3561);
        String decrypt = bundleExtra.getString("lowse");
        falx(6748L);
        habitude(668L);
        basidium(309);
        subdruid(9520);

        // A null or empty JSON string reports an error with an empty message, and no ad is
        // requested.
        if (!TextUtils.isEmpty(decrypt)) {
            AdResponse adResponse = JsonHelper.getInstance().fromJson(
                    decrypt,
                    AdResponse.class);
            String type = adResponse.getType();

            // Only the native and reward types are handled. Any other type falls through with no
            // ad shown and no listener callback.
            if (Intrinsics.areEqual(type, StringTable.nativeAdType())) {

                // The listener adapter gets this activity as well as the listener, so ad events
                // can be tied to this screen.
                AdManager.getInstance().showNativeAd(this,
                        adResponse.getAdId(),
                        adResponse.getAdParams(),
                        null,
                        new ActivityAdListener(Companion.getListener(), this));
            } else if (Intrinsics.areEqual(type, StringTable.rewardAdType())) {
                // The reward path uses FinishingAdCallback rather than the adapter used for native
                // ads.
                AdManager.getInstance().showRewardAd(this,
                        adResponse.getAdId(),
                        adResponse.getAdParams(),
                        new FinishingAdCallback(Companion.getListener(), this));
            }
            gribbles(3432);
            unpliant("choices");
            kiltings(959L);
        } else {
            Companion.getListener().onAdError("");
        }
        antitank(7506);
        pomel(6181);
        mojoes(3506);
    }


    public static final class Companion {

        public Companion() {
        }

        /**
         * Delegates to the no-arg constructor. The marker argument is ignored and may be null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when no listener has been set. The null check gives the same result as
         * returning the field directly.
         */
        public final AdCloseLoadedListener getListener() {
            AdCloseLoadedListener adCloseLoadedListener = JARGONIC.mListener;
            if (adCloseLoadedListener == null) {
                return null;
            }
            return adCloseLoadedListener;
        }

        public final void setListener(AdCloseLoadedListener adCloseLoadedListener) {
            JARGONIC.mListener = adCloseLoadedListener;
        }

        /**
         * The listener is stored before the activity starts, so it is already available when
         * onCreate runs.
         */
        public final void launch(Context context, AdResponse response, AdCloseLoadedListener listener) {
            setListener(listener);
            Intent intent = new Intent(context, JARGONIC.class);
            Bundle bundle = new Bundle();
            // The keys "lowse" and "castles" must match the keys initView reads, or the activity
            // reports an error and closes.
            bundle.putString("lowse", JsonHelper.getInstance().toJson(response));
            intent.putExtra("castles", bundle);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }
    }
}
