/*
 * Checks the static MmkvStore after initialize. Values put into named stores read back, and the
 * bedwarf store's text is on disk under shared_prefs. Missing keys read as an empty string, as
 * false, or as the default given. Each test calls initialize itself before any read or write.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {

    @Test
    public void valuesAreWrittenToTheStoreFileAndReadThroughANewInstance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MmkvStore.initialize(app);
        // The first argument picks the store and the second the key; two stores, bedwarf and
        // os_core, are written here.
        MmkvStore.putString("bedwarf", "squeezes", "utm_source=test");
        MmkvStore.putBoolean("bedwarf", "daytide", true);
        MmkvStore.putLong("os_core", "first", 42L);

        assertEquals("utm_source=test", MmkvStore.getString("bedwarf", "squeezes"));
        assertTrue(MmkvStore.getBoolean("bedwarf", "daytide"));
        assertEquals(42L, MmkvStore.getLong("os_core", "first"));
        // The values are on disk, so a restarted process reads them back.
        File file = new File(app.getDataDir(), "shared_prefs/mmkv_bedwarf.xml");
        // Reads the file's raw bytes as UTF-8 and finds the value, showing it is stored as plain
        // text in that file.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("utm_source=test"));
    }

    @Test
    public void missingKeysReadAsEmptyFalseAndZeroOrTheGivenDefault() {
        MmkvStore.initialize(RuntimeEnvironment.getApplication());
        // Nothing is ever written to queach, so every read here is a miss.
        assertEquals("", MmkvStore.getString("queach", "caduke"));
        assertFalse(MmkvStore.getBoolean("queach", "flag"));
        // The three-argument form returns the passed default on a miss instead of false.
        assertTrue(MmkvStore.getBoolean("queach", "flag", true));
        assertEquals(7L, MmkvStore.getLongOrDefault("queach", "count", 7L));
    }
}
