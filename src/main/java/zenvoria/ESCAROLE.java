/*
 * Subclass of SEAVE whose three overrides call the SEAVE version first, then helpers that return
 * their argument unchanged or with a fixed suffix and touch no field.
 */
package zenvoria;

import hub.SEAVE;

public final class ESCAROLE extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appendImpoor("predata") gives "predataimpoor".
        appendImpoor("predata");
        appendGoo("mythland");
    }

    @Override
    public void onPause() {
        super.onPause();
        keepDelay(764L);
    }

    @Override
    public void onResume() {
        super.onResume();
        keepPeriod(7413L);
    }

    public final String appendImpoor(String s) {
        return s + "impoor";
    }

    public final long keepDelay(long l) {
        return l;
    }

    public final long keepPeriod(long l) {
        return l;
    }

    public final String appendGoo(String s) {
        return s + "goo";
    }
}
