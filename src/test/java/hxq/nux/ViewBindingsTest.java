/*
 * Robolectric tests that inflate each generated binding of the hxq.nux layouts and look resources
 * up by their R constants. The first test builds one inflater from an AppCompat-themed context and
 * reuses it for the map of inflate references, the nested-binding and container-id checks, and the
 * attached-row check. Only the dialog check inflates from the dialog's own context. The second
 * test reads names back through the application's Resources, so each assertion ties a generated
 * constant to the resource name it must point at.
 */
package hxq.nux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hxq.nux.databinding.AdjurorsBinding;
import hxq.nux.databinding.AgenizesBinding;
import hxq.nux.databinding.BoracesBinding;
import hxq.nux.databinding.CalfkillBinding;
import hxq.nux.databinding.ChanfronBinding;
import hxq.nux.databinding.DedimusBinding;
import hxq.nux.databinding.DowelingBinding;
import hxq.nux.databinding.EmblazedBinding;
import hxq.nux.databinding.ExoteryBinding;
import hxq.nux.databinding.EyelidsBinding;
import hxq.nux.databinding.FratryBinding;
import hxq.nux.databinding.GrunswelBinding;
import hxq.nux.databinding.JacaminBinding;
import hxq.nux.databinding.JeanyBinding;
import hxq.nux.databinding.LaconismBinding;
import hxq.nux.databinding.LingaBinding;
import hxq.nux.databinding.MoietyBinding;
import hxq.nux.databinding.MyotomeBinding;
import hxq.nux.databinding.PommelsBinding;
import hxq.nux.databinding.ReifBinding;
import hxq.nux.databinding.SecesherBinding;
import hxq.nux.databinding.SwabsBinding;
import hxq.nux.databinding.TeazerBinding;
import hxq.nux.databinding.TerracedBinding;
import hxq.nux.databinding.VageBinding;
import hxq.nux.databinding.VanillicBinding;
import hxq.nux.databinding.WienieBinding;
import hxq.nux.databinding.WirehairBinding;

