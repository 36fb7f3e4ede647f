/*
 * Holds immutable options for the image loader, with a default for each field.
 */
package app.util

class LoaderOptions(
        val addLastModifiedToFileCacheKey: Boolean = true,
        val networkObserverEnabled: Boolean = true,
        val respectCacheHeaders: Boolean = true,
        val bitmapFactoryMaxParallelism: Int = 4
)
