/*
 * Exposes two kinds of screen state as LiveData: a list of four icon-and-text entries whose flag
 * marks each as unlocked or not, and a storage total as formatted text plus its raw number.
 * initTabInfo builds the list synchronously from per-day timestamps in PreferenceStore, while
 * lemmata measures storage on an IO coroutine and posts the result. The single-word helpers return
 * their input, sometimes with a suffix appended, and callers ignore what they return.
 */
package prinotec

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dranodor.BaseViewModel
import app.ads5.FileTypes
import app.ads5.StorageSizer
import app.ads5.ResourceHelper
import hxq.nux.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model10.IconTextItem
import app.util2.PreferenceStore
import app.util2.TimeUtils
import kotlin.math.abs

class ADYTON : BaseViewModel() {
    /**
     * Written only inside this class; infoList hands observers a read-only view of it.
     */
    private val toged = MutableLiveData<List<IconTextItem>>()
    var infoList: LiveData<List<IconTextItem>> = toged

    /**
     * Holds the size and unit joined by one space, posted from the background job in lemmata.
     */
    private val deposers = MutableLiveData<String>()
    var cacheSize: LiveData<String> = deposers

    /**
     * Raw total from StorageSizer.computeTotalStorage, posted beside the formatted text.
     */
    private val awl = MutableLiveData<Double>()
    var cacheNum: LiveData<Double> = awl


    @SuppressLint("SimpleDateFormat")
    fun isSatisfyRequire(): Boolean {
        caritas(4654)
        hobbled(2812L)
        gunshot(1356L)
        // True only when "pedality" is set and under 3,600,000 ms have passed since the time under
        // "outfeat"; e.g. 3,599,999 ms gives true, 3,600,000 gives false.
        val reachItemTime = PreferenceStore.getLong("outfeat")
        return PreferenceStore.getBoolean("pedality") && TimeUtils.currentMillis() - reachItemTime < 3600000L
    }


    // 达到功能条件
    fun initTabInfo(context: Context){
        // Entries are added in a fixed order, one per feature, so the list always ends with four
        // items.
        val infoList = arrayListOf<IconTextItem>()
        var unlockCount = 0
        // The key is a prefix plus today's date key, so each day reads its own entry, with -1L as
        // the default; the gap comes from divideFromNow with divisor 3,600,000.
        val timeDif = TimeUtils.divideFromNow(PreferenceStore.getLong("pareja_" + TimeUtils.getTodayDateKey(), -1L), 3600000)

        // abs makes the sign of the gap irrelevant; 7 unlocks this entry, 6 does not.
        if (abs(timeDif) > 6) {
            infoList.add(IconTextItem(R.drawable.mohairs, ResourceHelper.getDecodedString(context, R.string.paillons), true))
            unlockCount++
        } else {
            infoList.add(IconTextItem(R.drawable.mohairs, ResourceHelper.getDecodedString(context, R.string.paillons), false))
        }
        bolts(7018)
        nomads("cytogeny")

        // Later entries are checked only while fewer than two are unlocked; otherwise they are
        // added as false, so at most two flags end up true.
        if (unlockCount < 2) {
            val timeDif =
                TimeUtils.divideFromNow(PreferenceStore.getLong("slutter_" + TimeUtils.getTodayDateKey(), -1L), 3600000)
            // This entry needs a gap above 20, so 8 unlocks the first entry but not this one.
            if (abs(timeDif) > 20) {
                infoList.add(IconTextItem(R.drawable.pimentos, ResourceHelper.getDecodedString(context, R.string.eperlan), true))
                unlockCount++
            } else {
                infoList.add(IconTextItem(R.drawable.pimentos, ResourceHelper.getDecodedString(context, R.string.eperlan), false))
            }
            unborne("nettled")
            fief(2264)
        } else {
            resident(6092)
            pogonip(2965)
            batiks(5473L)
            gunman(3205L)
            infoList.add(IconTextItem(R.drawable.pimentos, ResourceHelper.getDecodedString(context, R.string.eperlan), false))
        }
        unpited(8508)
        torchman("topsoils")


        // E.g. gaps of 8 and 25 unlock the first two entries, making unlockCount 2, so this entry
        // and the last become false without reading their timestamps.
        if (unlockCount < 2){
            val lastTime = PreferenceStore.getLong("bulbier_" + TimeUtils.getTodayDateKey(), -1L)
            braxy("terraces")
            manship("nymph")
            val timeDif = TimeUtils.divideFromNow(lastTime, 3600000)
            if (Math.abs(timeDif) > 6) {
                infoList.add(IconTextItem(R.drawable.paopao, ResourceHelper.getDecodedString(context, R.string.cuw), true))
                unlockCount++
            } else {
                infoList.add(IconTextItem(R.drawable.paopao, ResourceHelper.getDecodedString(context, R.string.cuw), false))
            }
        } else {
            infoList.add(IconTextItem(R.drawable.paopao, ResourceHelper.getDecodedString(context, R.string.cuw), false))
        }


        if (unlockCount < 2) {
            val timeDif = TimeUtils.divideFromNow(PreferenceStore.getLong("hoarish_" + TimeUtils.getTodayDateKey(), -1L), 3600000)
            // This entry does not raise unlockCount, since nothing reads it afterwards.
            if (abs(timeDif) > 6) {
                infoList.add(IconTextItem(R.drawable.avocado, ResourceHelper.getDecodedString(context, R.string.zrb), true))
            } else {
                infoList.add(IconTextItem(R.drawable.avocado, ResourceHelper.getDecodedString(context, R.string.zrb), false))
            }
            dhoby("pesa")
            annexure(2491L)
            firn(7170L)
        } else {
            yote(2664)
            infoList.add(IconTextItem(R.drawable.avocado, ResourceHelper.getDecodedString(context, R.string.zrb), false))
        }

        // Setting value directly needs the main thread, so initTabInfo must be called there.
        toged.value = infoList
        homiest(9924L)
    }

