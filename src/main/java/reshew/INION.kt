package reshew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ads5.BackgroundKiller
import app.ads5.ResourceHelper
import app.util2.AppInfo
import app.util2.PreferenceStore
import app.util2.TimeUtils
import dranodor.CRABMILL
import forums.AppListViewModel
import forums.EQUALIST
import hxq.nux.R
import hxq.nux.databinding.LingaBinding
import util.ViewUtils

/**
 * The cooling step: lists the apps the scan found and, on the button, ends their background
 * processes, stores the time under "unnicely" and shows the finished "kalian" animation.
 */
class INION : CRABMILL<LingaBinding>() {
    private val appListModel: AppListViewModel by activityViewModels()
    private var apps = emptyList<AppInfo>()

    companion object {
        @JvmStatic
        fun newInstance() = INION()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LingaBinding.inflate(inflater, container, false)

    override fun sirenic() {
        ViewUtils.hideView(mBinding.aminase)
        apps = appListModel.mLDAppList.value ?: emptyList()
        mBinding.coydogs.text = apps.size.toString()
        mBinding.alumni.text = ResourceHelper.getDecodedString(context, R.string.cuw)
        mBinding.suist.text = ResourceHelper.getDecodedString(context, R.string.icefalls)
        mBinding.suist.setOnClickListener {
            val context = context ?: return@setOnClickListener
            apps.forEach { BackgroundKiller.killBackground(context, it.packageName) }
            PreferenceStore.putLong("unnicely", TimeUtils.currentMillis())
            mCallbacks?.onFragmentChange(EQUALIST.newInstance("kalian", "rayon"), false)
        }
    }

    override fun scamble() {
    }
}
