/*
 * Subclass of SEAVE whose onResume, onPause and onDestroy each call the SEAVE version first, then
 * local helpers. The keep helpers return their argument unchanged and the append helpers return it
 * with a fixed suffix. No helper touches a field, and no result is kept, so the visible behaviour
 * stays that of SEAVE.
 */
package zenvoria;

import hub.SEAVE;

public final class DOWAGERS extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For example, appendJunkmen("betaines") gives "betainesjunkmen".
        appendJunkmen("betaines");
        appendAccrue("trundles");
        appendQua("seaworn");
    }

    @Override
    public void onPause() {
        super.onPause();
        keepTimeout(8638L);
        keepIndex(3408);
        keepCode(9739);
    }

    @Override
    public void onResume() {
        super.onResume();
        keepCount(5617);
        keepLevel(4101);
        keepTotal(2018);
        // appendFeaster("solons") gives "solonsfeaster".
        appendFeaster("solons");
    }

    public final int keepCount(int n) {
        return n;
    }

    public final String appendQua(String s) {
        return s + "qua";
    }

    public final int keepCode(int n) {
        return n;
    }

    public final String appendAccrue(String s) {
        return s + "accrue";
    }

    public final int keepIndex(int n) {
        return n;
    }

    public final int keepLevel(int n) {
        return n;
    }

    public final String appendFeaster(String s) {
        return s + "feaster";
    }

    public final long keepTimeout(long l) {
        return l;
    }

    public final String appendJunkmen(String s) {
        return s + "junkmen";
    }

    public final int keepTotal(int n) {
        return n;
    }
}
