/*
 * Starts VideoAdActivity from intents built by hand and checks which callbacks a listener
 * receives. The listener is stored in RequestCache under the id carried by the "jasponyx" extra;
 * "ploying" carries the bean JSON and "uromere" the video URL. events records the callbacks in
 * order, so the asserts compare whole lists. The main case builds a placement nested inside an
 * item, a banner and a bean, taps two views and expects one browser intent and then a close. The
 * other two pass a bean that is a JSON array, or no bean, and expect one error and a finishing
 * activity.
 */
package app.ads.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.support.RequestCache;
import gwp.mtw.R;
import listeners.AdCloseListener;

@RunWith(RobolectricTestRunner.class)
public class VideoAdActivityTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void fromItsIntentToTheCloseCallbackWithOneClickOpened() throws Exception {
        // The key names are used as they stand; the placement holds the offer link that the click
        // opens under "qjfz", one link entry under "iuu"/"t", and an image URL under "hklcs".
        JSONObject placement = new JSONObject()
                .put("qjfz", "https://link.test/offer")
                .put("iuu", new JSONObject().put("t", new JSONArray().put(new JSONObject()
                        .put("zp", "_blank").put("vbhvi", "https://link.test/start"))))
                .put("hklcs", new JSONObject().put("hsf", "").put("zp", "https://link.test/end.png"));
        JSONObject item = new JSONObject().put("gebxft", "item-1")
                .put("gxloh", new JSONObject().put("nxf", new JSONArray().put(placement)));
        JSONObject banner = new JSONObject().put("ixyom", "Cleaner")
                .put("mrgnb", new JSONObject().put("ghah", new JSONArray().put(item)));
        // The nesting runs bean → "vlsec"/"wwnleh" slot → "sxga" banner → "mrgnb"/"ghah" item →
        // "gxloh"/"nxf" placement, each list holding one entry.
        JSONObject bean = new JSONObject().put("gebxft", "ad-1")
                .put("vlsec", new JSONObject().put("wwnleh",
                        new JSONArray().put(new JSONObject().put("gebxft", "slot-1").put("sxga", banner))));
        // The listener must be stored before setup, because onCreate runs inside setup and the
        // show callback fires there.
        RequestCache.getInstance().put("rid-1", new Recorder());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VideoAdActivity.class)
                .putExtra("jasponyx", "rid-1")
                .putExtra("ploying", bean.toString())
                .putExtra("uromere", "https://link.test/video.mp4");

        ActivityController<VideoAdActivity> controller = Robolectric.buildActivity(VideoAdActivity.class, intent).setup();
        VideoAdActivity activity = controller.get();
        assertEquals("show", events.get(0));
        // The placement's link is tracked at its href, not at its target.
        assertEquals(1, activity.rtbEventTrackList.size());
        assertEquals("https://link.test/start", activity.rtbEventTrackList.get(0).getText());

        // troys is clicked first, then braising; afterwards exactly one ACTION_VIEW for the offer
        // link is expected, with no second started intent.
        activity.findViewById(R.id.troys).performClick();
        activity.findViewById(R.id.braising).performClick();
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://link.test/offer", opened.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The first click on troys did not close the page; this second click is expected to send
        // the close and finish the activity.
        activity.findViewById(R.id.troys).performClick();

        assertEquals(List.of("show", "click", "close"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadableBeanReportsAnErrorAndShowsNothing() {
        RequestCache.getInstance().put("rid-2", new Recorder());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAdActivity.class)
                .putExtra("jasponyx", "rid-2")
                .putExtra("ploying", "[1]");

        VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get();

        // Only the error is recorded; no show comes before it.
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("error"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingBeanReportsAnErrorAndCloses() {
        RequestCache.getInstance().put("rid-3", new Recorder());
        // No "ploying" extra at all, so the bean is missing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoAdActivity.class)
                .putExtra("jasponyx", "rid-3");

        VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get();

        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("error"));
        assertTrue(activity.isFinishing());
    }

    /** Records the ad's callbacks in order. */
    private class Recorder implements AdCloseListener {
        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdClick() {
            events.add("click");
        }

        @Override
        public void onAdError(String error) {
            events.add("error " + error);
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }
    }
}
