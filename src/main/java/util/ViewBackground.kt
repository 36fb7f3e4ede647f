package util

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives a view a rounded, optionally coloured background shape.
 */
object ViewBackground {

    /** Sets the shape the builder describes as the view's background. */
    @JvmStatic
    fun setBackground(view: View, builder: Builder) {
        val shape = GradientDrawable()
        shape.cornerRadius = builder.cornerRadius.toFloat()
        builder.color?.let { shape.setColor(it) }
        view.background = shape
    }

    /** The shape settings: corner radius in pixels and fill colour (none by default). */
    class Builder {
        var cornerRadius: Int = 0
            private set
        var color: Int? = null
            private set

        fun setCornerRadius(radius: Int): Builder {
            cornerRadius = radius
            return this
        }

        fun setColor(color: Int): Builder {
            this.color = color
            return this
        }
    }
}
