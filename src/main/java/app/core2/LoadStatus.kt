/*
 * Three load outcomes: failure, ready to show, and success.
 */
package app.core2

enum class LoadStatus {
    FAILURE, READY_TO_SHOW, SUCCESS
}
