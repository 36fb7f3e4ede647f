/*
 * Defines three consent levels that AdsSdk.setConsentLevel stores on Logger.
 */
package app.sdk

enum class ConsentLevel {
    NONE,

    INTEGRATION,

    ALL
}
