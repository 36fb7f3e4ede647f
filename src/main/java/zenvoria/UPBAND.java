/*
 * Subclass of SEAVE whose onResume, onPause and onDestroy each call the SEAVE version first, then
 * local helpers. The keep and getZoom helpers return their argument unchanged, and the append
 * helpers return it with a fixed suffix. None reads or writes a field, and no result is kept.
 */
package zenvoria;

import hub.SEAVE;

public final class UPBAND extends SEAVE{

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appendHormism("aedeagal") gives "aedeagalhormism", and appendLogicist("slurb") gives
        // "slurblogicist".
        appendHormism("aedeagal");
        keepTiming(3264L);
        appendLogicist("slurb");
        appendEmbryons("pirnie");
        keepSpacing(4038);
    }

    @Override
    public void onPause() {
        super.onPause();
        // appendCoolabah("munchies") gives "munchiescoolabah".
        appendCoolabah("munchies");
    }

    @Override
    public void onResume() {
        super.onResume();
        // appendProaward("ferrums") gives "ferrumsproaward".
        appendProaward("ferrums");
        appendVaginate("cerulein");
        getZoom(7189);
    }

    public final String appendVaginate(String s) {
        return s + "vaginate";
    }

    public final String appendCoolabah(String s) {
        return s + "coolabah";
    }

    public final String appendProaward(String s) {
        return s + "proaward";
    }

    public final int keepSpacing(int n) {
        return n;
    }

    public final long keepTiming(long l) {
        return l;
    }

    public final int getZoom(int zoom) {
        return zoom;
    }

    public final String appendHormism(String s) {
        return s + "hormism";
    }

    public final String appendEmbryons(String s) {
        return s + "embryons";
    }

    public final String appendLogicist(String s) {
        return s + "logicist";
    }
}
