/*
 * Reads the mapper's tag-to-layout table by reflection, copies it into a sorted map and checks
 * that it holds exactly 59 entries. For each layout it derives the expected binding class name
 * from the tag. It then checks DataBindingUtil inflation, which clears the root tag and registers
 * the binding. It also checks the static bind() on a plainly inflated view, which still carries
 * the tag.
 */
package csl.ips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of csl.ips.DataBinderMapperImpl inflates and binds through DataBindingUtil to the
 * binding class the mapper builds for it, and the binding's own bind() accepts the same view.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** Layouts whose binding carries another name than the layout's tag. */
    private static final Map<String, String> RENAMED = new HashMap<>();

    static {
        RENAMED.put("goatee", "WebContent");
        RENAMED.put("hemmer", "InfoItem");
        RENAMED.put("keckles", "ListSection");
        RENAMED.put("laconize", "MainDrawer");
        RENAMED.put("lutings", "MessageText");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutInflatesAndBindsToItsImpl() throws Exception {
        // LayoutTags is a nested class of the generated mapper, so it is reached by its binary
        // name with a dollar sign.
        Class<?> tags = Class.forName("csl.ips.DataBinderMapperImpl$LayoutTags");
        // The static field is read with a null receiver; the TreeMap copy makes the layouts run in
        // alphabetical order, so a failure always points to the same first layout.
        Map<String, Integer> tagToLayoutId =
                new TreeMap<>((Map<String, Integer>) tags.getField("tagToLayoutId").get(null));
        // Pinned count: adding or removing a data-binding layout means changing this number.
        assertEquals(59, tagToLayoutId.size());

        // Material widgets in the layouts need a MaterialComponents theme to inflate, hence the
        // themed wrapper around the application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params: both inflations pass attachToRoot false, so it
        // never gains children.
        FrameLayout parent = new FrameLayout(context);
        for (Map.Entry<String, Integer> entry : tagToLayoutId.entrySet()) {
            String tag = entry.getKey();
            int layoutId = entry.getValue();
            // The tag "layout/item_recent_photo_0" is cut to "item_recent_photo" by dropping the
            // prefix and the "_0" suffix.
            String name = tag.substring("layout/".length(), tag.length() - "_0".length());
            String base = RENAMED.containsKey(name) ? RENAMED.get(name) : className(name);
            String impl = "csl.ips.databinding." + base + "BindingImpl";

            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(tag, inflated);
            assertEquals(tag, impl, inflated.getClass().getName());
            View root = inflated.getRoot();
            // Binding consumes the root's "layout/..._0" tag, so once bound the root has none
            // left.
            assertNull(tag, root.getTag());
            assertSame(tag, inflated, DataBindingUtil.getBinding(root));

            View fresh = inflater.inflate(layoutId, parent, false);
            // A plain inflate leaves the tag in place, and bind() needs that tag to choose the
            // implementation.
            assertEquals(tag, fresh.getTag());
            // bind(View) is a static method on the generated abstract binding, the Impl's
            // superclass, so it is invoked with a null receiver.
            Method bind = inflated.getClass().getSuperclass().getMethod("bind", View.class);
            Object bound = bind.invoke(null, fresh);
            assertEquals(tag, impl, bound.getClass().getName());
            assertSame(tag, bound, DataBindingUtil.getBinding(fresh));
        }
    }

    /** item_recent_photo gives ItemRecentPhoto, the way binding classes are named after layouts. */
    private static String className(String layoutName) {
        // Each part must be non-empty, because charAt(0) throws on an empty piece, such as the one
        // a doubled underscore produces.
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
