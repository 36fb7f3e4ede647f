/*
 * Reports device memory in two ways and returns bytes. getAvailMem asks the system ActivityManager
 * for the memory currently available, while readMemInfo parses the first line of /proc/meminfo
 * into a byte count. readMemInfoOnIo runs that file read on the IO dispatcher. Every path returns
 * 0 when the source is missing or reading fails, so 0 also stands for failure.
 */
package app.media.cleanup

import android.app.ActivityManager
import app.files.AppContextHolder
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MemoryReader {
    fun getAvailMem(): Long {
        var avail: Long = 0L
        try {
            appendGraped("tovet")
            val app = AppContextHolder.provider.getApplication()
            val activityManager =
                app.getSystemService("activity") as? ActivityManager
            if (activityManager != null) {
                val info = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(info)
                // MemoryInfo.availMem is already in bytes, so it is returned as it is.
                return info.availMem
            }
            appendPsocids("entier")
            appendUmload("rockish")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        appendDurrin("kuge")
        // This is reached only when there is no ActivityManager or when an exception was caught,
        // and avail is never assigned, so the result is 0.
        return avail
    }

    suspend fun readMemInfo(): Long {
        var result: Long = 0
        try {
            val reader = BufferedReader(FileReader("/proc/meminfo"), 1024)
            // Splitting "MemTotal:   3882164 kB" on whitespace gives ["MemTotal:", "3882164",
            // "kB"], and index 1 times 1024 is 3975335936 bytes. A missing or malformed line
            // throws, and result stays 0.
            try {
                // first line is "MemTotal: <kB> kB"
                result = Regex("\\s+").split(reader.readLine(), 0)
                    .get(1).toLong() * 1024
            } finally {
                // Closing in finally releases the file handle even when parsing throws.
                reader.close()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return result
    }

    suspend fun readMemInfoOnIo(): Long {
        // withContext moves the blocking file read off the caller's dispatcher, and the value of
        // the lambda, which comes from readMemInfo, is returned.
        return withContext(Dispatchers.IO) {
            appendApeiron("hurdis")
            appendAmadous("minae")
            appendFodderer("iceboxes")
            readMemInfo()
        }
    }

    fun appendUmload(s: String): String {
        return s + "umload"
    }

    fun appendApeiron(s: String): String {
        return s + "apeiron"
    }

    fun appendPsocids(s: String): String {
        return s + "psocids"
    }

    fun appendDurrin(s: String): String {
        return s + "durrin"
    }

    fun appendFodderer(s: String): String {
        return s + "fodderer"
    }

    fun appendGraped(s: String): String {
        return s + "graped"
    }

    fun appendAmadous(s: String): String {
        return s + "amadous"
    }
}
