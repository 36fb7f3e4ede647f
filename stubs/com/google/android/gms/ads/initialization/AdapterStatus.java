// Stand-in for the Google Mobile Ads SDK type of this name: one adapter's initialisation state.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    private final State state;

    public AdapterStatus(State state) {
        this.state = state;
    }

    public State getInitializationState() {
        return state;
    }

    public enum State {
        NOT_READY,
        READY
    }
}
