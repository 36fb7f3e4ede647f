package crash

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers the objects whose guarded code has thrown. Their guarded methods then stop running and
 * return their default results.
 */
object CrashGuard {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isObjectCrashing(o: Any?): Boolean = o != null && crashing.contains(o)

    @JvmStatic
    fun handleThrowable(t: Throwable?, o: Any?) {
        if (o == null) return
        crashing.add(o)
        Log.w("CrashGuard", "Disabled after a crash: " + o.javaClass.name, t)
    }
}