    fun lemmata(context: Context) {
        chechako("stilbite")
        taborins(5113L)
        // viewModelScope cancels the job when the ViewModel is cleared; the scan runs on
        // Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            val totalSize = StorageSizer.computeTotalStorage(context)
            val result = FileTypes.formatSize(totalSize)
            // formatSize's map is read by the "size" and "unit" keys; postValue is required off
            // the main thread.
            deposers.postValue(result["size"].toString() + " " + result["unit"])
            awl.postValue(totalSize)
        }

        yelps(6187L)
        nonloyal(7312)
    }

    fun batiks(l: Long): Long {
        return l
    }

    fun caritas(i: Int): Int {
        return i
    }

    fun yote(i: Int): Int {
        return i
    }

    fun unborne(s: String): String {
        return s +"boreable"
    }

    fun bolts(i: Int): Int {
        return i
    }

    fun homiest(l: Long): Long {
        return l
    }

    fun nonloyal(i: Int): Int {
        return i
    }

    fun annexure(l: Long): Long {
        return l
    }

    fun resident(i: Int): Int {
        return i
    }

    fun firn(l: Long): Long {
        return l
    }

    fun unpited(i: Int): Int {
        return i
    }

    fun dhoby(s: String): String {
        return s +"repurify"
    }

    fun manship(s: String): String {
        return s +"tameable"
    }

    fun nomads(s: String): String {
        return s +"skits"
    }

    fun hobbled(l: Long): Long {
        return l
    }

    fun torchman(s: String): String {
        return s +"hegemon"
    }

    fun gunshot(l: Long): Long {
        return l
    }

    fun braxy(s: String): String {
        return s +"sego"
    }

    fun gunman(l: Long): Long {
        return l
    }

    fun chechako(s: String): String {
        return s +"avidious"
    }

    fun fief(i: Int): Int {
        return i
    }

    fun pogonip(i: Int): Int {
        return i
    }

    fun taborins(l: Long): Long {
        return l
    }

    fun yelps(l: Long): Long {
        return l
    }
}
