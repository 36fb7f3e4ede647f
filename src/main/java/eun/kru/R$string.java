package eun.kru;

/**
 * Initialized fields are compile-time constants copied into referring classes, which need
 * recompiling if a value changes. Fields assigned in the static block below stay runtime reads of
 * this class.
 */
public final class R$string {
    public static final int anchusas = 2131886181;
    public static final int anginal = 2131886184;
    public static final int antiduke = 2131886190;
    public static final int arctiid = 2131886313;
    public static final int atomist = 2131886325;
    public static final int balers = 2131886334;
    public static final int bolsters;
    public static final int bunching = 2131886408;
    public static final int caducean = 2131886416;
    public static final int clovene;
    public static final int cotise = 2131886518;
    public static final int crucian = 2131886528;
    public static final int dhows = 2131886554;
    public static final int dorpers = 2131886574;
    public static final int evocated = 2131886624;
    public static final int ferial = 2131886642;
    public static final int gadman = 2131886667;
    public static final int goxes = 2131886687;
    public static final int guajira = 2131886697;
    public static final int hairy;
    public static final int harbors;
    public static final int hubshi = 2131886722;
    public static final int invigor;
    public static final int isobar = 2131886741;
    public static final int jowser = 2131886747;
    public static final int jussal;
    public static final int lineal = 2131886788;
    public static final int medalled = 2131886881;
    public static final int myth = 2131886945;
    public static final int nongrain = 2131886960;
    public static final int peetweet;
    public static final int perjure = 2131887016;
    public static final int rucksack;
    public static final int siwashed = 2131887153;
    public static final int thawier = 2131887208;
    public static final int tickbean;
    public static final int unfeebly = 2131887386;
    public static final int vases = 2131887404;
    public static final int wud = 2131887429;

    static {
        // Every blank final declared above must be assigned exactly once in this block.
        bolsters = 2131886390;
        clovene = 2131886460;
        hairy = 2131886703;
        harbors = 2131886707;
        invigor = 2131886737;
        jussal = 2131886750;
        peetweet = 2131887014;
        rucksack = 2131887096;
        tickbean = 2131887215;
    }
}
