package ixlemex;

import android.os.Build;

import hxq.nux.R;
import hxq.nux.databinding.TeazerBinding;

import app.net2.ConfigManager;
import net.response.AdSettings;

import app.ads5.ResourceHelper;

/**
 * Notification-style screen. The incoming tag picks which image and text appear, and tapping the
 * text leaves through goHome().
 */
public final class TeazerActivity extends MAXIMUM<TeazerBinding> {
    @Override
    public void initData() {
        try {
            // Must run first: super.initData() fills the tag and the spannable text from the
            // launch intent. Both getters return null before it runs.
            super.initData();
            // Null when the launch intent had no "limacon" bundle, and 0 when the bundle lacked
            // "qvd". Both fall through every branch below.
            Integer mNotificationTag = getMNotificationTag();
            // Tags 1 to 9 each map to their own drawable and string. The values are distinct, so
            // the order of the checks does not change which branch runs.
            if (mNotificationTag == null || mNotificationTag.intValue() != 1) {
                if (mNotificationTag == null || mNotificationTag.intValue() != 2) {
                    if (mNotificationTag == null || mNotificationTag.intValue() != 7) {
                        if (mNotificationTag == null || mNotificationTag.intValue() != 4) {
                            if (mNotificationTag == null || mNotificationTag.intValue() != 5) {
                                if (mNotificationTag == null || mNotificationTag.intValue() != 9) {
                                    if (mNotificationTag == null || mNotificationTag.intValue() != 8) {
                                        if (mNotificationTag == null || mNotificationTag.intValue() != 3) {
                                            // Tag 6 is the last one checked. A null tag, 0, or any
                                            // value above 9 returns with no view changed, so the
                                            // screen keeps what setupViews() set.
                                            if (mNotificationTag != null && mNotificationTag.intValue() == 6) {
                                                // The per-tag image is applied only on API 28 and
                                                // up. On older devices nonlegal keeps the "fraise"
                                                // bitmap from setupViews(), while the text fields
                                                // are still set.
                                                if (Build.VERSION.SDK_INT >= 28) {
                                                    ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.outtwine));
                                                }
                                                ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                                                ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.swayer));
                                                return;
                                            }
                                            // Reached for unmatched tags. thiram and unforged keep
                                            // their layout defaults.
                                            return;
                                        }
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.upmost));
                                        }
                                        ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                                        ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.untouch));
                                        return;
                                    }
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.unvainly));
                                    }
                                    ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                                    ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.opoponax));
                                    return;
                                }
                                if (Build.VERSION.SDK_INT >= 28) {
                                    ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.unclench));
                                }
                                ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                                ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.pattens));
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= 28) {
                                ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.misknown));
                            }
                            ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                            ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.iocs));
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.rekick));
                        }
                        ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                        ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.gigantic));
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 28) {
                        ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.deguelin));
                    }
                    ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                    ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.poj));
                    return;
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.pigwash));
                }
                ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
                ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.yatters));
                return;
            }
            if (Build.VERSION.SDK_INT >= 28) {
                ((TeazerBinding) TeazerActivity.super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.pnyx));
            }
            ((TeazerBinding) TeazerActivity.super.getMBinding()).thiram.setText(super.getMSpannableString());
            ((TeazerBinding) TeazerActivity.super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.unpotent));
        } catch (Throwable th) {
            // Rethrows unchanged, so any failure here propagates to onCreate() exactly as it would
            // without the try.
            throw th;
        }
    }

    @Override
    public void setupViews() {
        try {
            // The remote config can be null. In that case, or when "crispclean" is not enabled,
            // tackies gets no click listener and only unforged leads to goHome().
            AdSettings remoteConfig = ConfigManager.getInstance().getFlags();
            if (remoteConfig != null && remoteConfig.runActivity("crispclean")) {
                ((TeazerBinding) super.getMBinding()).tackies.setOnClickListener(view -> goHome());
            }
            ((TeazerBinding) super.getMBinding()).nonlegal.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.fraise));
            ((TeazerBinding) super.getMBinding()).unforged.setOnClickListener(view -> goHome());
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public TeazerBinding getViewBinding() {
        // Called once from MAXIMUM.onCreate() before setupViews(), so every binding access in this
        // class sees a non-null binding.
        TeazerBinding inflate = TeazerBinding.inflate(getLayoutInflater());
        return inflate;
    }
}