/** The hxq.nux view bindings bind their layouts, and the ids the R classes hold name their resources. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /**
     * Wraps the application in an AppCompat theme so that layouts using AppCompat widgets or theme
     * attributes can resolve them during inflation; every inflater in the first test starts from
     * this context.
     */
    private static Context themedContext() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        // A LinkedHashMap keeps insertion order, so the loop inflates in the order listed and a
        // failure names the first broken layout by its key. Each value is the one-argument
        // inflate, which builds the layout without a parent.
        Map<String, Function<LayoutInflater, ViewBinding>> bindings = new LinkedHashMap<>();
        bindings.put("adjurors", AdjurorsBinding::inflate);
        bindings.put("agenizes", AgenizesBinding::inflate);
        bindings.put("boraces", BoracesBinding::inflate);
        bindings.put("calfkill", CalfkillBinding::inflate);
        bindings.put("chanfron", ChanfronBinding::inflate);
        bindings.put("dedimus", DedimusBinding::inflate);
        bindings.put("doweling", DowelingBinding::inflate);
        bindings.put("emblazed", EmblazedBinding::inflate);
        bindings.put("exotery", ExoteryBinding::inflate);
        bindings.put("eyelids", EyelidsBinding::inflate);
        bindings.put("fratry", FratryBinding::inflate);
        bindings.put("grunswel", GrunswelBinding::inflate);
        bindings.put("jacamin", JacaminBinding::inflate);
        bindings.put("jeany", JeanyBinding::inflate);
        bindings.put("laconism", LaconismBinding::inflate);
        bindings.put("linga", LingaBinding::inflate);
        bindings.put("moiety", MoietyBinding::inflate);
        bindings.put("myotome", MyotomeBinding::inflate);
        bindings.put("pommels", PommelsBinding::inflate);
        bindings.put("reif", ReifBinding::inflate);
        bindings.put("secesher", SecesherBinding::inflate);
        bindings.put("swabs", SwabsBinding::inflate);
        bindings.put("teazer", TeazerBinding::inflate);
        bindings.put("terraced", TerracedBinding::inflate);
        bindings.put("vage", VageBinding::inflate);
        bindings.put("vanillic", VanillicBinding::inflate);
        bindings.put("wienie", WienieBinding::inflate);
        bindings.put("wirehair", WirehairBinding::inflate);

        Context context = themedContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // An inflation error throws out of apply before the assertion runs; the assertion itself
        // only catches a binding whose root is null. In both cases the key identifies the layout.
        for (Map.Entry<String, Function<LayoutInflater, ViewBinding>> entry : bindings.entrySet()) {
            View root = entry.getValue().apply(inflater).getRoot();
            assertNotNull(entry.getKey(), root);
        }

        // Included layouts bind to their own binding, and the containers the activities fill are
        // the roots the R ids name.
        EmblazedBinding emblazed = EmblazedBinding.inflate(inflater);
        // gladite is a nested binding for an included layout, and the test expects that included
        // root to carry the id R.id.gladite rather than whatever id the included layout declares.
        assertEquals(R.id.gladite, emblazed.gladite.getRoot().getId());
        // fictious is a second nested binding; this only checks that its trudges field was bound
        // to a view.
        assertNotNull(emblazed.fictious.trudges);
        LingaBinding linga = LingaBinding.inflate(inflater);
        assertEquals(R.id.unidling, linga.unidling.getRoot().getId());
        assertNotNull(linga.unidling.justico);
        // findViewById searches the root and all of its descendants, so these checks only prove
        // that each id exists somewhere in the inflated tree, at any depth.
        assertNotNull(TerracedBinding.inflate(inflater).getRoot().findViewById(R.id.pinenes));
        assertNotNull(MyotomeBinding.inflate(inflater).getRoot().findViewById(R.id.hireman));
        assertNotNull(AdjurorsBinding.inflate(inflater).getRoot().findViewById(R.id.juise));
        View fratry = FratryBinding.inflate(inflater).getRoot();
        assertNotNull(fratry.findViewById(R.id.fearful));
        assertNotNull(fratry.findViewById(R.id.subch));

        // ConfirmDialog sizes the laconism root through MarginLayoutParams once it is the content.
        Dialog dialog = new Dialog(context, R.style.hencoops);
        // Inflating from the dialog's context, not the shared inflater, makes the layout pick up
        // the hencoops dialog theme.
        LaconismBinding laconism = LaconismBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(laconism.getRoot());
        // The layout params are assigned when the dialog installs the root as its content. The
        // assertion guarantees that a cast of them to MarginLayoutParams will not throw.
        assertTrue(laconism.getRoot().getLayoutParams() instanceof ViewGroup.MarginLayoutParams);

        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true, the three-argument inflate adds the root to parent; assertSame
        // checks it went into that exact FrameLayout instance.
        MoietyBinding row = MoietyBinding.inflate(inflater, parent, true);
        assertSame(parent, row.getRoot().getParent());
    }

    @Test
    public void pinnedIdsResolveToTheirNames() {
        // A plain application context is enough here, since this test only reads resources and
        // inflates nothing.
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        // getResourceEntryName returns the bare name without package or type, so for example
        // R.layout.calfkill must resolve to "calfkill".
        assertEquals("calfkill", resources.getResourceEntryName(R.layout.calfkill));
        assertEquals("wirehair", resources.getResourceEntryName(R.layout.wirehair));
        assertEquals("pinenes", resources.getResourceEntryName(R.id.pinenes));
        assertEquals("trudges", resources.getResourceEntryName(R.id.trudges));
        assertEquals("drillet", resources.getResourceEntryName(R.string.drillet));
        assertEquals("zbp", resources.getResourceEntryName(R.string.zbp));
        assertEquals("menaced", resources.getResourceEntryName(R.color.menaced));
        // The colour is compared as a packed ARGB int, so the alpha byte has to match as well as
        // the RGB part.
        assertEquals(0xFF4CAF50, context.getColor(R.color.ammonate));
        assertEquals("pitarah", resources.getResourceEntryName(R.drawable.pitarah));
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded as a
        // bitmap, so mohairs must be an image file and not a drawable defined in XML.
        assertNotNull(BitmapFactory.decodeResource(resources, R.drawable.mohairs));
        assertEquals("embole", resources.getResourceEntryName(R.anim.embole));
        // loadAnimation throws when the id is missing or the XML cannot be parsed, so a non-null
        // result proves weddings loads.
        assertNotNull(AnimationUtils.loadAnimation(context, R.anim.weddings));
        assertEquals("hencoops", resources.getResourceEntryName(R.style.hencoops));
        // Constants from eun.kru.R resolve through this application's Resources, which shows those
        // resources are merged into the app.
        assertEquals("hubbly", resources.getResourceEntryName(eun.kru.R.drawable.hubbly));
        assertEquals("obsesses", resources.getResourceEntryName(eun.kru.R.xml.obsesses));
        // The type-name check confirms that obsesses sits under the xml resource type, not just
        // that the id exists.
        assertEquals("xml", resources.getResourceTypeName(eun.kru.R.xml.obsesses));
    }
}
