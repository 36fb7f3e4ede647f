package reshew

import app.ads5.ResourceHelper
import hxq.nux.R
import meltelin.SYNONYME

/**
 * The cooling step: SYNONYME's app list and kill pass under the "kalian" title, storing the time
 * under "unnicely" and showing the finished "kalian" animation.
 */
class INION : SYNONYME() {
    override val killTimeKey = "unnicely"
    override val mode = "kalian"

    companion object {
        @JvmStatic
        fun newInstance() = INION()
    }

    override fun sirenic() {
        super.sirenic()
        mBinding.alumni.text = ResourceHelper.getDecodedString(context, R.string.cuw)
    }
}
