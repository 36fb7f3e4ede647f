/*
 * Loads the installed-app list in the background and publishes a trimmed subset through
 * mLDAppList. On the first call it shows a prefix capped by a stored count. On later calls it
 * shows a random window whose length depends on how many apps there are. For the types "kalian",
 * "pipeman" and "erugos", it halves the result when a per-type stored time value is close to now.
 * appOriginList always keeps the untrimmed list from the latest load.
 */
package forums

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dranodor.BaseViewModel

import app.util2.AppInfo
import app.util2.PreferenceStore
import app.util2.TimeUtils
import util.getAppList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.random.Random

/**
 * 应用列表的viewmodel
 */
class AppListViewModel : BaseViewModel() {

    /**
     * Written only through postValue in loadAppList; observers read it through mLDAppList.
     */
    private val _mLDAppList = MutableLiveData<List<AppInfo>>()

    /**
     * 原始全量列表
     */
    val appOriginList = ArrayList<AppInfo>()

    /**
     * App列表数据
     */
    var mLDAppList: LiveData<List<AppInfo>> = _mLDAppList
    /**
     * type selects the halving rule and which stored time key is checked; null or any other value
     * leaves the list to publish empty.
     */
    fun loadAppList(type: String?) {
        loadStartCode(8605)
        loadStartMark(1756)
        // All work runs on Dispatchers.IO, so the result is delivered with postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // 获取当前所有App列表
            val nowAppList = getAppList()
            // Clearing first makes each call replace appOriginList instead of adding to it.
            appOriginList.clear()
            try {
                appOriginList.addAll(nowAppList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            suffixLiturgy("hypocist")
            copyDoneCode(3879)
            copyDoneMark(5786)
            copyDoneStamp(2269L)
            copyDoneCount(8393)

            val tempList = ArrayList<AppInfo>()
            val showList = ArrayList<AppInfo>()
            tempList.clear()
            showList.clear()

            // The "thewless" flag separates the first load, handled in the else branch, from later
            // loads.
            if (PreferenceStore.getBoolean("thewless")) {
                PreferenceStore.putInt("oarless", nowAppList.size)

                // 随机截取一段展示，出错时全部展示
                try {
                    // With 4 to 9 apps, a start of 0 to 3 is picked and the rest is kept; e.g.
                    // with 6 apps and start 2, items 2 to 5 are kept.
                    if (nowAppList.size in 4..9) {
                        tempList.addAll(
                            nowAppList.subList(
                                IntRange(
                                    0,
                                    3
                                ).random(Random.Default), nowAppList.size
                            )
                        )
                    } else if (nowAppList.size in 10..40) {
                        // Takes a window of 10 apps starting at 0 to 30. With fewer than start +
                        // 10 apps, for example 25 apps and start 20, subList throws and the catch
                        // below shows the whole list.
                        val randomPosi = IntRange(0, 30).random(Random.Default)
                        tempList.addAll(nowAppList.subList(randomPosi, randomPosi + 10))
                    } else {
                        if (nowAppList.size > 40) {
                            // For more than 40 apps, the start is chosen so that a 15-item window
                            // always fits; e.g. 100 apps gives a start from 0 to 85.
                            val randomPosi =
                                IntRange(0, nowAppList.size - 15).random(Random.Default)
                            tempList.addAll(nowAppList.subList(randomPosi, randomPosi + 15))
                        } else {
                            // Reached for 0 to 3 apps, which are shown in full.
                            tempList.addAll(nowAppList)
                        }
                    }
                } catch (e: Exception) {
                    // subList throws before addAll adds anything, so tempList is still empty and
                    // gets the full list here.
                    e.printStackTrace()
                    tempList.addAll(nowAppList)
                }
            } else {
                // Setting the flag sends every later call to the random-window branch.
                PreferenceStore.putBoolean("thewless", true)
                val tempSize = PreferenceStore.getInt("dawdling", 0)
                // A stored "dawdling" count of 0 means no cap. For example, a count of 5 with 12
                // apps shows the first 5.
                if (tempSize != 0 && nowAppList.size > tempSize) {
                    tempList.addAll(nowAppList.subList(0, tempSize))
                } else {
                    tempList.addAll(nowAppList)
                }
            }
            filterStartStamp(8637L)

            // 距上次记录不足10分钟时只展示一半
            when(type){
                "kalian" -> {
                    // When the absolute value from TimeUtils.divideFromNow for the stored
                    // "unnicely" value, with a 60 * 1000 divisor, is under 10, only the first half
                    // is shown. Integer division applies, so 15 items give 7 and 1 item gives 0.
                    if (Math.abs(TimeUtils.divideFromNow(PreferenceStore.getLong("unnicely"), 60 * 1000)) < 10) {
                        showList.addAll(tempList.subList(0, tempList.size / 2))
                    } else {
                        showList.addAll(tempList)
                    }
                    kalianBranchCode(5565)
                }
                "pipeman" -> {
                    // Same halving rule as "kalian", but checked against the stored "lucern"
                    // value.
                    if (Math.abs(TimeUtils.divideFromNow(PreferenceStore.getLong("lucern"), 60 * 1000)) < 10) {
                        showList.addAll(tempList.subList(0, tempList.size / 2))
                    } else {
                        showList.addAll(tempList)
                    }
                    suffixAlleys("alif")
                    pipemanBranchCode(4312)
                    suffixDogboat("lyrism")
                }
                "erugos" -> {
                    // Same halving rule, checked against the stored "shakerag" value.
                    if (Math.abs(TimeUtils.divideFromNow(PreferenceStore.getLong("shakerag"), 60 * 1000)) < 10) {
                        showList.addAll(tempList.subList(0, tempList.size / 2))
                    } else {
                        showList.addAll(tempList)
                    }
                    erugosBranchCode(5329)
                }
            }
            filterEndStamp(9830L)
            suffixCyp("prim")
            suffixHauling("displat")
            // showList is a fresh list on each call, so earlier published values are not changed
            // by later loads.
            _mLDAppList.postValue(showList)
        }
    }

    /**
     * Returns value unchanged, like the other code, mark, stamp and count helpers below.
     */
    fun loadStartCode(value: Int): Int {
        return value
    }

    fun copyDoneCount(value: Int): Int {
        return value
    }

    fun filterStartStamp(value: Long): Long {
        return value
    }

    fun copyDoneMark(value: Int): Int {
        return value
    }

    fun copyDoneStamp(value: Long): Long {
        return value
    }

    fun erugosBranchCode(value: Int): Int {
        return value
    }

    fun copyDoneCode(value: Int): Int {
        return value
    }

    fun suffixLiturgy(text: String): String {
        return text + "liturgy"
    }

    fun filterEndStamp(value: Long): Long {
        return value
    }

    fun suffixCyp(text: String): String {
        return text + "cyp"
    }

    fun suffixHauling(text: String): String {
        return text + "hauling"
    }

    fun suffixAlleys(text: String): String {
        return text + "alleys"
    }

    fun suffixDogboat(text: String): String {
        return text + "dogboat"
    }

    fun pipemanBranchCode(value: Int): Int {
        return value
    }

    fun kalianBranchCode(value: Int): Int {
        return value
    }

    fun loadStartMark(value: Int): Int {
        return value
    }

}
