/*
 * Writes real files under Robolectric's external storage and checks the singleton FileScanner,
 * FileListing and FileOps against them. The tests cover path collection by scan, folders sorting
 * first in listings, deletes removing files from disk and from later scans, case-insensitive
 * extension checks, depth-limited scanning, and rename refusing a taken name. FileScanner keeps
 * its paths between calls, so the scan helper clears them before each run.
 */
package app.media.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.content.ContentTypeAlt;
import app.files.FileListing;
import app.files.FileOps;
import model.FileItem;

@RunWith(RobolectricTestRunner.class)
public class FileScannerTest {

    /**
     * Creates any missing parent folders, then writes the given number of zero bytes and returns
     * the file.
     */
    private static File put(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Clearing first keeps paths from an earlier scan out of the result; the two zero arguments
     * are passed as they are.
     */
    private static void scan(String path) throws InterruptedException {
        FileScanner.INSTANCE.clearPaths();
        // scanStoragePath is a suspend function, so runBlocking drives it to the end.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileScanner.INSTANCE.scanStoragePath(path, 0L, 0, continuation));
    }

    @Test
    public void scanFindsFilesOnStorageAndDeleteRemovesThem() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "Download/junk");
        File photo = put(root, "a.jpg", 10);
        File song = put(new File(root, "music"), "b.mp3", 20);

        // Scanning from the storage root reaches both the file in root and the one a folder below.
        scan(Environment.getExternalStorageDirectory().getAbsolutePath());
        List<String> paths = FileScanner.INSTANCE.getPaths();
        assertTrue(paths.contains(photo.getAbsolutePath()));
        assertTrue(paths.contains(song.getAbsolutePath()));

        List<FileItem> listed = FileListing.INSTANCE.listFiles(root.getAbsolutePath());
        // root holds a.jpg and the folder music; listing covers only one level, so b.mp3 inside
        // music is not counted, giving two items.
        assertEquals(2, listed.size());
        // Folders sort first: their type code is the highest.
        assertEquals("music", listed.get(0).getName());
        // A folder is reported with AltType100's type code.
        assertEquals(ContentTypeAlt.AltType100.INSTANCE.getType(), listed.get(0).getType());

        assertTrue(FileOps.INSTANCE.deleteFile(photo));
        // Removes what is left, the music folder with b.mp3, and then root itself.
        FileOps.INSTANCE.deleteRecursively(root);
        assertFalse(root.exists());
        // Listing a folder that no longer exists gives an empty list.
        assertTrue(FileListing.INSTANCE.listFiles(root.getAbsolutePath()).isEmpty());
        scan(Environment.getExternalStorageDirectory().getAbsolutePath());
        // The fresh scan cleared the old paths, so the deleted song's path no longer appears.
        assertFalse(FileScanner.INSTANCE.getPaths().contains(song.getAbsolutePath()));
    }

    @Test
    public void extensionsAreMatchedWhateverTheirCase() {
        assertTrue(FileListing.INSTANCE.isImageFile("IMG_0001.JPG"));
        assertTrue(FileListing.INSTANCE.isDocumentFile("Report.PDF"));
        assertTrue(FileListing.INSTANCE.isVideoFile("VID_0001.MP4"));
    }

    @Test
    public void scanStopsBelowFourLevelsOfFolders() throws Exception {
        File base = new File(Environment.getExternalStorageDirectory(), "deep");
        // kept.txt sits three folders below base and skipped.txt five; scanning from base finds
        // the first but not the second.
        File shallow = put(new File(base, "1/2/3"), "kept.txt", 1);
        File deep = put(new File(base, "1/2/3/4/5"), "skipped.txt", 1);

        scan(base.getAbsolutePath());
        assertTrue(FileScanner.INSTANCE.getPaths().contains(shallow.getAbsolutePath()));
        assertFalse(FileScanner.INSTANCE.getPaths().contains(deep.getAbsolutePath()));
    }

    @Test
    public void renameKeepsTheFolderAndRefusesAnExistingName() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        put(dir, "taken.txt", 1);
        // createFile takes a folder path and a name, and returns true once the file is made.
        assertTrue(FileOps.INSTANCE.createFile(dir.getAbsolutePath(), "old.txt"));

        // taken.txt already exists, so renaming returns null and old.txt stays in place, as the
        // next rename of it succeeds.
        assertEquals(null, FileOps.INSTANCE.renameFile(new File(dir, "old.txt"), "taken.txt"));
        // A successful rename returns the new absolute path in the same folder.
        assertEquals(new File(dir, "new.txt").getAbsolutePath(), FileOps.INSTANCE.renameFile(new File(dir, "old.txt"), "new.txt"));
        assertFalse(new File(dir, "old.txt").exists());
    }
}
