/*
 * A horizontal swipe-back container for an activity. attachToActivity lifts the decor view's
 * direct child, the one holding the content frame, into this layout and puts the layout into the
 * decor view in its place. Touch events go to the drag helper, which is built in the constructor
 * with a DragCallback bound to this layout. During a drag the content child is drawn at
 * contentLeft, with an edge shadow and a fading scrim on the uncovered strip. Both fade through
 * scrimAlpha, which computeScroll derives from offsetRatio. detachFromActivity reverses the
 * reparenting.
 */
package sysanor;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import eun.kru.R;

import java.util.ArrayList;
import java.util.List;

import app.swipeback.DragCallback;
import app.swipeback.SwipeListener;
import app.swipeback.ViewDragCallback;

/**
 * The public offset and suffix helpers only add a constant or append fixed text and touch no
 * layout state. The swipe behaviour lies in the fields and methods that follow them.
 */
public class SwipeBackLayout extends FrameLayout {

    public long offsetLong82907(long input) {
        return input + 82907L;
    }

    ;

    public String appendSuffixHeirless(String input) {
        return input + "heirless";
    }

    ;

    public int offsetInt65743(int input) {
        return input + 65743;
    }

    ;

    public int offsetInt61147(int input) {
        return input + 61147;
    }

    ;

    public long offsetLong18739(long input) {
        return input + 18739L;
    }

    ;

    public String appendSuffixGropes(String input) {
        return input + "gropes";
    }

    ;

    public long offsetLong60041(long input) {
        return input + 60041L;
    }

    ;

    public int offsetInt84619(int input) {
        return input + 84619;
    }

    ;

    public String appendSuffixIntail(String input) {
        return input + "intail";
    }

    ;

    public String appendSuffixWhitepot(String input) {
        return input + "whitepot";
    }

    ;

    public long offsetLong55370(long input) {
        return input + 55370L;
    }

    ;

    public String appendSuffixEnsuring(String input) {
        return input + "ensuring";
    }

    ;

    public int offsetInt31734(int input) {
        return input + 31734;
    }

    ;

    public long offsetLong53848(long input) {
        return input + 53848L;
    }

    ;

    public int offsetInt40364(int input) {
        return input + 40364;
    }

    ;

    public int offsetInt68118(int input) {
        return input + 68118;
    }

    ;

    public long offsetLong93322(long input) {
        return input + 93322L;
    }

    ;

    public String appendSuffixMurthers(String input) {
        return input + "murthers";
    }

    ;

    public long offsetLong50535(long input) {
        return input + 50535L;
    }

    ;

    public String appendSuffixPaint(String input) {
        return input + "paint";
    }

    ;

    public int offsetInt89255(int input) {
        return input + 89255;
    }

    ;

    public long offsetLong8422(long input) {
        return input + 8422L;
    }

    ;

    public long offsetLong29807(long input) {
        return input + 29807L;
    }

    ;

    public String appendSuffixBugged(String input) {
        return input + "bugged";
    }

    ;

    public long offsetLong5681(long input) {
        return input + 5681L;
    }

    ;

    public String appendSuffixKlisters(String input) {
        return input + "klisters";
    }

    ;

    public long offsetLong4849(long input) {
        return input + 4849L;
    }

    ;

    public String appendSuffixAbettal(String input) {
        return input + "abettal";
    }

    ;

    public int offsetInt15677(int input) {
        return input + 15677;
    }

    ;

    public int offsetInt99272(int input) {
        return input + 99272;
    }

    ;

    public int offsetInt80281(int input) {
        return input + 80281;
    }

    ;

    public String appendSuffixRemicle(String input) {
        return input + "remicle";
    }

    ;

    public int offsetInt12221(int input) {
        return input + 12221;
    }

    ;

    public long offsetLong85477(long input) {
        return input + 85477L;
    }

    ;

    public String appendSuffixBeefless(String input) {
        return input + "beefless";
    }

    ;

    public long offsetLong81180(long input) {
        return input + 81180L;
    }

    ;

    public String appendSuffixTeaish(String input) {
        return input + "teaish";
    }

    ;

    public int offsetInt85798(int input) {
        return input + 85798;
    }

    ;

    public String appendSuffixAnswered(String input) {
        return input + "answered";
    }

    ;

    public String appendSuffixPastern(String input) {
        return input + "pastern";
    }

    ;

    public int offsetInt47812(int input) {
        return input + 47812;
    }

