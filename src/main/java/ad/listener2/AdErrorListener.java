package ad.listener2;

/**
 * 广告加载结果回调
 */
public interface AdErrorListener {
    /**
     * 广告加载成功回调，参数为缓存的广告键
     */
    void onMessage(String key);

    /**
     * 广告加载失败回调
     */
    void onAdError(String error);
}
