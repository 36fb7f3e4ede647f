package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import model.FileItem;

/**
 * Orders file items by type, highest type first.
 */
public final class FileTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        return ComparisonsKt.compareValues(((FileItem) o2).getType(), ((FileItem) o).getType());
    }
}
