package app.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

/**
 * SupportMenuItem 설정 메서드를 정적 호출로 감싸는 유틸 클래스.
 */
public final class MenuItemUtils {

    /**
     * 메뉴 아이템의 접근성 설명(contentDescription)을 설정한다.
     */
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem item, @Nullable CharSequence contentDescription) {
        // Returns whatever the item's own setter returns, so calls can be chained. A null
        // description is passed through unchanged.
        return item.setContentDescription(contentDescription);
    }

    /**
     * 메뉴 아이템의 툴팁 텍스트를 설정한다.
     */
    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem item, @Nullable CharSequence tooltipText) {
        // A null tooltip is passed to the item as is.
        return item.setTooltipText(tooltipText);
    }
}
