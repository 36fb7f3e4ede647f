/*
 * Two callbacks for a load result: a success message or an error text.
 */
package ad.base;

/**
 * 广告回调：加载成功的消息或错误
 */
public interface AdCallbackBase {
    void onMessage(String message);

    void onAdError(String error);
}
