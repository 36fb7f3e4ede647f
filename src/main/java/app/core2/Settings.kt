package app.core2

/**
 * Time at the SDK's start: the clock's time in ms, time zone id and offset in minutes.
 */
class Settings(val now: Long, val zone: String, val offset: Int)
