/*
 * Declares a Target2 subtype that exposes the Android View it is bound to.
 */
package app.target

import android.view.View

interface ViewTarget<T: View>: Target2 {
    val view: T
}
