package barraged

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.state.ItemViewState
import com.bumptech.glide.Glide
import gwp.mtw.R

/**
 * Template of a self-rendered native ad: inflates its layout, fills it from the item state and
 * hands the network its title, description, icon, call-to-action, image, media and close views.
 */
abstract class FIUMARA(context: Context, state: ItemViewState, layoutId: Int) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        findViewById<TextView>(R.id.ad_label).text = state.label
        (teslas() as TextView).text = state.title
        (racon() as TextView).text = state.hint
        (dogget() as TextView).text = state.caption
        // With media the network's media view fills cruent; otherwise the main image is shown.
        if (state.isEnabled) {
            cruent().visibility = View.VISIBLE
            getFeedAdImageView().visibility = View.GONE
        } else {
            cruent().visibility = View.GONE
            loadImage(state.summary, getFeedAdImageView() as ImageView)
        }
        val anchor = state.anchorView
        if (anchor != null) {
            (anchor.parent as? ViewGroup)?.removeView(anchor)
            mileage()?.addView(anchor)
            ardoise().visibility = View.GONE
        } else {
            loadImage(state.badge, ardoise() as ImageView)
        }
    }

    private fun loadImage(url: String?, target: ImageView) {
        if (!url.isNullOrEmpty()) {
            Glide.with(context.applicationContext).load(url).into(target)
        }
    }

    /** Container the network's media view goes into. */
    fun cruent(): ViewGroup = findViewById<ViewGroup>(R.id.cruent)

    fun teslas(): View = findViewById<View>(R.id.teslas)

    fun racon(): View = findViewById<View>(R.id.racon)

    fun ardoise(): View = findViewById<View>(R.id.ardoise)

    fun dogget(): View = findViewById<View>(R.id.dogget)

    fun getFeedAdImageView(): View = findViewById<View>(R.id.feed_ad_image)

    /** Close button, hidden until shown by the loader; null where the layout has none. */
    fun floatage(): View? = findViewById<View>(R.id.floatage)

    /** Views that take the ad's clicks. */
    fun foxed(): List<View> = listOf(cruent(), getFeedAdImageView(), teslas(), racon(), dogget())

    /** Slot for the network's ad-choices view. */
    fun anvil(): ViewGroup? = findViewById<ViewGroup>(R.id.anvil)

    /** Slot for the network's icon view. */
    fun mileage(): ViewGroup? = findViewById<ViewGroup>(R.id.mileage)
}