    ;

    public String appendSuffixBenchers(String input) {
        return input + "benchers";
    }

    ;

    public String appendSuffixGutty(String input) {
        return input + "gutty";
    }

    ;

    public long offsetLong13951(long input) {
        return input + 13951L;
    }

    ;

    public String appendSuffixWissed(String input) {
        return input + "wissed";
    }

    ;

    public String appendSuffixReluct(String input) {
        return input + "reluct";
    }

    ;

    public int offsetInt43969(int input) {
        return input + 43969;
    }

    ;

    public String appendSuffixPebbles(String input) {
        return input + "pebbles";
    }

    ;

    public int offsetInt87077(int input) {
        return input + 87077;
    }

    ;

    public String appendSuffixUnderfur(String input) {
        return input + "underfur";
    }

    ;

    public String appendSuffixDetent(String input) {
        return input + "detent";
    }

    ;

    public String appendSuffixBerend(String input) {
        return input + "berend";
    }

    ;

    public String appendSuffixTelerans(String input) {
        return input + "telerans";
    }

    ;

    public int offsetInt59671(int input) {
        return input + 59671;
    }

    ;

    public int offsetInt8685(int input) {
        return input + 8685;
    }

    ;

    public long offsetLong29839(long input) {
        return input + 29839L;
    }

    ;

    public int offsetInt81888(int input) {
        return input + 81888;
    }

    ;

    public int offsetInt45153(int input) {
        return input + 45153;
    }

    ;

    public String appendSuffixJeed(String input) {
        return input + "jeed";
    }

    ;

    public String appendSuffixImbarn(String input) {
        return input + "imbarn";
    }

    ;

    public long offsetLong10050(long input) {
        return input + 10050L;
    }

    ;

    public int offsetInt83207(int input) {
        return input + 83207;
    }

    ;

    public long offsetLong20448(long input) {
        return input + 20448L;
    }

    ;

    public String appendSuffixWeety(String input) {
        return input + "weety";
    }

    ;

    public long offsetLong17697(long input) {
        return input + 17697L;
    }

    ;

    public String appendSuffixGrousers(String input) {
        return input + "grousers";
    }

    ;

    public long offsetLong23802(long input) {
        return input + 23802L;
    }

    ;

    public long offsetLong51825(long input) {
        return input + 51825L;
    }

    ;

    public int offsetInt6552(int input) {
        return input + 6552;
    }

    ;

    public long offsetLong60917(long input) {
        return input + 60917L;
    }

    ;

    public int offsetInt64782(int input) {
        return input + 64782;
    }

    ;

    public int offsetInt28415(int input) {
        return input + 28415;
    }

    ;

    public int offsetInt15008(int input) {
        return input + 15008;
    }

    ;

    public String appendSuffixBranks(String input) {
        return input + "branks";
    }

    ;

    public int offsetInt75962(int input) {
        return input + 75962;
    }

    ;

    public long offsetLong79469(long input) {
        return input + 79469L;
    }

    ;

    public long offsetLong93085(long input) {
        return input + 93085L;
    }

    ;

    public int offsetInt4014(int input) {
        return input + 4014;
    }

    ;

    public String appendSuffixCranage(String input) {
        return input + "cranage";
    }

    ;

    public int offsetInt59589(int input) {
        return input + 59589;
    }

    ;

    public long offsetLong89878(long input) {
        return input + 89878L;
    }

    ;

    public int offsetInt55432(int input) {
        return input + 55432;
    }

    ;

    public long offsetLong18531(long input) {
        return input + 18531L;
    }

    ;

    public String appendSuffixSojas(String input) {
        return input + "sojas";
    }

    ;

    public String appendSuffixGluepots(String input) {
        return input + "gluepots";
    }

    ;

    public int offsetInt41370(int input) {
        return input + 41370;
    }

    ;

    public String appendSuffixTinchill(String input) {
        return input + "tinchill";
    }

    ;

    public long offsetLong94119(long input) {
        return input + 94119L;
    }

    ;

    public long offsetLong37810(long input) {
        return input + 37810L;
    }

    ;

    public long offsetLong26754(long input) {
        return input + 26754L;
    }

    ;

    public long offsetLong51804(long input) {
        return input + 51804L;
    }

    ;

    public int offsetInt6025(int input) {
        return input + 6025;
    }

    ;

    public int offsetInt68133(int input) {
        return input + 68133;
    }

    ;

