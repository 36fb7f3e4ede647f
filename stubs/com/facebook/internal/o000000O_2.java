// Stand-in for the Facebook SDK internal enum of this name: the gaming dialog actions.
package com.facebook.internal;

public enum o000000O_2 {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    private final String rawValue;

    o000000O_2(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
