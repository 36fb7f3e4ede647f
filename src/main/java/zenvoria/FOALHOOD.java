/*
 * Subclass of SEAVE whose onResume, onPause and onDestroy call the SEAVE version first, then
 * helpers that return their argument unchanged or with a fixed suffix; none changes any state.
 */
package zenvoria;

import hub.SEAVE;

public final class FOALHOOD extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        keepWidth(6774);
        keepCapacity(5869L);
        keepLimit(3846L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // appendTars("unrioted") gives "unriotedtars", and the result is not kept.
        appendTars("unrioted");
    }

    @Override
    public void onResume() {
        super.onResume();
        keepRate(6282L);
    }

    public final long keepRate(long l) {
        return l;
    }

    public final long keepCapacity(long l) {
        return l;
    }

    public final long keepLimit(long l) {
        return l;
    }

    public final String appendTars(String s) {
        return s + "tars";
    }

    public final int keepWidth(int n) {
        return n;
    }
}
