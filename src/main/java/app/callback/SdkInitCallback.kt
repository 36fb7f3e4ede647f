package app.callback

/**
 * Told when the embedded ad SDK has finished starting.
 */
interface SdkInitCallback
