package app.core2

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/**
 * Context and config the SDK's click handling reads.
 */
class ClickHandler(val context: Context, val configRef: AtomicReference<ConfigState>)
