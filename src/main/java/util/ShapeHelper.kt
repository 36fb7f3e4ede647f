package util

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives a view a rounded background shape.
 */
object ShapeHelper {

    /** Sets the shape the builder describes as the view's background, keeping its colour. */
    @JvmStatic
    fun applyTo(view: View, builder: Builder) {
        val shape = GradientDrawable()
        shape.cornerRadius = builder.radius.toFloat()
        val background = view.background
        if (background is android.graphics.drawable.ColorDrawable) {
            shape.setColor(background.color)
        }
        view.background = shape
    }

    /** The shape settings: the corner radius in pixels. */
    class Builder {
        var radius: Int = 0
            private set

        fun radius(radius: Int): Builder {
            this.radius = radius
            return this
        }
    }
}
