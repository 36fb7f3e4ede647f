package ixlemex;

import android.os.Build;

import hxq.nux.R;
import hxq.nux.databinding.VanillicBinding;

import app.net2.ConfigManager;
import net.response.AdSettings;

import app.ads5.ResourceHelper;

/**
 * Same tag handling as TeazerActivity, but the per-tag image goes to lyophobe and the fixed
 * "fraise" image goes to quinitol.
 */
public final class VanillicActivity extends MAXIMUM<VanillicBinding> {
    @Override // ixlemex.MAXIMUM
    public void initData() {
        try {
            // Must run first: super.initData() fills the tag and the spannable text used below.
            super.initData();
            Integer mNotificationTag = getMNotificationTag();
            // Each tag from 1 to 9 has its own drawable and string. Null, 0 and other values match
            // nothing.
            if (mNotificationTag == null || mNotificationTag.intValue() != 1) {
                if (mNotificationTag == null || mNotificationTag.intValue() != 2) {
                    if (mNotificationTag == null || mNotificationTag.intValue() != 7) {
                        if (mNotificationTag == null || mNotificationTag.intValue() != 4) {
                            if (mNotificationTag == null || mNotificationTag.intValue() != 5) {
                                if (mNotificationTag == null || mNotificationTag.intValue() != 9) {
                                    if (mNotificationTag == null || mNotificationTag.intValue() != 8) {
                                        if (mNotificationTag == null || mNotificationTag.intValue() != 3) {
                                            // Tag 6 is checked last. An unmatched tag returns
                                            // without touching lyophobe, thiram or unforged.
                                            if (mNotificationTag != null && mNotificationTag.intValue() == 6) {
                                                // Below API 28 lyophobe keeps its layout default,
                                                // because setupViews() writes only to quinitol.
                                                if (Build.VERSION.SDK_INT >= 28) {
                                                    ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.outtwine));
                                                }
                                                ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                                                ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.swayer));
                                                return;
                                            }
                                            // Reached for unmatched tags. The layout defaults stay
                                            // on screen.
                                            return;
                                        }
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.upmost));
                                        }
                                        ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                                        ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.untouch));
                                        return;
                                    }
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.unvainly));
                                    }
                                    ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                                    ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.opoponax));
                                    return;
                                }
                                if (Build.VERSION.SDK_INT >= 28) {
                                    ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.unclench));
                                }
                                ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                                ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.pattens));
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= 28) {
                                ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.misknown));
                            }
                            ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                            ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.iocs));
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.rekick));
                        }
                        ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                        ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.gigantic));
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 28) {
                        ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.deguelin));
                    }
                    ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                    ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.poj));
                    return;
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.pigwash));
                }
                ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
                ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.yatters));
                return;
            }
            if (Build.VERSION.SDK_INT >= 28) {
                ((VanillicBinding) super.getMBinding()).lyophobe.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.pnyx));
            }
            ((VanillicBinding) super.getMBinding()).thiram.setText(getMSpannableString());
            ((VanillicBinding) super.getMBinding()).unforged.setText(ResourceHelper.getDecodedString(this, R.string.unpotent));
        } catch (Throwable th) {
            // Rethrows unchanged, so failures reach onCreate() as if there were no try.
            throw th;
        }
    }

    @Override // ixlemex.MAXIMUM
    public void setupViews() {
        // unforged and pour both forward through goHome(). drowsier only finishes this screen, so
        // nothing is passed on to SHOEBILL.
        try {
            AdSettings remoteConfig = ConfigManager.getInstance().getFlags();
            // tackies is wired only when the remote config exists and enables "crispclean".
            if (remoteConfig != null && remoteConfig.runActivity("crispclean")) {
                ((VanillicBinding) super.getMBinding()).tackies.setOnClickListener(view -> goHome());
            }
            ((VanillicBinding) super.getMBinding()).quinitol.setImageBitmap(ResourceHelper.loadBitmap(this, R.drawable.fraise));
            ((VanillicBinding) super.getMBinding()).unforged.setOnClickListener(view -> goHome());
            ((VanillicBinding) super.getMBinding()).pour.setOnClickListener(view -> goHome());
            ((VanillicBinding) super.getMBinding()).drowsier.setOnClickListener(view -> finish());
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // ixlemex.MAXIMUM
    public VanillicBinding getViewBinding() {
        VanillicBinding inflate = VanillicBinding.inflate(getLayoutInflater());
        return inflate;
    }
}
