package hxq.nux;

/**
 * IDs used to find views and items. An ID only means something against the resource table built
 * with it. Used with another build's resources, it can resolve to a different entry or to none.
 */
public final class R$id {
    /**
     * 0x7f0a0035 splits into package 0x7f, type 0x0a and entry 0x0035, which is 53.
     */
    public static final int accolade = 0x7f0a0035;
    public static final int adneural = 0x7f0a0059;
    public static final int alumni = 0x7f0a008d;
    public static final int amides = 0x7f0a0090;
    public static final int aminase = 0x7f0a0091;
    public static final int anthrone = 0x7f0a009a;
    public static final int bakra = 0x7f0a01bf;
    public static final int biddings = 0x7f0a01d3;
    public static final int brazils = 0x7f0a01e7;
    public static final int budged = 0x7f0a01f8;
    public static final int bugeyed = 0x7f0a01f9;
    public static final int bunchy = 0x7f0a01fa;
    public static final int bustics = 0x7f0a01fc;
    public static final int clacket = 0x7f0a0220;
    public static final int clonings = 0x7f0a022b;
    public static final int coggers = 0x7f0a0231;
    public static final int costae = 0x7f0a0257;
    public static final int coydogs = 0x7f0a025a;
    public static final int crabbit = 0x7f0a025b;
    public static final int decyne = 0x7f0a026e;
    public static final int demireps = 0x7f0a0272;
    public static final int dibble = 0x7f0a0280;
    public static final int dickty = 0x7f0a0281;
    public static final int digitron = 0x7f0a0284;
    public static final int disard = 0x7f0a028b;
    public static final int doormat = 0x7f0a0293;
    public static final int drowsier = 0x7f0a02a0;
    public static final int dukedoms = 0x7f0a02a1;
    public static final int emptio = 0x7f0a02af;
    public static final int ethnoses = 0x7f0a02bb;
    public static final int euvrou = 0x7f0a02bc;
    public static final int exesion = 0x7f0a02bd;
    public static final int fabulist = 0x7f0a02cc;
    public static final int faithed = 0x7f0a02cf;
    public static final int fearful = 0x7f0a02d0;
    public static final int fictious = 0x7f0a02d3;
    public static final int futhorc = 0x7f0a02ec;
    public static final int ginney = 0x7f0a02f3;
    public static final int gladite = 0x7f0a02f4;
    public static final int glassine = 0x7f0a02f6;
    public static final int gruffly = 0x7f0a0305;
    public static final int halo = 0x7f0a0307;
    public static final int haloed = 0x7f0a0308;
    public static final int hireman = 0x7f0a0312;
    public static final int ignotus = 0x7f0a0326;
    public static final int jelerang = 0x7f0a0356;
    public static final int juise = 0x7f0a035a;
    public static final int justico = 0x7f0a035d;
    public static final int khansama = 0x7f0a035e;
    public static final int knubbier = 0x7f0a0360;
    public static final int koines = 0x7f0a0361;
    public static final int lagarto = 0x7f0a0365;
    public static final int lub = 0x7f0a038b;
    public static final int lyophobe = 0x7f0a038e;
    public static final int modifier = 0x7f0a0462;
    public static final int mota = 0x7f0a046e;
    public static final int muclucs = 0x7f0a048c;
    public static final int nerolis = 0x7f0a04a0;
    public static final int niftiest = 0x7f0a04a6;
    public static final int nonlegal = 0x7f0a04aa;
    public static final int nonloser = 0x7f0a04ab;
    public static final int notour = 0x7f0a04b3;
    public static final int orogenic = 0x7f0a04bf;
    public static final int osis = 0x7f0a04c0;
    public static final int osmotic = 0x7f0a04c1;
    public static final int outbbred = 0x7f0a04c4;
    public static final int ovalize = 0x7f0a04cb;
    public static final int ovonics = 0x7f0a04cf;
    public static final int perverse = 0x7f0a04ec;
    public static final int pieced = 0x7f0a04ef;
    public static final int pinenes = 0x7f0a04f2;
    public static final int pinoleum = 0x7f0a04f4;
    public static final int pleating = 0x7f0a04f8;
    public static final int pledgers = 0x7f0a04f9;
    public static final int potestal = 0x7f0a0500;
    public static final int pour = 0x7f0a0502;
    public static final int precuts = 0x7f0a0504;
    public static final int prowl = 0x7f0a050e;
    public static final int pustuled = 0x7f0a050f;
    public static final int quinitol = 0x7f0a0512;
    public static final int reargued = 0x7f0a0519;
    public static final int regroove = 0x7f0a051f;
    public static final int retd = 0x7f0a0526;
    public static final int revving = 0x7f0a0529;
    public static final int ridden = 0x7f0a052e;
    public static final int seining = 0x7f0a055d;
    public static final int shipboy = 0x7f0a0565;
    public static final int sieging = 0x7f0a056c;
    public static final int simplify = 0x7f0a056f;
    public static final int snottie = 0x7f0a0582;
    public static final int splenii = 0x7f0a0598;
    public static final int spurting = 0x7f0a059e;
    public static final int subch = 0x7f0a05b2;
    public static final int subovoid = 0x7f0a05b5;
    public static final int subrail = 0x7f0a05b6;
    public static final int suist = 0x7f0a05b8;
    public static final int sunbows = 0x7f0a05ba;
    public static final int tackies = 0x7f0a05c4;
    public static final int talayoti = 0x7f0a05d2;
    public static final int taslet = 0x7f0a05d4;
    public static final int tenting = 0x7f0a05d9;
    public static final int terriers = 0x7f0a05db;
    public static final int thiram = 0x7f0a05f4;
    public static final int tilapia = 0x7f0a05f5;
    public static final int tilted = 0x7f0a05f6;
    public static final int tope = 0x7f0a0605;
    public static final int toyingly = 0x7f0a0609;
    public static final int trudges = 0x7f0a0615;
    public static final int tsine = 0x7f0a0616;
    /**
     * Entry indices are not consecutive: unforged is 0x074c right after trudges at 0x0616. Never
     * derive one ID from another by adding or subtracting.
     */
    public static final int unforged = 0x7f0a074c;
    public static final int ungazing = 0x7f0a074d;
    public static final int unheaped = 0x7f0a074e;
    public static final int unidling = 0x7f0a074f;
    public static final int unkamed = 0x7f0a0752;
    public static final int utterer = 0x7f0a075d;
    public static final int veilers = 0x7f0a0762;
    public static final int venust = 0x7f0a0764;
    public static final int wading = 0x7f0a0773;
    public static final int winnard = 0x7f0a0782;
    public static final int wiredrew = 0x7f0a0783;
    public static final int worricow = 0x7f0a0789;
    /**
     * The highest value here, 0x7f0a0790, is still below 0x7f0b0000, so every entry stays inside
     * type 0x0a.
     */
    public static final int yamamai = 0x7f0a0790;
}
