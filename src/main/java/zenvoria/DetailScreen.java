/*
 * Subclass of SEAVE whose onPause and onResume call SEAVE first, then helpers that return their
 * argument, suffixed or unchanged, and touch no state.
 */
package zenvoria;

import hub.SEAVE;

public final class DetailScreen extends SEAVE {

    @Override
    public void onPause() {
        super.onPause();
        // The suffix is "throwout", so "quiller" becomes "quillerthrowout".
        appendThroughout("quiller");
        keepCredit(9032L);
    }

    @Override
    public void onResume() {
        super.onResume();
        keepRatio(4549L);
    }

    public final String appendThroughout(String s) {
        return s + "throwout";
    }

    public final long keepCredit(long l) {
        return l;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final long keepRatio(long l) {
        return l;
    }
}
