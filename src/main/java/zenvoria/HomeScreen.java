/*
 * Subclass of SEAVE; onPause only defers to SEAVE, while onResume and onDestroy call SEAVE first,
 * then helpers that return their argument unchanged or suffixed.
 */
package zenvoria;

import hub.SEAVE;

public final class HomeScreen extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        keepOffset(4910);
        keepStep(6871);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // appendGrandson("khazenim") gives "khazenimgrandson".
        appendGrandson("khazenim");
        keepStamp(9844L);
    }

    public final int keepStep(int n) {
        return n;
    }

    public final int keepOffset(int n) {
        return n;
    }

    public final String appendGrandson(String s) {
        return s + "grandson";
    }

    public final long keepStamp(long l) {
        return l;
    }
}
