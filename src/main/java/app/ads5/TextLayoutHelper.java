/*
 * Predicts how many lines a TextView will show at a given width. It builds a StaticLayout from the
 * view's own text, paint, spacing, break, hyphenation, max-lines and ellipsize settings.
 * countLines removes the compound paddings from the width, builds the layout through buildLayout,
 * and caps the count at the view's maxLines. The shared Companion instance holds no state.
 */
package app.ads5;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextLayoutHelper {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int countLines(TextView textView, int width) {
            // The width given is the full view width. For example, 500 px with 20 px compound
            // padding on each side lays the text out at 460 px.
            StaticLayout layout = buildLayout(textView, width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight());
            int count = layout.getLineCount();

            // getMaxLines() gives -1 when no line limit is set. Any other value caps the count, so
            // a 5-line layout with maxLines 3 reports 3.
            if (textView.getMaxLines() != -1 && textView.getMaxLines() <= count) {
                count = textView.getMaxLines();
            }

            return count;
        }

        /**
         * StaticLayout.Builder requires API 23, and countLines depends on it.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final StaticLayout buildLayout(TextView textView, int widthPx) {
            StaticLayout.Builder builder = StaticLayout.Builder
                    .obtain(textView.getText(), 0, textView.getText().length(), textView.getPaint(), widthPx)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .setBreakStrategy(textView.getBreakStrategy())
                    .setHyphenationFrequency(textView.getHyphenationFrequency())
                    .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());

            // Justification mode exists only from API 26, so older devices lay out without it.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setJustificationMode(textView.getJustificationMode());
            }

            // Ellipsizing is copied only when the view has no key listener, matching how TextView
            // treats editable text. The ellipsized width is the same inner width that the text is
            // laid out at.
            if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
                builder.setEllipsize(textView.getEllipsize())
                        .setEllipsizedWidth(widthPx);
            }

            return builder.build();
        }

    }
}
