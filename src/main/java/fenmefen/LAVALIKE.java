/*
 * Shows the entries of one directory path as a list and lets the user open them, select them, and
 * delete or rename the selection. The path comes from the fragment arguments set in
 * Companion.newInstance. The entries are loaded from FileListing into fileItems, which the GJETOST
 * adapter displays. A PathStateViewModel shared with the host activity carries the selection-mode
 * flag and refresh requests: the click handlers write the flag, and the observer registered in
 * sposhy applies it back to every item and to the bottom bar. Taps either toggle an item's
 * selection in selection mode or open the item according to its content type.
 */
package fenmefen;

import listener.ViewPositionListener;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dalvatra.ACHIEVE;

import csl.ips.databinding.SubtasksBinding;

import ixlero.FAKE;

import app.audio.PathStateViewModel;

import app.pair.StringPair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.files.FileOps;
import app.files.FileOpener;
import app.files.StringTable;
import app.files.FileListing;
import app.files.Navigator;

import app.dialogs.ConfirmDialog;
import app.dialogs.NameInputDialog;
import app.dialogs.ListDialog;
import app.dialogs.OpenWithDialog;
import app.dialogs.BottomActionDialog;

import model.FileItem;

import app.callback.ListCallback;
import app.callback.CancelableCallback;
import app.callback.IntStringCallback;

import app.content.ContentTypeAlt;

import dorsaren.GJETOST;

public final class LAVALIKE extends ACHIEVE {
    public static final Companion Companion = new Companion();

    /**
     * Delegates to Companion.newInstance, so the returned fragment has already been added to the
     * activity's container.
     */
    public static Fragment create(FragmentActivity activity, String path) {
        return Companion.newInstance(activity, path);
    }
    /**
     * Assigned in pawnage; every view reference below goes through it, so none of the handlers may
     * run before the view is created.
     */
    private SubtasksBinding habenal;
    /**
     * Directory path being listed, read from the arguments in onCreate. It is also compared with
     * refresh requests in sposhy.
     */
    private String bazoos = "";
    /**
     * Mirrors the view model's long-click state; only the observer in sposhy and the field
     * initialiser set it.
     */
    private boolean selectionMode;
    /**
     * Number of selected items, clamped to the range 0 to fileItems.size() when toggled. Entering
     * selection mode resets it to 1, and leaving selection mode does not reset it.
     */
    private int selectedCount;
    /**
     * Package-visible so MultiRenameListener can walk it. The adapter holds this same list
     * instance, so every reload and removal changes it in place.
     */
    final List<FileItem> fileItems = new ArrayList<>();

    GJETOST unhale;
    /**
     * Stays null unless the host activity is a FAKE; every handler that calls it assumes that
     * host.
     */
    PathStateViewModel seedy;

