/*
 * Resolves the csl.ips.formless authority through Robolectric's content resolver and checks that a
 * local FORMLESS instance answers it. It then calls query, getType, insert, delete and update once
 * each, expecting null or zero from every call.
 */
package ralrevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's FORMLESS provider answers every query with no data and changes no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FormlessProviderTest {

    @Test
    public void queryThroughTheResolverFindsNoData() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://csl.ips.formless/items");

        // acquireContentProviderClient returns null when no provider holds the authority, which
        // would make the next line throw; the client is closed once checked.
        ContentProviderClient client = resolver.acquireContentProviderClient(uri);
        assertTrue(client.getLocalContentProvider() instanceof FORMLESS);
        client.close();

        // A null cursor, null type and null insert URI, and a count of zero from both delete and
        // update.
        assertNull(resolver.query(uri, null, null, null, null));
        assertNull(resolver.getType(uri));
        assertNull(resolver.insert(uri, new ContentValues()));
        assertEquals(0, resolver.delete(uri, null, null));
        assertEquals(0, resolver.update(uri, new ContentValues(), null, null));
    }
}
