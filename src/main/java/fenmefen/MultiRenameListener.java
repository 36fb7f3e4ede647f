/*
 * Applies a list of new names to the selected items of a LAVALIKE's file list, in list order.
 * Renaming happens only when the number of names equals the size of originalItems. The n-th
 * selected item in the owner's fileItems gets the n-th name. Selection mode is then cleared
 * through the owner's view model in every case.
 */
package fenmefen;

import app.files.FileOps;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import model.FileItem;

import app.callback.ListCallback;

public final class MultiRenameListener implements ListCallback {
    public final List<FileItem> originalItems;
    public final LAVALIKE owner;

    @Override
    public void onResult(List<String> list) {
        // With a count mismatch nothing is renamed. For example, 3 selected items and 2 names
        // leave every file as it was, but selection mode still ends.
        if (list.size() == originalItems.size()) {

            // Walks the owner's live list rather than originalItems, so the pairing of names to
            // files relies on the selection being unchanged since the dialog opened.
            Iterator<FileItem> o = owner.fileItems.iterator();
            int index = 0;
            while (o.hasNext()) {
                FileItem fileItem = (FileItem) o.next();
                if (fileItem.isSelected()) {
                    File file = new File(fileItem.getPath());
                    if (index < list.size()) {
                        String newFloderPath = FileOps.INSTANCE.renameFile(file, list.get(index));
                        if (newFloderPath != null) {
                            File newFloder = new File(newFloderPath);
                            if (newFloder.exists()) {
                                fileItem.setName(newFloder.getName());
                                fileItem.setLastModified(newFloder.lastModified());
                                fileItem.setPath(newFloder.getAbsolutePath());
                            }
                        }
                    }
                    // Advances only on selected items, keeping it aligned with the position in the
                    // list of names.
                    index += 1;
                }
            }

            owner.unhale.notifyDataSetChanged();
        }

        owner.seedy.updateCurrentPathListLongClickState(false);
    }

    public MultiRenameListener(List<FileItem> items, LAVALIKE lavalike) {
        originalItems = items;
        owner = lavalike;
    }
}
