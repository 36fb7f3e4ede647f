package app.core2

/**
 * The SDK was used before an application context was attached.
 */
class MissingApplicationException : Exception("No application attached")
