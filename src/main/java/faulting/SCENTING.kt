package faulting

import app.placeholder.Placeholder
import viewmodel.BaseViewModel

/**
 * Base of the screens' view models: the shared view-model base (storage capacity, button state);
 * T is the data type a subclass works on.
 */
open class SCENTING<T> : BaseViewModel<Placeholder>()
