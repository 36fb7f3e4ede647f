/*
 * Subclass of SEAVE; onPause and onDestroy only defer to SEAVE, while onResume calls SEAVE first,
 * then helpers that return their argument unchanged or suffixed, keeping no result.
 */
package zenvoria;

import hub.SEAVE;

public final class SearchScreen extends SEAVE {

    @Override
    public void onResume() {
        super.onResume();
        keepHeight(3420);
        keepTicks(5897L);
        keepRadius(8451);
        // appendMinxish("scalper") gives "scalperminxish".
        appendMinxish("scalper");
        keepShift(5650);
    }

    public final int keepRadius(int n) {
        return n;
    }

    public final long keepTicks(long l) {
        return l;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final int keepHeight(int n) {
        return n;
    }

    public final int keepShift(int n) {
        return n;
    }

    public final String appendMinxish(String s) {
        return s + "minxish";
    }

}
