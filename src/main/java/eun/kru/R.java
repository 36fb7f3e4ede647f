package eun.kru;

/** Resource IDs of this package, one nested class per resource type. */
public final class R {
    /**
     * Set in the static block, so these are read at runtime, not inlined.
     */
    public static final class anim {
        public static final int detainal;
        public static final int overapt;

        static {
            detainal = 2130772005;
            overapt = 2130772019;
        }
    }

    /**
     * All values are compile-time constants, inlined into any class that reads them.
     */
    public static final class color {
        public static final int casettes = 2131099800;
        public static final int sliced = 2131100507;
        public static final int stutters = 2131100511;
        public static final int tuath = 2131100581;
        public static final int twills = 2131100584;
        public static final int whenness = 2131100590;
    }

    /**
     * Initialized fields are compile-time constants that javac copies into referring classes, which
     * must be recompiled if a value changes. Fields set in the static block are read from this class
     * at runtime.
     */
    public static final class drawable {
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

    /**
     * Only aghast and tcf are compile-time constants. The rest are assigned at class initialization
     * and read at runtime.
     */
    public static final class id {
        public static final int aghast = 2131361884;
        public static final int core_layout_open_ad;
        public static final int dogcarts;
        public static final int feyly;
        public static final int golfers;
        public static final int grigris;
        public static final int layout_lock_root;
        public static final int malodors;
        public static final int pyrectic;
        public static final int tcf = 2131363285;

        static {
            core_layout_open_ad = 2131362388;
            dogcarts = 2131362447;
            feyly = 2131362514;
            golfers = 2131362554;
            grigris = 2131362561;
            layout_lock_root = 2131362669;
            malodors = 2131362704;
            pyrectic = 2131363088;
        }
    }

    /**
     * Only schmoe is inlined as a constant. The others come from the static block at runtime.
     */
    public static final class layout {
        public static final int parroket;
        public static final int schmoe = 2131558804;
        public static final int segged;
        public static final int sketchee;
        public static final int smarts;
        public static final int tampoy;
        public static final int toehold;

        static {
            parroket = 2131558771;
            segged = 2131558806;
            sketchee = 2131558813;
            smarts = 2131558814;
            tampoy = 2131558822;
            toehold = 2131558843;
        }
    }

    /**
     * All values are compile-time constants, inlined into any class that reads them.
     */
    public static final class mipmap {
        public static final int abrazo = 2131689472;
        public static final int calendry = 2131689474;
        public static final int syngas = 2131689476;
        public static final int vakeels = 2131689477;
    }

    /**
     * Initialized fields are compile-time constants copied into referring classes, which need
     * recompiling if a value changes. Fields assigned in the static block below stay runtime reads of
     * this class.
     */
    public static final class string {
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

    /**
     * All values are compile-time constants, inlined into any class that reads them.
     */
    public static final class style {
        public static final int gingival = 2131952816;
        public static final int jehup = 2131952819;
        public static final int waer = 2131952852;
    }

    /**
     * A compile-time constant, inlined into any class that reads it.
     */
    public static final class xml {
        public static final int obsesses = 2132082693;
    }
}
