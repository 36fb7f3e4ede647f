/*
 * Checks that resource ids compiled into hxq.nux.R still map to the expected entry names in the
 * app's resources. Two raw ids are checked only for their resource type. The animation id must
 * also load as a layout animation.
 */
package csl.ips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids that the first commit's R classes hold resolve to their resources in the linked APK. */
@RunWith(RobolectricTestRunner.class)
public class LinkedResourcesTest {

    @Test
    public void pinnedIdsResolveToTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        assertEquals("adjurors", resources.getResourceEntryName(hxq.nux.R.layout.adjurors));
        // The raw id is checked only for its type, which must be layout.
        assertEquals("layout", resources.getResourceTypeName(0x7f0d001c));
        assertEquals("miu", resources.getResourceEntryName(hxq.nux.R.string.miu));
        assertEquals("briefly", resources.getResourceEntryName(hxq.nux.R.anim.briefly));
        assertEquals("anim", resources.getResourceTypeName(0x7f010010));
        // loadLayoutAnimation only succeeds if the resource parses as layout-animation XML, not as
        // a plain animation.
        assertNotNull(AnimationUtils.loadLayoutAnimation(context, hxq.nux.R.anim.briefly));
    }
}
