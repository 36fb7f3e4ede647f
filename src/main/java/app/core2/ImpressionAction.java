package app.core2;

/**
 * Work the UI manager runs on the main thread for an impression.
 */
public enum ImpressionAction {
    START_ACTIVITY,
    DISMISS_IMPRESSION_IF_DISPLAYED,
    IMPRESSION_ON_ANIMATE_IN_FINISH,
    SHOW_IMPRESSION_FOR_AD_UNIT,
    VC_REMOVE_IMPRESSION,
    FORCE_DISMISS_IMPRESSION,
    VC_ANIMATE_DISMISS_TRANSITION_OUT
}