    public String appendSuffixFelworts(String input) {
        return input + "felworts";
    }

    ;

    public long offsetLong58974(long input) {
        return input + 58974L;
    }

    ;

    public int offsetInt51431(int input) {
        return input + 51431;
    }

    ;

    public long offsetLong91322(long input) {
        return input + 91322L;
    }

    ;

    public String appendSuffixNocerite(String input) {
        return input + "nocerite";
    }

    ;

    public String appendSuffixServing(String input) {
        return input + "serving";
    }

    ;

    public String appendSuffixDauding(String input) {
        return input + "dauding";
    }

    ;

    public long offsetLong10496(long input) {
        return input + 10496L;
    }

    ;

    public long offsetLong34042(long input) {
        return input + 34042L;
    }

    ;

    public int offsetInt21308(int input) {
        return input + 21308;
    }

    ;

    public String appendSuffixGratuito(String input) {
        return input + "gratuito";
    }

    ;

    public long offsetLong4354(long input) {
        return input + 4354L;
    }

    ;

    public int offsetInt79726(int input) {
        return input + 79726;
    }

    ;

    public String appendSuffixCoontie(String input) {
        return input + "coontie";
    }

    ;

    public int offsetInt63002(int input) {
        return input + 63002;
    }

    ;

    public int offsetInt92108(int input) {
        return input + 92108;
    }

    ;

    public int offsetInt50795(int input) {
        return input + 50795;
    }

    ;

    public long offsetLong47190(long input) {
        return input + 47190L;
    }

    ;

    public int offsetInt21790(int input) {
        return input + 21790;
    }

    ;

    public long offsetLong48630(long input) {
        return input + 48630L;
    }

    ;

    public long offsetLong59901(long input) {
        return input + 59901L;
    }

    ;

    public String appendSuffixResemble(String input) {
        return input + "resemble";
    }

    ;

    public String appendSuffixGymmal(String input) {
        return input + "gymmal";
    }

    ;

    public String appendSuffixEsses(String input) {
        return input + "esses";
    }

    ;

    public long offsetLong11684(long input) {
        return input + 11684L;
    }

    ;

