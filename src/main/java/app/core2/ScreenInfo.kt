package app.core2

/**
 * Size and density of the screen in pixels.
 */
class ScreenInfo(val width: Int, val height: Int, val dpi: String?)
