package app.ui.state;

import android.view.View;

/**
 * 항목 뷰 하나의 표시 상태를 담는 객체.
 */
public class ItemViewState {

    /**
     * Fields are public, so they can be written directly without the setters. label has a setter
     * but no getter.
     */
    public String label;

    public String title;

    public String summary;

    public String caption;

    public String hint;

    public String badge;

    public boolean enabled;

    // 메뉴 등을 띄울 때 기준으로 쓰는 앵커 뷰
    public View anchorView;

    /** 힌트 텍스트 설정 */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /** 부가 텍스트를 반환하되 null을 빈 문자열로 정규화한다. */
    public String getCaption() {
        // Text getters turn a null field into "", so views can bind them without null checks. The
        // public fields themselves can still hold null when read directly.
        return caption == null ? "" : caption;
    }

    /** 힌트 텍스트를 반환하되 null을 빈 문자열로 정규화한다. */
    public String getHint() {
        return hint == null ? "" : hint;
    }

    /** 뱃지 텍스트를 반환하되 null을 빈 문자열로 정규화한다. */
    public String getBadge() {
        return badge == null ? "" : badge;
    }

    /** 요약 텍스트를 반환하되 null을 빈 문자열로 정규화한다. */
    public String getSummary() {
        return summary == null ? "" : summary;
    }

    /** 제목 텍스트를 반환하되 null을 빈 문자열로 정규화한다. */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /** 앵커 뷰를 반환한다. */
    public View getAnchorView() {
        // Unlike the text getters, this returns null when no anchor view has been set.
        return anchorView;
    }

    /** 활성 상태 반환 */
    public boolean isEnabled() {
        // Defaults to false until setEnabled(true) is called.
        return enabled;
    }

    /** 부가 텍스트 값 설정 */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /** 요약 텍스트 값 설정 */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /** 앵커 뷰 설정 */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    /** 라벨 텍스트 설정 */
    public void setLabel(String label) {
        this.label = label;
    }

    /** 뱃지 텍스트 설정 */
    public void setBadge(String badge) {
        this.badge = badge;
    }

    /** 제목 텍스트 설정 */
    public void setTitle(String title) {
        this.title = title;
    }

    /** 활성 상태 설정 */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
