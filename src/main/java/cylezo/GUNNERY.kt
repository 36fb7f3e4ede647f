package cylezo

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.ContentType
import app.files.Navigator
import com.roysolberg.android.R
import csl.ips.databinding.FassaiteBinding
import dalvatra.ACHIEVE
import item.FeatureItem
import listener.ViewPositionListener
import lt.ItemListAdapter

/**
 * The main screen's clean tab: the list of the clean features, each opening its scan screen. The
 * host creates it by class name, so it keeps the public no-arg constructor.
 */
class GUNNERY : ACHIEVE() {

    private lateinit var binding: FassaiteBinding
    private var features: MutableList<FeatureItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.bj
    }

    override fun pawnage(info: View) {
        super.pawnage(info)
        binding = getMDataBinding() as FassaiteBinding
        // As a tab of the main screen it has no screen of its own to close.
        binding.pared.visibility = View.GONE
        binding.ton.setText(getString(R.string.sweety))
        binding.sades.setText(getString(R.string.slopped))
        features.clear()

        features.add(FeatureItem(R.drawable.fq, getString(R.string.buccinae), getString(R.string.muriti), getString(R.string.ballgame), ContentType.Type70.type))
        features.add(FeatureItem(R.drawable.fq, getString(R.string.hareld), getString(R.string.hippuria), getString(R.string.lauding), ContentType.Type80.type))
        features.add(FeatureItem(R.drawable.fq, getString(R.string.behoving), getString(R.string.rabban), getString(R.string.lauding), ContentType.Type90.type))
        features.add(FeatureItem(R.drawable.fq, getString(R.string.sireless), getString(R.string.nishiki), getString(R.string.lauding), ContentType.Type100.type))

        binding.goatweed.setLayoutManager(LinearLayoutManager(requireContext()))
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.od, null)
        if (drawable != null) {
            val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(drawable)
            binding.goatweed.addItemDecoration(itemDecoration)
        }
        val adapter = ItemListAdapter(requireContext(), features)
        adapter.setItemViewClickListener(object : ViewPositionListener {
            override fun onViewDetached(view: View?, position: Int) {
                handleItemClick(position)
            }
        })
        binding.goatweed.setAdapter(adapter)
    }

    /**
     * Opens the feature's screen at once when storage permission is held, otherwise once it is
     * granted.
     */
    private fun handleItemClick(position: Int) {
        val type = features.get(position).type
        if (checkPermission()) {
            openFeature(type)
        } else {
            requestPermission {
                openFeature(type)
            }
        }
    }

    private fun openFeature(type: Int) {
        when (type) {
            ContentType.Type80.type -> Navigator.openPanchartScreen(requireActivity())
            ContentType.Type90.type -> Navigator.openAppScanScreen(requireActivity())
            ContentType.Type100.type -> Navigator.openChumpakaScreen(requireActivity())
            else -> Navigator.openHunkersScreen(requireActivity())
        }
    }
}
