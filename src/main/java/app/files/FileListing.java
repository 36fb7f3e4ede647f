/*
 * Builds the entries of a directory listing. Each child of a path becomes a FileItem carrying its
 * name, icon, absolute path, modification time and a content type. The type comes from
 * getFileType, which tries its suffix tests in a fixed order, and the icon follows from that type;
 * readable directories get their own type and icon instead. The list is then sorted by descending
 * type through FileTypeComparator. All suffix tests ignore case and use the extension tables
 * below.
 */
package app.files;

import com.roysolberg.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import model.FileItem;

import app.content.ContentTypeAlt;

public final class FileListing {
    public static final FileListing INSTANCE = new FileListing();


    /**
     * Each table entry includes the leading dot, so a name must end with dot plus extension:
     * report.TXT matches .txt, but a file named just txt does not.
     */
    public static final String[] TEXT_EXTENSIONS = {".txt", ".xml", ".js", ".html", ".log"};
    public static final String[] ARCHIVE_EXTENSIONS = {".zip", ".rar", ".7z", ".tar"};
    public static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".csv"};
    public static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".ogg"};
    public static final String[] VIDEO_EXTENSIONS = {".m4v", ".mp4", ".f4v", ".avi", ".mkv", ".vob", ".flv", ".3gp", ".mpg", ".mov", ".mpeg", ".rmvb"};
    public static final String[] IMAGE_EXTENSIONS = {".png", ".jpg", ".jpeg", ".png", ".gif", ".webp"};


    /**
     * Returns an empty list when the path does not exist or has no children. It is also empty when
     * the path is a regular file or cannot be read, because File.listFiles gives null in those
     * cases.
     */
    public final List<FileItem> listFiles(String str) {
        ArrayList arrayList = new ArrayList();
        File file = new File(str);
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && !(listFiles.length == 0)) {
                int length = listFiles.length;
                int i = 0;

                while (i < length) {
                    File file2 = listFiles[i];
                    int type100;
                    int icon;
                    // An unreadable directory falls through to name-based typing like a regular
                    // file, so it is listed under whatever type its name suggests.
                    if (file2.isDirectory() && file2.canRead()) {
                        type100 = ContentTypeAlt.AltType100.INSTANCE.getType();
                        icon = R.drawable.ji;
                    } else {
                        type100 = INSTANCE.getFileType(file2.getName());
                        int type50 = ContentTypeAlt.AltType50.INSTANCE.getType();
                        // Icon by type: text gets ev, documents get a per-format icon, archives
                        // get mo, audio gets cv, and every other type gets gy.
                        if (type100 == type50) {
                            icon = R.drawable.ev;
                        } else {
                            int type40 = ContentTypeAlt.AltType40.INSTANCE.getType();
                            if (type100 == type40) {
                                // The document icon is picked by the same suffixes as
                                // DOCUMENT_EXTENSIONS, again ignoring case; csv shares the
                                // spreadsheet icon with xls and xlsx.
                                if (StringsKt.endsWith(file2.getName(), ".pdf", true)) {
                                    icon = R.drawable.eu;
                                } else if (StringsKt.endsWith(file2.getName(), ".doc", true) || StringsKt.endsWith(file2.getName(), ".docx", true)) {
                                    icon = R.drawable.cl;
                                } else if (StringsKt.endsWith(file2.getName(), ".xls", true) || StringsKt.endsWith(file2.getName(), ".xlsx", true) || StringsKt.endsWith(file2.getName(), ".csv", true)) {
                                    icon = R.drawable.gf;
                                } else if (StringsKt.endsWith(file2.getName(), ".ppt", true) || StringsKt.endsWith(file2.getName(), ".pptx", true)) {
                                    icon = R.drawable.md;
                                } else {
                                    icon = R.drawable.ev;
                                }
                            } else {
                                int type30 = ContentTypeAlt.AltType30.INSTANCE.getType();
                                if (type100 == type30) {
                                    icon = R.drawable.mo;
                                } else {
                                    int type60 = ContentTypeAlt.AltType60.INSTANCE.getType();
                                    if (type100 == type60) {
                                        icon = R.drawable.cv;
                                    } else {
                                        icon = R.drawable.gy;
                                    }
                                }
                            }
                        }
                    }
                    arrayList.add(new FileItem(file2.getName(), icon, file2.getAbsolutePath(), file2.lastModified(), type100, false, false, 96, null));
                    i++;
                }
                // Sorting is skipped for zero or one entry, where order cannot change. The
                // comparator compares the second item's type with the first's, so higher type
                // values come first. sortWith is stable, so items with equal types keep the order
                // listFiles returned them in.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new FileTypeComparator());
                }
            }
        }
        return arrayList;
    }

    /**
     * Checks run in a fixed order and the first match wins: the StringTable suffix, then text,
     * document, archive, image, video and audio. For example, photo.JPG fails the earlier tests
     * and returns AltType80's type, while notes.log returns AltType50's. A name matching none of
     * the tests gives AltType0's type.
     */
    public final int getFileType(String str) {
        try {
            if (matchesFixedSuffix(str)) {
                return ContentTypeAlt.AltType90.INSTANCE.getType();
            } else if (isTextFile(str)) {
                return ContentTypeAlt.AltType50.INSTANCE.getType();
            } else if (isDocumentFile(str)) {
                return ContentTypeAlt.AltType40.INSTANCE.getType();
            } else if (isArchiveFile(str)) {
                return ContentTypeAlt.AltType30.INSTANCE.getType();
            } else if (isImageFile(str)) {
                return ContentTypeAlt.AltType80.INSTANCE.getType();
            } else if (isVideoFile(str)) {
                return ContentTypeAlt.AltType70.INSTANCE.getType();
            } else if (isAudioFile(str)) {
                return ContentTypeAlt.AltType60.INSTANCE.getType();
            }
        } catch (Exception e) {
            // The exception is only printed; the method then falls through to the AltType0 default
            // like an unmatched name.
            e.printStackTrace();
        }
        return ContentTypeAlt.AltType0.INSTANCE.getType();
    }

    /**
     * Each is*File test returns true on the first extension of its table that the name ends with,
     * ignoring case, and false when none match.
     */
    public final boolean isAudioFile(String str) {
        for (String str2 : AUDIO_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isDocumentFile(String str) {
        for (String str2 : DOCUMENT_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isTextFile(String str) {
        for (String str2 : TEXT_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isImageFile(String str) {
        for (String str2 : IMAGE_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isVideoFile(String str) {
        for (String str2 : VIDEO_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isArchiveFile(String str) {
        for (String str2 : ARCHIVE_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches a name ending with the StringTable.getKey18 result, ignoring case. getFileType runs
     * this test before every extension table.
     */
    public final boolean matchesFixedSuffix(String str) {
        return StringsKt.endsWith(str, StringTable.getKey18(), true);
    }
}
