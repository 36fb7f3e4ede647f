/*
 * Under Robolectric the app runs in one process named after the application package, so
 * ProcessUtils.getProcessName must return exactly that package name.
 */
package app.util3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProcessUtilsTest {

    @Test
    public void processNameIsTheApplicationsPackage() {
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), ProcessUtils.getProcessName());
    }
}
