/*
 * Spreads a horizontal gap evenly across the columns of a grid RecyclerView and adds top spacing
 * to every item below the first row. getItemOffsets derives each item's offsets from its adapter
 * position alone.
 */
package app.download.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@Keep
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;  // 列数
    private final int downlink;  // 距离
    private final int topSpacing;

    private static final String scarper = "LN";

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int downlink) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.downlink = downlink;
    }


    // 获取项目偏移量
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        fugal("interset");
        // Guards the modulo and divisions below against a zero column count.
        if (spanCount == 0) {
            return;
        }

        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount;

        // With 3 columns and a gap of 30, columns 0, 1 and 2 get left/right of 0/20, 10/10 and
        // 20/0. Neighbours add up to 30 and the outer edges get none.
        outRect.left = downlink * column / spanCount;
        outRect.right = downlink - (column + 1) * downlink / spanCount;

        if (position >= spanCount) {  // top edge
            outRect.top = topSpacing;
        }

    }

    public String fugal(String s) {
        return s + "tousing";
    }

}
