/*
 * Subclass of SEAVE; onPause and onDestroy only defer to SEAVE, while onResume calls SEAVE first,
 * then helpers that return their argument unchanged or with a suffix.
 */
package zenvoria;

import hub.SEAVE;

public final class SNECKER extends SEAVE {

    @Override
    public void onResume() {
        super.onResume();
        keepMargin(1722);
        keepBatch(3099);
        // appendPilfered("burelage") gives "burelagepilfered", and appendSpif("leasings") gives
        // "leasingsspif".
        appendPilfered("burelage");
        keepGroup(5031);
        appendSpif("leasings");
    }

    public final String appendPilfered(String s) {
        return s + "pilfered";
    }

    public final String appendSpif(String s) {
        return s + "spif";
    }

    public final int keepMargin(int n) {
        return n;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final int keepGroup(int n) {
        return n;
    }

    public final int keepBatch(int n) {
        return n;
    }
}
