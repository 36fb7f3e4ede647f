/*
 * Declares three load states with no data or behavior attached.
 */
package app.core2

enum class LoadState {
    INITIAL, IDLE, LOAD_REQUEST_IN_FLIGHT
}
