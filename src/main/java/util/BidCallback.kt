package util

import android.os.Environment
import android.os.StatFs

/**
 * Size of the device's internal storage.
 */
object BidCallback {

    /** Total bytes of the data partition. */
    @JvmStatic
    fun getTotalSize(): Long = StatFs(Environment.getDataDirectory().path).totalBytes

    /** Free bytes of the data partition. */
    @JvmStatic
    fun getAvailableSize(): Long = StatFs(Environment.getDataDirectory().path).availableBytes
}
