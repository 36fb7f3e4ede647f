package faulting

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models; T is the data type a subclass works on.
 */
open class SCENTING<T> : ViewModel()
