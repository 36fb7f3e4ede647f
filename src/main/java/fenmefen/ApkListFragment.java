/*
 * Shows the locally stored APKs in a three-column grid and deletes one once the user confirms.
 * onCreate obtains the activity-scoped view model, onViewCreated wires the RecyclerView and its
 * adapter over apkList, and observeViewModel refills apkList whenever the view model publishes a
 * new local APK list. The adapter's item callbacks open a message dialog whose listener later
 * calls startDeleteApkFile, which removes the database record, then the file, then the list entry
 * and its tile.
 */
package fenmefen;

import listener.ViewPositionListener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import dalvatra.BaseFragment;

import com.roysolberg.android.R;

import csl.ips.databinding.PillarBinding;

import ixlero.SHODER;

import apps.AppViewModel;

import app.download.ui.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.DensityUtils2;
import app.files.AppContextHolder;

import app.dialogs.MessageDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import items.IconItem;

import dorsaren.GASTRIN;

public final class ApkListFragment extends BaseFragment {

    /**
     * Holds the factory used by the static newInstance; the null marker is ignored, since that
     * Companion constructor just delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static Fragment newInstance() {
        return Companion.newInstance();
    }

    private PillarBinding binding;
    private AppViewModel viewModel;

    private GASTRIN apkAdapter;
    /**
     * Shared by the adapter and both dialog listeners, which read it by position and by id; being
     * final, it is only ever cleared, refilled or shrunk in place, so every holder keeps seeing
     * the same list.
     */
    final List<IconItem> apkList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.dw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the host activity, so it is only obtained when that activity
        // is an SHODER.
        if (requireActivity() instanceof SHODER) {
            viewModel = new ViewModelProvider((SHODER) requireActivity()).get(AppViewModel.class);
        }
        passInt(4671);
        returnInt(6927);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        binding = (PillarBinding) getMDataBinding();
        // The span count of 3 here matches the count given to the spacing decoration below.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.jacamars.setLayoutManager(layoutManager);

        // 10 dp converted to pixels for this screen, passed as both spacing arguments of the
        // decoration.
        int parameters = DensityUtils2.dpToPx(requireContext(), 10f);
        binding.jacamars.addItemDecoration(new GridSpacingItemDecoration(3, parameters, parameters));

        apkAdapter = new GASTRIN(requireContext(), apkList);
        // Both item actions ask for confirmation before deleting the APK
        apkAdapter.setItemViewClickListener(new ViewPositionListener() {
            @Override
            public void onViewAttached(View v, int position) {
                // Both callbacks show the same message and differ only in the listener class, and
                // each listener reads the item at position as soon as it is built, before the
                // dialog shows.
                String message = AppContextHolder.provider.getApplication().getString(R.string.angula);
                new MessageDialog(requireContext(), message, new ApkDeleteDismissListener(ApkListFragment.this, position)).show();
            }

            @Override
            public void onViewDetached(View v, int position) {
                String message = AppContextHolder.provider.getApplication().getString(R.string.angula);
                new MessageDialog(requireContext(), message, new ApkDeleteConfirmListener(ApkListFragment.this, position)).show();
            }
        });
        binding.jacamars.setAdapter(apkAdapter);
    }

    @Override
    public void observeViewModel() {
        // viewModel is only assigned in onCreate when the host is an SHODER, so this needs that
        // host. The observer is bound to the fragment's lifecycle, and each emission replaces the
        // whole list and rebinds every tile.
        LiveData<List<IconItem>> localApkList = viewModel.getMLocalApkList();
        localApkList.observe(this, matchList -> {
            apkList.clear();
            apkList.addAll(matchList);
            apkAdapter.notifyDataSetChanged();
        });
        returnLong(2698L);
        appendSuffix("wanga");
        passLong(9593L);
    }

    /**
     * 执行删除APK文件
     */
    final void startDeleteApkFile(IconItem iconItem, int index) {
        // The record goes through the view model first; the item's label then serves as the APK's
        // file path, and nothing on disk is touched when that path does not exist.
        long pId = iconItem.getId();
        viewModel.deletePackages(pId);

        String label = iconItem.getLabel();
        File file = new File(label);
        if (file.exists()) {
            file.delete();
        }

        // The index is the item's position in apkList when the dialog is confirmed. The tiles
        // after it are rebound, so each keeps its own position.
        apkList.remove(index);
        apkAdapter.notifyItemRemoved(index);
        // The count is taken after removal: with 5 items and index 2, 4 remain, so 4 - 2 = 2
        // tiles, at positions 2 and 3, are rebound.
        apkAdapter.notifyItemRangeChanged(index, apkList.size() - index);
    }

    /**
     * passInt, passLong, returnLong and returnInt hand back their argument as is; appendSuffix
     * returns the text followed by "drails".
     */
    public final int passInt(int value) {
        return value;
    }

    public final long passLong(long value) {
        return value;
    }

    public final String appendSuffix(String text) {
        return text + "drails";
    }

    public final long returnLong(long value) {
        return value;
    }

    public final int returnInt(int value) {
        return value;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Fragment newInstance() {
            return new ApkListFragment();
        }
    }
}
