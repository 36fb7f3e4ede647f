package cylezo

import androidx.fragment.app.Fragment

/**
 * The main screen's second tab. The host creates it by class name, so it keeps the public no-arg
 * constructor.
 */
class GUNNERY : Fragment()
