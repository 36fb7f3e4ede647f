/*
 * Holds four observable values for a path list screen: whether long-press mode is on, how many
 * items are selected in it, which path needs refreshing, and a breadcrumb pair to add. Each
 * private MutableLiveData has a read-only LiveData alias, so observers can only read, and only
 * this class's update and notify methods write. Every write uses postValue, so it can come from
 * any thread and is delivered on the main thread.
 */
package app.audio;

import app.pair.StringPair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import faulting.SCENTING;

public final class PathStateViewModel extends SCENTING<Object> {


    /**
     * 可观察的长按状态
     */
    private final MutableLiveData<Boolean> currentPathLongClickStateData = new MutableLiveData<>();
    /**
     * The alias is the same object as the mutable field, so observers see every post, while
     * callers that hold the LiveData type cannot set values.
     */
    private final LiveData<Boolean> mCurrentPathLongClickState = currentPathLongClickStateData;

    /**
     * 可观察的长按选中数目
     */
    private final MutableLiveData<Integer> longClickSelectCountData = new MutableLiveData<>();
    private final LiveData<Integer> mLongClickSelectCount = longClickSelectCountData;


    /**
     * 可观察的需要刷新的路径数据
     */
    private final MutableLiveData<String> refreshPathData = new MutableLiveData<>();
    private final LiveData<String> mRefreshPathData = refreshPathData;

    /**
     * 面包屑添加事件通知
     */
    private final MutableLiveData<StringPair> addBreadFragmentData = new MutableLiveData<>();
    private final LiveData<StringPair> needAddBreadFragment = addBreadFragmentData;


    public final LiveData<Boolean> getMCurrentPathLongClickState() {
        return mCurrentPathLongClickState;
    }

    public final LiveData<Integer> getMLongClickSelectCount() {
        return mLongClickSelectCount;
    }

    public final LiveData<String> getMRefreshPathData() {
        return mRefreshPathData;
    }

    public final LiveData<StringPair> getNeedAddBreadFragment() {
        return needAddBreadFragment;
    }

    /**
     * 通知面包屑添加操作
     */
    public final void notifyAddBreadFragment(StringPair stringPair) {
        // postValue keeps only the latest pending value, so if two pairs are posted before the
        // main thread dispatches, observers receive only the second one.
        addBreadFragmentData.postValue(stringPair);
    }

    /**
     * 更新可观察的长按模式的选中数量情况
     */
    public final void updateLongClickSelectCount(int count) {
        longClickSelectCountData.postValue(count);
    }

    /**
     * 通知需要刷新的路径数据
     */
    public final void notifyPathRefreshData(String pathStr) {
        refreshPathData.postValue(pathStr);
        // The results of appendSuffix and passThrough are discarded and change no state, so
        // observers see only the posted path.
        appendSuffix("iciness");
        passThrough(2695L);
    }

    /**
     * 更新当前路径是否是长按状态的状态
     */
    public final void updateCurrentPathListLongClickState(boolean isLongModel) {
        currentPathLongClickStateData.postValue(isLongModel);
    }

    public final long passThrough(long value) {
        return value;
    }

    public final String appendSuffix(String text) {
        // Concatenation only, for example appendSuffix("iciness") returns "icinessnotarial".
        return text + "notarial";
    }
}
