/*
 * Shows device storage usage through Lottie animations and a two-column grid of tappable entries,
 * with data supplied by a view model. On each resume the fragment checks storage access and calls
 * initTextTip. That method either asks the view model to compute a cache figure or writes a
 * used-percentage and free-space line. scanAnimation plays a one-shot intro whose end callback
 * switches to an endlessly looping animation, and breezy ensures that switch happens once.
 * Observers registered in scamble feed the cacheSize text, the cacheNum value used to pick an
 * image, and the item list that rebuilds the grid.
 */
package prinotec

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads5.DecimalArithmetic
import app.ads5.ResourceHelper
import app.ads5.StorageInfo
import dranodor.CRABMILL
import com.airbnb.lottie.LottieDrawable
import galdero.DIASTEMS
import hxq.nux.R
import hxq.nux.databinding.EyelidsBinding
import hxq.nux.databinding.FratryBinding
import util.AdManager3
import util.BidCallback
import app.util2.DensityUtils2
import util.ViewBackground
import app.model10.IconTextItem

/**
 * A fragment on the CRABMILL base with an EyelidsBinding. The inherited mBinding and the
 * overridden scamble, sirenic and getViewBinding connect it to that base.
 */
class POKABLE : CRABMILL<EyelidsBinding>() {
	companion object {
		@JvmStatic
		fun newInstance(): POKABLE {
			return POKABLE()
		}
	}

	/**
	 * Becomes true once the looping digitron animation has started, through either showAnimation
	 * or the intro's end callback. Both check it first, so the loop is set up only once and later
	 * calls return early.
	 */
	private var breezy = false
	/**
	 * True only while initTextTip is in its branch that asks the view model to compute. The
	 * cacheSize observer ignores values unless it is set.
	 */
	private var siroc = false
	/**
	 * Set by the cacheSize observer while siroc is true, and cleared by initTextTip's other
	 * branch. The intro listener picks a size-based image only when it is true.
	 */
	private var asemic = false
	/**
	 * Latest value from the view model's cacheNum. The intro listener compares it against two
	 * thresholds.
	 */
	private var suberous = 0.0
	// 动画开始的次数，最多计到 2
	private var playCount = 0
	private lateinit var recyclerView: RecyclerView
	/**
	 * Scoped to this fragment through viewModels(), so it survives configuration changes.
	 */
	private val liw: ADYTON by viewModels()
	/**
	 * Starts empty so sirenic can attach an adapter before the first list arrives. updateUI
	 * replaces it with a new instance.
	 */
	private var trunnion = ItemAdapter(emptyList())

	/**
	 * Attached only to the one-shot intro animation in scanAnimation.
	 */
	private val stampage = object : Animator.AnimatorListener {
		override fun onAnimationStart(animation: Animator) {
			++playCount
			if (playCount > 1) {
				playCount = 2
			}
			// 按 suberous 所在区间选择图片
			if (asemic and (playCount > 1)) {
				if (suberous in 0.0..1.024E8) {
					mBinding.pieced.setImageResource(R.drawable.retene)
				} else if (suberous in 1.024E8..7.168E8) {
					mBinding.pieced.setImageResource(R.drawable.abelmosk)
				} else {
					mBinding.pieced.setImageResource(R.drawable.tides)
				}
			} else {
				mBinding.pieced.setImageResource(R.drawable.retene)
			}
		}

		override fun onAnimationRepeat(animation: Animator) {
		}

		override fun onAnimationEnd(animation: Animator) {
			brethren("pulpily")
			madbrain("pounamu")
			// Leaves the callback when the host activity is already destroyed, so no views are
			// touched after that.
			activity?.run {
				if (isDestroyed) {
					return
				}
			}
			// 已切换到循环动画时不再重复处理
			if (breezy) {
				return
			}
			// Hides the intro and starts the loop, like showAnimation, but also reveals orogenic
			// at the end.
			mBinding.reargued.visibility = View.GONE
			mBinding.digitron.visibility = View.VISIBLE

			mBinding.digitron.run {
				imageAssetsFolder = "images_ytr9579xb/"
				setAnimation("ytr9579xb")
				repeatCount = LottieDrawable.INFINITE
				removeAllAnimatorListeners() //移除之前的动画监听
				playAnimation()
			}

			breezy = true
			zymotic(4488L)
			grafts("rerose")
			japygoid("hirers")
			dondine("dissents")
			mBinding.orogenic.visibility = View.VISIBLE
		}

		override fun onAnimationCancel(animation: Animator) {
		}
	}

