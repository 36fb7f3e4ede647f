package ad.callback;

import ad.base.AdCallbackBase;

/**
 * 默认广告回调
 */
public abstract class AbstractAdCallback implements AdCallbackBase {
}
