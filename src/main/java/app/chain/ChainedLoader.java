/*
 * Holds one optional downstream AdEventListener2 and passes loadAd and showAd calls to it with
 * their arguments unchanged. A shared instance is available through getInstance.
 */
package app.chain;

import java.util.WeakHashMap;

import net.callbacks.StringCallback;

import events.AdEventListener2;

/**
 * 单例：把加载与展示调用转发给已设置的下一个监听器
 */
public class ChainedLoader implements AdEventListener2 {

    /**
     * setNext replaces this listener. Setting it to null turns forwarding off.
     */
    public AdEventListener2 next;

    /**
     * 设置下一个处理节点
     */
    public void setNext(AdEventListener2 next) {
        this.next = next;
    }

    @Override
    public void loadAd(String pageId, WeakHashMap<String, String> params, WeakHashMap<String, Object> config, StringCallback callback) {
        // With no next listener the call is dropped and the callback is never invoked, so the
        // caller gets no response.
        if (next != null) {
            next.loadAd(pageId, params, config, callback);
        }
    }

    @Override
    public void showAd(String pageId, WeakHashMap<String, String> displaySize, WeakHashMap<String, Object> displayOptions, StringCallback callback) {
        if (next != null) {
            next.showAd(pageId, displaySize, displayOptions, callback);
        }
    }

    public static ChainedLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The instance is created when this nested class is first initialized, which happens on the
     * first getInstance call.
     */
    public static class SingletonHolder {
        public static final ChainedLoader INSTANCE = new ChainedLoader();

        public static ChainedLoader getInstance() {
            return INSTANCE;
        }
    }
}
