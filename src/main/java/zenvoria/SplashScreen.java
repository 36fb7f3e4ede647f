/*
 * Subclass of SEAVE whose three overrides call the SEAVE version first, then helpers that return
 * their argument unchanged or with a fixed suffix and change no state.
 */
package zenvoria;

import hub.SEAVE;

public final class SplashScreen extends SEAVE {

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appendDiomate("monad") gives "monaddiomate".
        appendDiomate("monad");
        keepDuration(4444L);
    }

    @Override
    public void onPause() {
        super.onPause();
        keepFrames(7174);
    }

    @Override
    public void onResume() {
        super.onResume();
        appendShibahs("suckerel");
    }

    public final String appendDiomate(String s) {
        return s + "diomate";
    }

    public final long keepDuration(long l) {
        return l;
    }

    public final int keepFrames(int n) {
        return n;
    }

    public final String appendShibahs(String s) {
        return s + "shibahs";
    }
}
