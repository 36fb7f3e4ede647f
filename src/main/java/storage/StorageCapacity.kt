package storage

/**
 * Device storage in bytes: total, reserved by the system, remaining and used.
 */
data class StorageCapacity(val total: Long, val reserved: Long, val remain: Long, val used: Long)
