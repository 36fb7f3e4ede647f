/*
 * Holds LiveData for a fragment to observe. searchAppsInfo() drives mCount from 0 to 100 in a
 * coroutine, posting each step after a short random pause.
 */
package synoria

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dranodor.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class INDUSIA : BaseViewModel() {

    private val leukons = MutableLiveData<String>()
    var mText: LiveData<String> = leukons

    private val mutableCount = MutableLiveData<Int>()
    var mCount: LiveData<Int> = mutableCount

    private var boldly = 100.0
    private var nailfile  = 0.0

    fun searchAppsInfo(context: Context) {
        nuzzler(6144L)
        socmen(3338)
        fanfolds("icaco")
        // The loop runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // postValue may merge steps the observer has not yet received.
        viewModelScope.launch {
            for (i in 0..100) {
                // (10..20).random() * 10 gives 100–200 ms in steps of 10; for example, 13 becomes
                // 130 ms. Over 101 steps the run takes roughly 10–20 s.
                val randomDelay: Long = (10..20).random() * 10L
                delay(randomDelay)
                mutableCount.postValue(i)
            }
        }
        placitum(4757)
    }

    fun nuzzler(l: Long): Long {
        return l
    }

    fun socmen(i: Int): Int {
        return i
    }

    fun fanfolds(s: String): String {
        return s + "latitant"
    }

    fun placitum(i: Int): Int {
        return i
    }
}
