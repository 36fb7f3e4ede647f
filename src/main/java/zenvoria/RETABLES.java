/*
 * Subclass of SEAVE; onResume only defers to SEAVE, while onPause and onDestroy call SEAVE first,
 * then helpers that return their argument unchanged or suffixed without touching any field.
 */
package zenvoria;

import hub.SEAVE;

public final class RETABLES extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        keepPriority(6753L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // appendAccur("finity") gives "finityaccur", and appendArditi("reswage") gives
        // "reswagearditi".
        appendAccur("finity");
        keepGap(7100);
        appendArditi("reswage");
        keepSlot(2180);
    }

    public final String appendAccur(String s) {
        return s + "accur";
    }

    public final int keepGap(int n) {
        return n;
    }

    public final int keepSlot(int n) {
        return n;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final String appendArditi(String s) {
        return s + "arditi";
    }

    public final long keepPriority(long l) {
        return l;
    }
}
