/*
 * Immutable value that pairs a drawable resource id with a label and a padding; two instances are
 * equal when all three fields match.
 */
package app.icon;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

public final class IconInfo {
    public final int resId;
    public final String label;
    public final int padding;

    public IconInfo(@DrawableRes int resId, String label, int padding) {
        this.resId = resId;
        this.label = label;
        this.padding = padding;
    }

    public final int getPadding() {
        return padding;
    }

    public final String getLabel() {
        return label;
    }

    public final int getResId() {
        return resId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconInfo)) return false;
        IconInfo that = (IconInfo) other;
        if (this.resId != that.resId) return false;
        // Intrinsics.areEqual compares the labels, so this check is written to accept null labels.
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (this.padding != that.padding) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, resId 2, label hash 5 and padding 1
        // give ((2*31)+5)*31+1 = 2078.
        return ((this.resId * 31) + this.label.hashCode()) * 31 + this.padding;
    }

    @Override
    public String toString() {
        // Prints the three fields in constructor order, each under its own tag.
        return "ANTIFLUX(wagoned=" + this.resId + ", sinuose=" + this.label + ", sedilia=" + this.padding +
                ")";
    }
}