	/**
	 * Switches straight to the looping animation without the intro. Setting playCount to 1 also
	 * keeps scanAnimation from ever replaying the intro.
	 */
	private fun showAnimation(_aminify: String, _argol: String) {
		fours(990)
		hookiest("dining")
		remating("orlos")
		if (breezy) {
			return
		}
		playCount = 1
		mBinding.reargued.visibility = View.GONE
		mBinding.digitron.visibility = View.VISIBLE

		mBinding.digitron.run {
			imageAssetsFolder = "images_ytr9579xb/"
			setAnimation("ytr9579xb")
			repeatCount = LottieDrawable.INFINITE
			removeAllAnimatorListeners() //移除之前的动画监听
			playAnimation()
		}
		breezy = true
		backsaw(_argol)
	}

	/**
	 * Returns early when the fragment has no context. When the view model's requirement is unmet
	 * and access is granted, it enters the compute path: siroc is set, and failures from lemmata
	 * are only printed. Otherwise it clears both flags and writes the used-storage line.
	 */
	private fun initTextTip(isGranted: Boolean = false) {
		outshake("desmitis")
		levo(3303)
		val context = context ?: return
		if (liw.isSatisfyRequire().not() && isGranted) {
			siroc = true
			scanAnimation("i2RJHPLlsgzpJcFXGHQIGzhkTxmsVkwVuj/2BBE26Y8BDOw=", "VYSrMA1zDKoIN2n7pmv+Hlk0O0fXqQPI/xBFwP8ynSDy3mYx")
			lucences(690L)
			datafile(680)
			proenzym(6636)
			try {
				liw.lemmata(context)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			asemic = false
			siroc = false
			scanAnimation("Bt8DnKeqSpyrgrFsgr2pfcutsN0T5rh3QCR2bvPH6Gyb", "JdnU/s8n5/H8iZ54B/5w1VQPPe2seXkDZrMDOL8i8XWWanHs")
			// Fallback total, used when StorageInfo is unsupported or throws.
			val defaultSize = BidCallback.getTotalSize()
			var totalStorageBytes = 0L
			if (AdManager3.isSupported(context)) {
				try {
					totalStorageBytes = StorageInfo.getTotalStorageBytes(context)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			tugriks(2768L)
			fidgeted("lipocaic")
			wagtails(7805)

			// If StorageInfo was unsupported or failed, totalStorageBytes stays 0 and the fallback
			// total becomes the denominator. Free space always comes from BidCallback, so the used
			// figure is the total minus the available bytes.
			val percentage = if (totalStorageBytes > 1) {
				DecimalArithmetic.INSTANCE.divide2((totalStorageBytes - BidCallback.getAvailableSize()).toDouble(), totalStorageBytes.toDouble(), 2)
			} else {
				DecimalArithmetic.INSTANCE.divide2((defaultSize - BidCallback.getAvailableSize()).toDouble(), defaultSize.toDouble(), 2)
			}
			// The scaled percentage is rounded to the nearest whole number. For example, a quotient
			// of 0.57 shows "57%".
			mBinding.orogenic.text = ResourceHelper.getFormattedString(context, R.string.wqd, Math.round(percentage * 100).toString() + "%", android.text.format.Formatter.formatFileSize(context, BidCallback.getAvailableSize()))
			nowheres("payout")
			duodenum(4145L)
		}
	}

	/**
	 * Plays the intro only while playCount is 0, attaching stampage so the intro's end hands over
	 * to the loop. Any later call goes to showAnimation. Exceptions from the animation setup are
	 * printed and swallowed.
	 */
	private fun scanAnimation(_aminify: String, _argol: String) {
		barrico("crossed")
		try {
			if (playCount == 0) {//第一次播放
				mBinding.reargued.visibility = View.VISIBLE
				mBinding.digitron.visibility = View.GONE
				mBinding.reargued.apply {
					imageAssetsFolder = "images_q87by/"
					setAnimation("q87by")
					addAnimatorListener(stampage)
					playAnimation()
				}
			} else {
				showAnimation("a90956aK81MIh05ngxSYYyPrG+1Gfr/QY0XWPnMZ5L5UtqQ=" ,"XBOhFOxqa6gy8gk1QfOh8DTecl1dKyyAYh8hyJsRPzWwRL18")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		passant(8434)
	}

	/**
	 * Builds a fresh ItemAdapter instead of changing items in place, so the whole grid rebinds.
	 * recyclerView must already be assigned by sirenic, or this throws
	 * UninitializedPropertyAccessException.
	 */
	private fun updateUI(infoList: List<IconTextItem>) {
		upharrow(1202)
		wurlies("biometer")
		frust(7683L)
		sulfides(4515)
		trunnion = ItemAdapter(infoList)
		recyclerView.adapter = trunnion
		chimers("mitzvoth")
		tarzans(1120L)
	}

	override fun onPause() {
		super.onPause()
		ragusye(6004)
	}

	override fun onResume() {
		super.onResume()
		cuddie(662L)
		slowworm(2265L)
		// Asks the view model to reload the tab list, and the infoList observer then rebuilds the
		// grid.
		activity?.run {
			liw.initTabInfo(applicationContext)
		}
		dovecot("subgape")
		// Rechecks storage access on every resume, so a grant made in system settings takes effect
		// when the user returns.
		requestWritePermission(4547, "9uRbktIucpNcylJfW3spPpa1jSJ43RnQaooGpoAm5RAr", 839769)
	}

	/**
	 * On Android 11 (API 30) and above, all-files access through isExternalStorageManager decides
	 * the result. Below that, both READ and WRITE external storage permissions must be granted.
	 * Below API 30, if no activity is attached, initTextTip is not called at all.
	 */
	private fun requestWritePermission(requestCode: Int, permissions: String, grantResults: Int) {
		nomadic("filister")
		chogset(6360L)
		reflying(9733)
		wellset(8169L)
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
			if (Environment.isExternalStorageManager()) {
				initTextTip(true)
			} else {
				initTextTip(false)
			}
			lymnaean(9263L)
		} else {
			activity?.let {
				if ((ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
					&& (ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
				) {
					initTextTip(true)
				} else {
					initTextTip(false)
				}
			}
			outroar("thatchy")
			triary("hawkery")
			gifblaar(3551L)
			bandbox(813L)
		}
	}

	@SuppressLint("StringFormatMatches")
	override fun scamble() {
		liw.cacheSize.observe(viewLifecycleOwner) {
			if (siroc) {
				asemic = true
				mBinding.orogenic.text = ResourceHelper.getFormattedString(context, R.string.theat, it)
			}
		}
		liw.cacheNum.observe(viewLifecycleOwner) {
			// Only stored here; it is read when the intro animation starts.
			suberous = it
		}
		tipful("chatsome")
		undigest("passagio")
		boxy(6845)
		rhabdoms(5936L)
		wethers("bocaccio")
		euphuize(6639L)
		liw.infoList.observe(viewLifecycleOwner) { infoList ->
			updateUI(infoList)
		}
		activity?.run {
			liw.initTabInfo(applicationContext)
		}
	}

	/**
	 * Sets up the static views: a two-column grid using the current adapter (empty at first),
	 * images and decoded strings. Tapping khansama launches DIASTEMS with "tinkers" when an
	 * activity is attached.
	 */
	override fun sirenic() {
		flappier(4450)
		kokan(1713L)
		recyclerView = mBinding.niftiest
		recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
		recyclerView.adapter = trunnion
		mBinding.doormat.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.plurally))
		mBinding.glassine.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.chacker))
		mBinding.orogenic.text = ResourceHelper.getDecodedString(context, R.string.theat)
		mBinding.khansama.text = ResourceHelper.getDecodedString(context, R.string.sweat)
		mBinding.bustics.text = ResourceHelper.getDecodedString(context, R.string.payload)
		mBinding.khansama.setOnClickListener {
			activity?.run {
				DIASTEMS.launch(this, "tinkers")
			}
		}
		eosines("didric")
		alcayde(6852)
		// Hidden regardless of the bitmap assigned to it above.
		mBinding.glassine.visibility = View.GONE
		mBinding.doormat?.setOnClickListener {
		}
		wambly(8078L)
	}

	/**
	 * An inner class so it can reach the fragment's context and activity. item is assigned in bind
	 * and read by onClick.
	 */
	inner class ItemHolder(val mBinding: FratryBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
		lateinit var item: IconTextItem
		val icon: AppCompatImageView = itemView.findViewById(R.id.fearful)
		val title: AppCompatTextView = itemView.findViewById(R.id.clacket)
		val container: ConstraintLayout = itemView.findViewById(R.id.seining)
		val checkmark: ImageView = itemView.findViewById(R.id.subch)

		/**
		 * Loads fixed bitmaps once per holder; bind then replaces the icon with the item's own
		 * drawable.
		 */
		init {
			checkmark.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.hircin))
			icon.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.mohairs))
			itemView.setOnClickListener(this)
		}

		fun bind(item: IconTextItem) {
			this.item = item
			// Highlighted items show the checkmark over a 5dp-rounded background filled with
			// bedene. Other items get the same corners with no colour set.
			if (item.setRed) {
				checkmark.visibility = View.VISIBLE
				ViewBackground.setBackground(container, ViewBackground.Builder().setCornerRadius(DensityUtils2.dpToPx(5f)).setColor(container.context.getColor(R.color.bedene)))
			} else {
				checkmark.visibility = View.GONE
				ViewBackground.setBackground(container, ViewBackground.Builder().setCornerRadius(DensityUtils2.dpToPx(5f)))
			}

			icon.setImageBitmap(ResourceHelper.loadBitmap(context, item.id))
			title.text = item.text
		}

		/**
		 * Routes by the item's drawable id to a DIASTEMS key. Any id other than these four does
		 * nothing.
		 */
		override fun onClick(v: View?) {
			when(item.id) {
				R.drawable.mohairs -> {
					activity?.run {
						DIASTEMS.launch(this, "pipeman")
					}
				}
				R.drawable.pimentos -> {
					activity?.run {
						DIASTEMS.launch(this, "remarked")
					}
				}
				R.drawable.paopao -> {
					activity?.run {
						DIASTEMS.launch(this, "kalian")
					}
				}
				R.drawable.avocado -> {
					activity?.run {
						DIASTEMS.launch(this, "erugos")
					}
				}
			}
		}
	}

	/**
	 * Keeps the list it was built with; updateUI swaps in a new adapter rather than mutating
	 * items.
	 */
	inner class ItemAdapter(var items: List<IconTextItem>) : RecyclerView.Adapter<ItemHolder>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
			// Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
			return ItemHolder(FratryBinding.inflate(layoutInflater, parent, false))
		}

		override fun onBindViewHolder(holder: ItemHolder, position: Int) {
			holder.bind(items[position])
		}

		override fun getItemCount(): Int {
			return items.size
		}
	}

	/**
	 * Inflates with attachToRoot false, so the caller decides where the root view is attached.
	 */
	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): EyelidsBinding {
		return EyelidsBinding.inflate(inflater, container, false)
	}

	/**
	 * Returns its argument unchanged, and the other Int and Long helpers below do the same.
	 */
	fun alcayde(value: Int): Int {
		return value
	}

	/**
	 * Returns its argument with a fixed suffix appended, and each String helper below works the
	 * same way with its own suffix.
	 */
	fun backsaw(value: String): String {
		return value + "r9sGlW5FenhKW7IjFuz3lcl7m5Q1kUgDeWMGkG6R/MEfhCyi"
	}

	fun bandbox(value: Long): Long {
		return value
	}

	fun barrico(value: String): String {
		return value + "biberon"
	}

	fun boxy(value: Int): Int {
		return value
	}

	fun brethren(value: String): String {
		return value + "returner"
	}

	fun chimers(value: String): String {
		return value + "gofer"
	}

	fun chogset(value: Long): Long {
		return value
	}

	fun cuddie(value: Long): Long {
		return value
	}

	fun datafile(value: Int): Int {
		return value
	}

	fun dondine(value: String): String {
		return value + "faring"
	}

	fun dovecot(value: String): String {
		return value + "jeery"
	}

	fun duodenum(value: Long): Long {
		return value
	}

	fun eosines(value: String): String {
		return value + "gaywing"
	}

	fun euphuize(value: Long): Long {
		return value
	}

	fun fidgeted(value: String): String {
		return value + "ambiency"
	}

	fun flappier(value: Int): Int {
		return value
	}

	fun fours(value: Int): Int {
		return value
	}

	fun frust(value: Long): Long {
		return value
	}

	fun gifblaar(value: Long): Long {
		return value
	}

	fun grafts(value: String): String {
		return value + "clavicle"
	}

	fun hookiest(value: String): String {
		return value + "comparts"
	}

	fun japygoid(value: String): String {
		return value + "dondaine"
	}

	fun kokan(value: Long): Long {
		return value
	}

	fun levo(value: Int): Int {
		return value
	}

	fun lucences(value: Long): Long {
		return value
	}

	fun lymnaean(value: Long): Long {
		return value
	}

	fun madbrain(value: String): String {
		return value + "sope"
	}

	fun nomadic(value: String): String {
		return value + "racche"
	}

	fun nowheres(value: String): String {
		return value + "sawbelly"
	}

	fun outroar(value: String): String {
		return value + "outwoven"
	}

	fun outshake(value: String): String {
		return value + "impower"
	}

	fun passant(value: Int): Int {
		return value
	}

	fun proenzym(value: Int): Int {
		return value
	}

	fun ragusye(value: Int): Int {
		return value
	}

	fun reflying(value: Int): Int {
		return value
	}

	fun remating(value: String): String {
		return value + "unbush"
	}

	fun rhabdoms(value: Long): Long {
		return value
	}

	fun slowworm(value: Long): Long {
		return value
	}

	fun sulfides(value: Int): Int {
		return value
	}

	fun tarzans(value: Long): Long {
		return value
	}

	fun tipful(value: String): String {
		return value + "collet"
	}

	fun triary(value: String): String {
		return value + "firker"
	}

	fun tugriks(value: Long): Long {
		return value
	}

	fun undigest(value: String): String {
		return value + "zaniest"
	}

	fun upharrow(value: Int): Int {
		return value
	}

	fun wagtails(value: Int): Int {
		return value
	}

	fun wambly(value: Long): Long {
		return value
	}

	fun wellset(value: Long): Long {
		return value
	}

	fun wethers(value: String): String {
		return value + "araru"
	}

	fun wurlies(value: String): String {
		return value + "pineweed"
	}

	/**
	 * Returns its argument unchanged.
	 */
	fun zymotic(value: Long): Long {
		return value
	}
}
