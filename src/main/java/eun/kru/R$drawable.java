package eun.kru;

/**
 * Initialized fields are compile-time constants that javac copies into referring classes, which
 * must be recompiled if a value changes. Fields set in the static block are read from this class
 * at runtime.
 */
public final class R$drawable {
    public static final int abir;
    public static final int antenna = 2131230880;
    public static final int aptotic;
    public static final int balladic;
    public static final int birdless = 2131231179;
    public static final int bookward = 2131231185;
    public static final int cabasa = 2131231197;
    public static final int cebian = 2131231205;
    public static final int crispclean = 2131231262;
    public static final int epibasal = 2131231302;
    public static final int fehs;
    public static final int footpath = 2131231311;
    public static final int fossae = 2131231314;
    public static final int garrotes;
    public static final int haitians = 2131231336;
    public static final int harsher = 2131231338;
    public static final int hubbly;
    public static final int kookie = 2131231378;
    public static final int laceman;
    public static final int pinkily = 2131231647;
    public static final int pogonite;
    public static final int pylori = 2131231664;
    public static final int serves;
    public static final int telpath = 2131231732;
    public static final int unsew = 2131231942;
    public static final int viscoid = 2131231950;

    static {
        // Each blank final must be assigned exactly once here, or the class won't compile.
        abir = 2131230819;
        aptotic = 2131231117;
        balladic = 2131231134;
        fehs = 2131231307;
        garrotes = 2131231321;
        hubbly = 2131231349;
        laceman = 2131231379;
        pogonite = 2131231654;
        serves = 2131231698;
    }
}
