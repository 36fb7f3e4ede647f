package ad.listener2;

/**
 * 广告展示与错误回调
 */
public interface AdEventListener {
    /**
     * 广告展示回调
     */
    void onAdShow();

    /**
     * 广告错误回调
     */
    void onAdError(String error);
}