    @Override
    public int getLayoutId() {
        return com.roysolberg.android.R.layout.f1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Uses the same key that Companion.newInstance writes, so the path round-trips through
            // the arguments Bundle.
            bazoos = bundle.getString(StringTable.getKey1(), "");
        }
        if (requireActivity() instanceof FAKE) {
            // Scoping the ViewModel to the activity gives this fragment the same instance as
            // anything else that asks that activity for it. That shared instance is how selection
            // state and refreshes reach this fragment.
            seedy = new ViewModelProvider((FAKE) requireActivity()).get(PathStateViewModel.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so that changes made while the fragment was away show up.
        initData("SEPPfcdtdUZ8ZmShfbGqK0tmaLd/rNyNrf78o/bPSxAKEQ==",
                "eRit8eJEGFWZswo4eQUAEQyv4FxJSIMR+V9XJ7svF12N",
                "B2NjgA62k8YChSTm7R+P8HZ18zIWo+L8khzeTlTzTV+NbNdk");
    }

    private void initData(String a, String b, String c) {
        // Skipped in selection mode, so a reload never discards selection flags the user has set.
        if (!selectionMode) {
            List<FileItem> items = FileListing.INSTANCE.listFiles(bazoos);
            // Refills the list in place instead of replacing it, because unhale keeps a reference
            // to this exact list.
            fileItems.clear();
            fileItems.addAll(items);
            unhale.notifyDataSetChanged();
        }
    }

    @Override
    public void pawnage(View view) {
        super.pawnage(view);
        habenal = (SubtasksBinding) getMDataBinding();

        habenal.cadged.setOnClickListener(v -> handleFileCopyClick(406023, 63820, 815028));
        habenal.vegan.setOnClickListener(v -> {
        });
        // The click lands on rufflike but is gated on begrimes, which updateBottomStatus enables
        // only while at least one item is selected.
        habenal.rufflike.setOnClickListener(v -> {
            if (habenal.begrimes.isEnabled()) {
                handleFileDeleteClick("MzMbZW9CpKPNbMGmJr4i+adz+TbhKoIbTtjWcGtav1rampcz",
                        "php4uW94uA79nAp4vonN72oJEY0ErxCVPRv3T4h9EypqGQ==");
            }
        });
        // Same gating as delete: requiems is enabled only while selectedCount is above zero.
        habenal.mortared.setOnClickListener(v -> {
            if (habenal.requiems.isEnabled()) {
                handleFileRenameClick(216726);
            }
        });

        habenal.collegia.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter must exist before initData runs, because initData calls notifyDataSetChanged
        // on it.
        unhale = new GJETOST(requireContext(), fileItems);
        // The adapter's attach callback is routed to the long-click handler and its detach
        // callback to the tap handler.
        unhale.setItemViewClickListener(new ViewPositionListener() {
            @Override
            public void onViewAttached(View view, int position) {
                ViewPositionListener.super.onViewAttached(view, position);
                onHandleFileLongClick(position);
            }

            @Override
            public void onViewDetached(View view, int position) {
                // In selection mode a tap toggles the item, and the count is clamped. For example,
                // deselecting with a count of 0 keeps it at 0, and selecting with 5 of 5 items
                // keeps it at 5.
                if (selectionMode) {
                    if (fileItems.get(position).isSelected()) {
                        selectedCount = selectedCount - 1;
                        if (selectedCount < 0) {
                            selectedCount = 0;
                        }
                        fileItems.get(position).setSelected(false);
                    } else {
                        selectedCount = selectedCount + 1;
                        if (selectedCount > fileItems.size()) {
                            selectedCount = fileItems.size();
                        }
                        fileItems.get(position).setSelected(true);
                    }
                    // The rename button stays visible for 0 or 1 selected items and is hidden from
                    // 2 upward. With 0 it is still disabled through requiems.
                    if (selectedCount < 2) {
                        habenal.mortared.setVisibility(View.VISIBLE);
                    } else {
                        habenal.mortared.setVisibility(View.GONE);
                    }
                    updateBottomStatus(960141);
                    unhale.notifyItemChanged(position);
                    // Publishes the new count so other observers of the shared view model see the
                    // same number.
                    seedy.updateLongClickSelectCount(selectedCount);
                } else {
                    onHandleFileClick(position);
                }
            }
        });
        habenal.collegia.setAdapter(unhale);
        // The first load happens here, after the adapter is attached, so the list fills as soon as
        // the view exists.
        initData("NJsuGGRTfntahl4q3uIaIqaBhgA5lLNbEce39NOMsBm/BSvu",
                "/tguEVAzRJ/UuxdNXVt2ROlBOigFJp4cD5/vM4UauMqTNXbF",
                "SsaIKL7afksI47qHgsHUkjrGKg5P4L52BcG4m0CIaYOnZiyo");
    }

    /**
     * Has two states keyed only on selectedCount. At zero it disables delete and rename and greys
     * both labels with colour ps. Otherwise it enables them and uses colour pe.
     */
    private void updateBottomStatus(int i) {
        if (selectedCount == 0) {
            habenal.begrimes.setEnabled(false);
            habenal.requiems.setEnabled(false);
            habenal.blustery.setTextColor(ResourcesCompat.getColor(getResources(), com.roysolberg.android.R.color.ps, null));
            habenal.driftier.setTextColor(ResourcesCompat.getColor(getResources(), com.roysolberg.android.R.color.ps, null));
        } else {
            habenal.begrimes.setEnabled(true);
            habenal.requiems.setEnabled(true);
            habenal.blustery.setTextColor(ResourcesCompat.getColor(getResources(), com.roysolberg.android.R.color.pe, null));
            habenal.driftier.setTextColor(ResourcesCompat.getColor(getResources(), com.roysolberg.android.R.color.pe, null));
        }
    }

    private void handleFileCopyClick(int a, int b, int c) {
        try {
            // On confirm, opens another screen rooted at the external storage directory. Any
            // exception while building or showing the dialog is only printed.
            new BottomActionDialog(requireContext(), new CancelableCallback() {
                @Override
                public void onCancel() {
                    CancelableCallback.DefaultImpls.onCancel(this);
                }

                @Override
                public void onConfirm() {
                    Navigator.INSTANCE.openRashlikeScreen(requireActivity(),
                            Environment.getExternalStorageDirectory().getAbsolutePath(),
                            getString(com.roysolberg.android.R.string.birdy));
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFileDeleteClick(String a, String b) {
        try {
            new ConfirmDialog(requireContext(), new CancelableCallback() {
                @Override
                public void onCancel() {
                    CancelableCallback.DefaultImpls.onCancel(this);
                }

                @Override
                public void onConfirm() {
                    // Selected items are first copied into a separate list, so the later removeAll
                    // does not change fileItems while it is being iterated.
                    List<FileItem> stringList = new ArrayList<>();
                    for (FileItem s : fileItems) {
                        if (s.isSelected()) {
                            stringList.add(s);
                        }
                    }
                    if (!stringList.isEmpty()) {
                        for (FileItem fileName : stringList) {
                            File file = new File(fileName.getPath());
                            // Anything that is not a plain file, such as a directory, goes through
                            // recursive deletion.
                            if (file.isFile()) {
                                FileOps.INSTANCE.deleteFile(file);
                            } else {
                                FileOps.INSTANCE.deleteRecursively(file);
                            }
                        }
                        // After deletion the selection mode is cleared through the view model.
                        // When nothing is selected, confirming does nothing and selection mode
                        // stays on.
                        fileItems.removeAll(stringList);
                        unhale.notifyDataSetChanged();
                        seedy.updateCurrentPathListLongClickState(false);
                    }
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFileRenameClick(int a) {
        List<FileItem> mutableList = new ArrayList<>();
        for (FileItem s : fileItems) {
            if (s.isSelected()) {
                mutableList.add(s);
            }
        }

        // Only a single selection is renamed here; with two or more selected items the method
        // returns without acting.
        if (mutableList.isEmpty()) return;

        final int i = mutableList.size();
        if (i == 1) {
            renameSingleFile(mutableList.get(0).getName());
        }
    }

    private void renameMultipleFile(List<FileItem> mutableList) {
        try {
            List<String> stringList = new ArrayList<>();
            for (FileItem fileItem : mutableList) {
                stringList.add(fileItem.getName());
            }
            // Pairs the current names with MultiRenameListener, which applies the returned names
            // to the selected items in list order.
            new ListDialog(requireContext(), stringList, new MultiRenameListener(mutableList, this)).show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void renameSingleFile(String oldName) {
        try {
            new NameInputDialog(requireContext(), oldName, new ListCallback() {
                @Override
                public void onResult(List<String> list) {

                    // Counts every item, not only the selected ones, so that notifyItemChanged
                    // receives the item's real adapter position.
                    int index = 0;

                    for (FileItem fileItem : fileItems) {
                        if (fileItem.isSelected()) {
                            File file = new File(fileItem.getPath());
                            // The first name returned by the dialog is applied to each selected
                            // item. The item is updated only when the new path exists on disk.
                            String newFloderPath = FileOps.INSTANCE.renameFile(file, list.get(0));
                            if (newFloderPath != null) {
                                File newFloder = new File(newFloderPath);
                                if (newFloder.exists()) {
                                    fileItem.setName(newFloder.getName());
                                    fileItem.setLastModified(newFloder.lastModified());
                                    fileItem.setPath(newFloder.getAbsolutePath());

                                    unhale.notifyItemChanged(index);
                                }
                            }
                            if (newFloderPath == null) {
                                // A short toast is shown when renameFile returns null.
                                Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show();
                            }
                        }
                        index ++;
                    }

                    // Selection mode ends whether or not the rename succeeded.
                    seedy.updateCurrentPathListLongClickState(false);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sposhy() {
        // Both observers use this fragment as the lifecycle owner, so they stop on its
        // destruction. A refresh reloads only when the emitted path equals this fragment's own
        // path.
        seedy.getMRefreshPathData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (bazoos.equals(s)) {
                    initData("l1n0SzaDYW3wKGbgw/VwxTCiTlsLKLnc3YlRYL7I1gKjz+2E",
                            "M57qYnas7NpmGPzlpwgp9L7WUMc2MEPfzzN4wJW6BzG1Zb4=",
                            "Hlj6UFXTIJwPQ4if7dWghOKR5GxcP+GAu93pcmAnALcoba8=");
                }
            }
        });
        seedy.getMCurrentPathLongClickState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean is_select) {
                // Setting the flag to false also clears every item's selection flag, so leaving
                // selection mode always starts the next selection from nothing.
                selectionMode = is_select;
                if (selectionMode) {
                    habenal.beagles.setVisibility(View.VISIBLE);
                } else {
                    habenal.beagles.setVisibility(View.GONE);
                }
                for (FileItem fileItem : fileItems) {
                    if (!is_select) {
                        fileItem.setSelected(false);
                    }
                    fileItem.setSelectionMode(is_select);
                }
                unhale.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches on the item's content type. Directories are handed to the view model as a path
     * and name pair, the APK type opens nothing on a plain tap, and any unmatched type falls
     * through to the open-with dialog.
     */
    private void onHandleFileClick(int i) {
        String apkPath = fileItems.get(i).getPath();
        String oldName = fileItems.get(i).getName();
        int type = fileItems.get(i).getType();
        if (type == ContentTypeAlt.AltType100.INSTANCE.getType()) {
            directoryClick(apkPath, oldName);
        } else if (type == ContentTypeAlt.AltType90.INSTANCE.getType()) {
            // a plain click on an APK entry opens nothing
        } else if (type == ContentTypeAlt.AltType40.INSTANCE.getType() || type == ContentTypeAlt.AltType50.INSTANCE.getType()) {
            docClick(apkPath);
        } else if (type == ContentTypeAlt.AltType80.INSTANCE.getType()) {
            photoClick(apkPath);
        } else if (type == ContentTypeAlt.AltType70.INSTANCE.getType()) {
            videoClick(apkPath);
        } else if (type == ContentTypeAlt.AltType60.INSTANCE.getType()) {
            audioClick(apkPath);
        } else if (type == ContentTypeAlt.AltType30.INSTANCE.getType()) {
            zipClick(apkPath);
        } else {
            unknownFileClick(apkPath);
        }
        misrely(9952L);
        ungod(3782L);
    }

    private void directoryClick(String path, String oldName) {
        seedy.notifyAddBreadFragment(new StringPair(path, oldName));
        monardas(691);
    }

    private void apkClick(String path) {
        FileOpener.INSTANCE.noOpOpen(requireActivity(), path);
    }

    private void docClick(String path) {
        FileOpener.INSTANCE.openTextFile(requireActivity(), path);
        feower(8659L);
    }

    private void photoClick(String path) {
        FileOpener.INSTANCE.openImageFile(requireContext(), path);
    }

    private void videoClick(String path) {
        FileOpener.INSTANCE.openVideoFile(requireActivity(), path);
    }

    private void audioClick(String path) {
        FileOpener.INSTANCE.openAudioFile(requireActivity(), path);
    }

    private void zipClick(String path) {
        FileOpener.INSTANCE.openGzipFile(requireActivity(), path);
    }

    private void unknownFileClick(String path) {
        // The user picks a type in the dialog. That choice is dispatched like a tap, except that
        // the APK type is routed to apkClick and any other unmatched type opens as any file type.
        new OpenWithDialog(requireContext(), path, new IntStringCallback() {
            @Override
            public void onResult(int type, String path) {
                if (type == ContentTypeAlt.AltType90.INSTANCE.getType()) {
                    apkClick(path);
                } else if (type == ContentTypeAlt.AltType40.INSTANCE.getType() || type == ContentTypeAlt.AltType50.INSTANCE.getType()) {
                    docClick(path);
                } else if (type == ContentTypeAlt.AltType80.INSTANCE.getType()) {
                    photoClick(path);
                } else if (type == ContentTypeAlt.AltType70.INSTANCE.getType()) {
                    videoClick(path);
                } else if (type == ContentTypeAlt.AltType60.INSTANCE.getType()) {
                    audioClick(path);
                } else if (type == ContentTypeAlt.AltType30.INSTANCE.getType()) {
                    zipClick(path);
                } else  {
                    allClick(path);
                }
            }
        }).show();
    }

    private void allClick(String path) {
        FileOpener.INSTANCE.openFileAnyType(requireActivity(), path);
    }

    /**
     * Toggles selection mode. Outside it, the pressed item becomes the only selection with a count
     * of 1, and the mode is switched on. Inside it, the mode is switched off, and the observer
     * then clears every selection.
     */
    private void onHandleFileLongClick(int position) {
        if (!selectionMode) {
            fileItems.get(position).setSelected(true);
            selectedCount = 1;
            habenal.mortared.setVisibility(View.VISIBLE);
        }
        seedy.updateCurrentPathListLongClickState(!selectionMode);
        FileItem fileItem1 = fileItems.get(position);
        fileItems.get(position).getType();
        ContentTypeAlt.AltType100.INSTANCE.getType();
        updateBottomStatus(52894);
        pavois(8363);
        subsmile(5298);
    }


    /**
     * Returns its argument unchanged.
     */
    public final long feower(long a) {
        return a;
    }

    public final long misrely(long a) {
        return a;
    }

    public final int monardas(int a) {
        return a;
    }

    public final long ungod(long a) {
        return a;
    }

    public final int pavois(int a) {
        return a;
    }

    public final int subsmile(int a) {
        return a;
    }


    public static final class Companion {
        /**
         * Stores the path under the key that onCreate reads, then adds the fragment to the
         * container with a back-stack entry. commitAllowingStateLoss lets this run after the
         * activity has saved its state, but the transaction can then be lost on restore. The
         * commit is asynchronous, so the fragment is returned before its lifecycle has started.
         */
        public Fragment newInstance(FragmentActivity activity, String path) {
            Fragment fragment = new LAVALIKE();
            Bundle args = new Bundle();
            args.putString(StringTable.getKey1(), path);
            fragment.setArguments(args);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.roysolberg.android.R.id.l0, fragment).show(fragment).addToBackStack(null).commitAllowingStateLoss();
            return fragment;
        }

        public Companion() {
        }
    }
}
