/*
 * Subclass of SEAVE whose onResume, onPause and onDestroy each call the SEAVE version first and
 * then local helpers. The keep and getBufferSize helpers return their argument unchanged, and the
 * append helpers return it with a fixed suffix. No helper reads or writes a field, and the callers
 * keep no result, so the behaviour seen from outside is that of SEAVE.
 */
package zenvoria;

import hub.SEAVE;

public final class CartScreen extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        keepWindow(2518L);
        // appendEquine("freeness") gives "freenessequine", and appendCaxiri("klop") gives
        // "klopcaxiri".
        appendEquine("freeness");
        appendCaxiri("klop");
    }

    @Override
    public void onPause() {
        super.onPause();
        keepSpan(1963);
        keepRange(3254L);
    }

    @Override
    public void onResume() {
        super.onResume();
        keepBase(8686L);
        keepFactor(3555);
        keepAmount(1944L);
        getBufferSize(6723);
        keepNonce(6617L);
    }

    public final long keepNonce(long l) {
        return l;
    }

    public final String appendEquine(String s) {
        return s + "equine";
    }

    public final int getBufferSize(int bufferSize) {
        return bufferSize;
    }

    public final String appendCaxiri(String s) {
        return s + "caxiri";
    }

    public final long keepWindow(long l) {
        return l;
    }

    public final long keepBase(long l) {
        return l;
    }

    public final int keepSpan(int n) {
        return n;
    }

    public final int keepFactor(int n) {
        return n;
    }

    public final long keepAmount(long l) {
        return l;
    }

    public final long keepRange(long l) {
        return l;
    }
}
