package app.media.cleanup

import java.io.File
import listener.Finishable

object FileScanner {
    /**
     * Paths accumulate across scans until clearPaths is called.
     */
    private val storagePaths = mutableListOf<String>()
    var callback: Finishable? = null

    suspend fun scanStoragePath(path: String, size: Long = 0L, depth: Int = 0) {
        val file = File(path)
        if (!file.exists()) return
        if (file.isDirectory) {
            // Depths 0 to 4 are listed, so the start directory and four levels below it. Deeper
            // directories contribute nothing.
            if (depth > 4) { // max recursive depth 4
                return
            }

            val list = mutableListOf<File>()
            try {
                val files = file.listFiles()
                if (!files.isNullOrEmpty()) {
                    list.addAll(files)
                }
            } catch (ignored: Exception) {
            }
            // A start directory that is empty, unreadable or whose listing throws also calls finish.
            if (list.isEmpty()) {
                if (depth == 0) callback?.finish()
                return
            }

            for (f in list) {
                if (f.isDirectory) {
                    scanStoragePath(f.path, size = size, depth = depth + 1)
                } else {
                    storagePaths.add(f.absolutePath)
                }
            }
            if (depth == 0) callback?.finish()
        } else {
            storagePaths.add(file.absolutePath)
        }
    }

    fun clearPaths() {
        storagePaths.clear()
    }

    /**
     * Returns the backing list itself, so later scans and clearPaths change what callers hold.
     */
    fun getPaths(): List<String> {
        return storagePaths
    }
}
