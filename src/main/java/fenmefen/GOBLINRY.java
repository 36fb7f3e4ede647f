/*
 * Shows installed apps in a three-column grid. onCreate fetches the AppViewModel scoped to the
 * host activity. onViewCreated builds the grid and an adapter over appList. observeViewModel
 * refills that list on each emission. The observer uses appAdapter, so it needs onViewCreated to
 * have run first.
 */
package fenmefen;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.lifecycle.ViewModelProvider;

import dalvatra.BaseFragment;

import com.roysolberg.android.R;

import csl.ips.databinding.PillarBinding;

import ixlero.SHODER;

import apps.AppViewModel;

import app.download.ui.GridSpacingItemDecoration;
import app.util2.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

import items.IconItem;

import dorsaren.GASTRIN;

/**
 * Shows the installed apps in a three-column grid, from the host's installed-app list.
 */
public final class GOBLINRY extends BaseFragment {

    private PillarBinding binding;
    private AppViewModel viewModel;

    private GASTRIN appAdapter;
    /**
     * The adapter keeps this same list instance, so the list is changed in place and never
     * reassigned.
     */
    final List<IconItem> appList = new ArrayList<>();

    public static Fragment newInstance() {
        return new GOBLINRY();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to the activity, so it is shared with the host, and the cast throws
        // ClassCastException if the host is not a SHODER.
        viewModel = new ViewModelProvider((SHODER) requireActivity()).get(AppViewModel.class);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        binding = (PillarBinding) getMDataBinding();
        binding.jacamars.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // 10 dp is converted to pixels and used for both gaps.
        int spacing = DensityUtils2.dpToPx(requireContext(), 10f);
        binding.jacamars.addItemDecoration(new GridSpacingItemDecoration(3, spacing, spacing));
        appAdapter = new GASTRIN(requireContext(), appList);
        binding.jacamars.setAdapter(appAdapter);
    }

    @Override
    public void observeViewModel() {
        viewModel.getMInstallAppList().observe(this, list -> {
            // Clearing and then adding replaces the whole list, and no per-item diff is computed,
            // so every cell is refreshed.
            appList.clear();
            appList.addAll(list);
            appAdapter.notifyDataSetChanged();
        });
    }
}
