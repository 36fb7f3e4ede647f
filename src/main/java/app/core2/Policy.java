package app.core2;

/**
 * The transitions impressions enter and leave the screen with.
 */
public class Policy {
    public final Transition enter;
    public final Transition exit;

    public Policy(Transition enter, Transition exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