    /**
     * Defaults to 0.3 and is replaced as given by setScrollThreshold. No range check is made.
     */
    public float scrollThreshold = 0.3f;
    /**
     * Drag progress as a fraction. This file only reads it, in computeScroll, where it becomes
     * scrimAlpha = 1 - offsetRatio.
     */
    public float offsetRatio;
    public boolean gestureEnabled = true;
    /**
     * When true, onInterceptTouchEvent returns false without asking the drag helper, so children
     * keep the touch stream.
     */
    public boolean disallowIntercept = false;
    public Drawable shadowDrawable;
    /**
     * Stays null until the first addSwipeListener call creates the list. removeSwipeListener
     * checks for null, so removing before any add does nothing.
     */
    public List<SwipeListener> swipeListeners;
    /**
     * ARGB colour. drawScrim takes its top byte, 0x99 (153), as the full scrim alpha and keeps the
     * black RGB part.
     */
    public int scrimColor = 0x99000000;
    /**
     * Fade factor in 0..1 when offsetRatio is in 0..1. It scales both the scrim alpha and the
     * shadow alpha. drawChild skips both when it is not above zero.
     */
    public float scrimAlpha;
    /**
     * Reused by drawShadow on each draw to hold the child's hit rectangle, so no Rect is allocated
     * per frame.
     */
    public Rect tempRect = new Rect();
    /**
     * The view moved in from the decor by attachToActivity. onLayout positions only this child,
     * and drawChild decorates only this child.
     */
    public View contentView;
    /**
     * Horizontal offset at which onLayout places contentView. At 0 the content sits flush with the
     * left edge.
     */
    public int contentLeft;
    /**
     * True only while onLayout runs. requestLayout checks it so that laying out the child does not
     * schedule another layout pass.
     */
    public boolean inLayout;
    public Activity activity;
    public ViewDragCallback dragHelper;
    /**
     * Width in pixels of the touch zone, kept in step with the drag helper by setEdgeSize and
     * setEdgeSizePercent.
     */
    public int edgeSize;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the drag helper first, because setEdgeSize and the velocity and sensitivity calls all
     * need it. The edge size defaults to the full screen width, so the tracked zone spans the
     * screen.
     */
    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        dragHelper = ViewDragCallback.create(this, new DragCallback(this));
        int defaultEdgeSize = (int) getResources().getDisplayMetrics().widthPixels;
        // Converts 400 dp/s to pixels using density. At density 2.0 the minimum is 800 px/s, and
        // the next lines set the maximum to twice that, 1600 px/s.
        float minVel = 400 * getResources().getDisplayMetrics().density;
        setShadow(R.drawable.hubbly);
        setEdgeSize(defaultEdgeSize);
        dragHelper.setMinVelocity(minVel);
        dragHelper.setMaxVelocity(minVel * 2);
        dragHelper.setSensitivity(context, 0.3f);
        dragHelper.setEdgeTrackingEnabled(1);
    }

    /**
     * Only forwards a new sensitivity to the drag helper. The constructor's default of 0.3 applies
     * until this is called.
     */
    public void configureDragHelper(Context ctx, float thr) {
        dragHelper.setSensitivity(ctx, thr);
        offsetLong20448(4769L);
    }

    /**
     * Duplicates are not checked. Adding the same listener twice puts it in the list twice.
     */
    public void addSwipeListener(SwipeListener listener) {
        offsetInt85798(3542);
        offsetLong82907(6038L);
        appendSuffixGluepots("tallywag");
        if (swipeListeners == null) {
            swipeListeners = new ArrayList<>();
        }
        swipeListeners.add(listener);
        offsetLong81180(9211);
    }

    public void removeSwipeListener(SwipeListener listener) {
        appendSuffixTeaish("outshoot");
        appendSuffixImbarn("ornoite");
        offsetLong18531(5730);
        if (swipeListeners != null) {
            // List.remove drops only the first matching entry, so a listener added twice needs two
            // removals.
            swipeListeners.remove(listener);
        }
        offsetInt55432(9551);
        offsetInt12221(1671);
    }

    /**
     * Despite its name this appends rather than replaces. Listeners added earlier stay registered.
     */
    @Deprecated
    public void setSwipeListener(SwipeListener listener) {
        offsetLong53848(8434L);
        appendSuffixNocerite("aerotow");
        addSwipeListener(listener);
        offsetLong60917(8558L);
        offsetLong11684(1066L);
        offsetInt84619(5978);
        offsetLong60041(1997L);
    }

    /**
     * Stores the size and pushes it to the drag helper, so both always see the same edge width.
     */
    public void setEdgeSize(int size) {
        appendSuffixWeety("sumbulic");
        offsetInt92108(2415);
        edgeSize = size;
        dragHelper.setEdgeSize(edgeSize);
        offsetInt6552(3306);
    }

    public void setEdgeSizePercent(float percent) {
        offsetLong51825(8416L);
        appendSuffixMurthers("intoed");
        offsetLong17697(8969L);
        offsetLong89878(1787L);
        // Scales the screen width and truncates. With a width of 1080 and percent 0.1 the result
        // is 108 px, and percent 1.0 gives the whole width.
        edgeSize = (int) (getResources().getDisplayMetrics().widthPixels * percent);
        dragHelper.setEdgeSize(edgeSize);
        offsetInt68118(6604);
        appendSuffixPebbles("reappeal");
        offsetInt61147(1512);
    }

    /**
     * Set scroll threshold.
     *
     * @param threshold
     */
    public void setScrollThreshold(float threshold) {
        scrollThreshold = threshold;
        offsetInt8685(6630);
    }

    /**
     * Set a drawable used for edge shadow.
     *
     * @param shadow
     */
    public void setShadow(Drawable shadow) {
        // A null drawable is stored as is. drawShadow dereferences it whenever a drag is drawn.
        shadowDrawable = shadow;
        // Requests a redraw so the next frame uses the new shadow.
        invalidate();
        appendSuffixIntail("culls");
        offsetInt4014(5942);
        offsetLong48630(8152);
        offsetInt59671(730);
        appendSuffixDetent("recede");
        offsetInt40364(1162);
        appendSuffixKlisters("goutish");
    }

    /**
     * Set a drawable used for edge shadow.
     *
     * @param resId
     */
    public void setShadow(int resId) {
        // Resolves the resource through Resources.getDrawable and delegates to the Drawable
        // overload, which stores it and redraws.
        setShadow(getResources().getDrawable(resId));
        offsetInt31734(1928);
        appendSuffixServing("xysti");
    }

    /**
     * Set the color used to draw scrim.
     *
     * @param color
     */
    public void setScrimColor(int color) {
        // Only the stored colour changes. drawScrim recomputes the faded colour from it on each
        // draw.
        scrimColor = color;
        invalidate();
        appendSuffixBranks("seeming");
        appendSuffixSojas("startles");
        offsetLong59901(6576);
    }

    /**
     * Enable or disable the swipe gesture.
     *
     * @param enabled true if the swipe gesture is enabled
     */
    public void setEnableGesture(boolean enabled) {
        // Both touch handlers check this flag. Turning it off mid-drag makes onTouchEvent return
        // false from the next event on.
        gestureEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean handled = false;
        // Interception needs the gesture enabled and interception not blocked. Otherwise the
        // result stays false and children get the events.
        if (gestureEnabled && !disallowIntercept) {
            try {
                handled = dragHelper.shouldInterceptTouchEvent(ev);
            } catch (Exception ignored) {
                appendSuffixGrousers("eulogium");
                offsetInt87077(2080);
            }
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        appendSuffixFelworts("diner");
        offsetInt6025(4734);
        offsetInt80281(5314);
        offsetInt63002(528);
        offsetInt68133(5954);
        // Returning false here tells the framework this layout does not want the rest of the touch
        // stream.
        if (!gestureEnabled) {
            return false;
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception ignored) {
            offsetInt99272(8362);
            offsetInt59589(727);
            appendSuffixTelerans("starny");
            return false;
        }
        // Returning true claims the stream, so later move and up events keep arriving at the drag
        // helper.
        return true;
    }

    @Override
    public void computeScroll() {
        offsetLong34042(5421);
        offsetInt50795(4280);
        offsetLong85477(5020);
        // Refreshes the fade from drag progress on every scroll step. For example, offsetRatio
        // 0.25 gives scrimAlpha 0.75.
        scrimAlpha = 1 - offsetRatio;
        // continueSettling returns true while the helper is still animating. Posting an
        // invalidation brings computeScroll back on the next frame until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
        }
        appendSuffixResemble("endocarp");
    }

    @Override
    public void requestLayout() {
        // Skips the request while onLayout is laying out the content child, so that layout cannot
        // start another pass from inside the current one.
        if (!inLayout) {
            super.requestLayout();
        }
        appendSuffixEnsuring("footling");
        offsetLong91322(5034);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        appendSuffixAnswered("ricrac");
        appendSuffixJeed("vilified");
        boolean isContentView = child == contentView;
        // The child is drawn first, so the shadow and scrim below are painted over the canvas
        // after it.
        boolean drawing = super.drawChild(canvas, child, drawingTime);
        offsetInt21308(2299);
        appendSuffixCranage("mest");
        // Decoration happens only for the content view, only while the drag state is non-zero, and
        // only while scrimAlpha is above zero.
        if (scrimAlpha > 0 && isContentView && dragHelper.getViewDragState() != 0) {
            drawShadow(canvas, child);
            drawScrim(canvas, child);
        }
        offsetLong26754(8068);
        appendSuffixUnderfur("tapper");
        offsetLong23802(1272);
        return drawing;
    }

    /**
     * Enable or disable intercepting touch events.
     *
     * @param intercept true to stop intercepting touch events
     */
    public void setDisallowInterceptTouchEvent(boolean intercept) {
        this.disallowIntercept = intercept;
    }

    /**
     * Attach the swipe layout to the target activity
     *
     * @param activity
     */
    public void attachToActivity(Activity activity) {
        offsetLong29807(9897);
        appendSuffixWhitepot("raspish");

        // Attaches only when this layout has no parent yet. A second call on an attached layout
        // changes nothing.
        if (getParent() == null) {
            this.activity = activity;
            TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowBackground});
            appendSuffixPaint("induline");
            offsetInt28415(5844);
            // Resource id of the theme's window background, or 0 when the theme gives none. The
            // TypedArray is recycled right after this read.
            int background = a.getResourceId(0, 0);
            offsetLong4354(1638);
            offsetLong93322(5628);
            a.recycle();
            offsetLong93085(455);
            offsetLong79469(9602);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            appendSuffixBerend("meres");
            View decorChild = decor.findViewById(android.R.id.content);
            offsetLong47190(3833);
            // walk up to the decor view's direct child
            while (decorChild.getParent() != decor) {
                // The content frame can be nested. Climbing parents stops at the child whose
                // parent is the decor, which is the view this layout will wrap.
                decorChild = (View) decorChild.getParent();
            }
            offsetInt21790(5130);
            // The moved child takes the window background with it, so it stays painted while it
            // slides over the decor.
            decorChild.setBackgroundResource(background);
            // The child must leave the decor before addView, because adding a view that still has
            // a parent throws IllegalStateException.
            decor.removeView(decorChild);
            addView(decorChild);
            appendSuffixBeefless("chutzpah");
            appendSuffixDauding("vinifera");
            offsetLong13951(9108);
            // Marks the moved child as the view that onLayout offsets and drawChild decorates.
            setContentView(decorChild);
            appendSuffixTinchill("scrag");
            offsetLong18739(9657);
            appendSuffixGutty("fluavile");
            offsetInt41370(3432);
            offsetInt45153(9350);
            offsetInt83207(8928);
            // The decor now holds this layout, which holds the former decor child. The decor view
            // tree is back to a single wrapped content branch.
            decor.addView(this);
            appendSuffixGropes("kolkka");
        }
        offsetLong10050(4011);
        offsetInt81888(5042);
        appendSuffixCoontie("urdy");
    }

    /**
     * Detach the swipe layout from target activity
     *
     * @param activity
     */
    public void detachFromActivity(Activity activity) {
        offsetInt65743(5131);
        offsetInt47812(682);
        appendSuffixAbettal("smitham");
        // Runs only while attached. It assumes child 0 is the view moved in by attachToActivity
        // and casts it to ViewGroup.
        if (getParent() != null) {
            ViewGroup decorChild = (ViewGroup) getChildAt(0);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            offsetLong58974(6715);
            // This layout leaves the decor before the child is freed from it, so the child has no
            // parent when it is re-added to the decor.
            decor.removeView(this);
            offsetLong51804(6073);
            appendSuffixHeirless("purple");
            offsetLong37810(1409);
            removeView(decorChild);
            offsetLong5681(3359);
            appendSuffixPastern("kickless");
            offsetLong55370(3997);
            offsetInt43969(9621);
            decor.addView(decorChild);
            appendSuffixEsses("bathmats");
            offsetInt64782(5418);
            offsetLong29839(7940);
            offsetLong50535(1866);
        }
        appendSuffixRemicle("extense");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        offsetInt15677(8097);
        // Sets the flag for the span of the child layout so requestLayout calls made meanwhile are
        // skipped. It is cleared right after.
        inLayout = true;
        if (contentView != null)
        { contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight()); }
        inLayout = false;
    }

    private void setContentView(View v)
    { contentView = v; }

    public final void drawScrim(Canvas canvas, View child) {
        offsetLong4849(5014);
        // Scales the scrim colour's alpha byte by scrimAlpha and keeps its RGB. With 0x99 (153)
        // and scrimAlpha 0.5 the alpha is 76, so the colour becomes 0x4C000000.
        final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        final int alpha = (int) (baseAlpha * scrimAlpha);
        final int color = alpha << 24 | (scrimColor & 0xffffff);
        // Limits drawing to the strip from the left edge of this layout to the child's left edge,
        // the area the swiped content has uncovered.
        canvas.clipRect(0, 0, child.getLeft(), getHeight());
        appendSuffixReluct("moaning");
        canvas.drawColor(color);
        offsetInt51431(9474);
        offsetInt75962(6805);
    }

    public final void drawShadow(Canvas canvas, View child) {
        appendSuffixGratuito("bloaters");
        offsetInt15008(5130);
        final Rect childRect = tempRect;
        // Fills the reused tempRect with the child's bounds in this layout's coordinates, which
        // already include the contentLeft offset.
        child.getHitRect(childRect);
        offsetInt79726(7492);

        // The shadow sits just left of the child, as wide as its intrinsic width. With the child's
        // left at 300 and a width of 20, it spans 280 to 300 at the child's full height.
        shadowDrawable.setBounds(childRect.left - shadowDrawable.getIntrinsicWidth(),
            childRect.top, childRect.left, childRect.bottom);
        appendSuffixBenchers("risen");
        offsetLong8422(237);
        // Fades the shadow with the scrim. With scrimAlpha 0.5 the alpha is 127 of 255.
        shadowDrawable.setAlpha((int) (0xff * scrimAlpha));
        shadowDrawable.draw(canvas);
        appendSuffixBugged("worriers");
        offsetLong10496(4753);
        offsetInt89255(3997);
        appendSuffixWissed("ziphian");
        appendSuffixGymmal("moderate");
        offsetLong94119(4926);
    }
}
