package hxq.nux;

/** Resource IDs of this package, one nested class per resource type. */
public final class R {
    /**
     * Generated resource IDs; being compile-time constants, their values are copied into every caller
     * that reads them.
     */
    public static final class anim {
        public static final int briefly = 0x7f010010;
        public static final int brike = 0x7f010011;
        public static final int clerkly = 0x7f01001e;
        public static final int deme = 0x7f010020;
        public static final int embole = 0x7f010026;
        public static final int hoopster = 0x7f010028;
        public static final int weddings = 0x7f01003c;
    }

    /**
     * Every value shares the 0x7f06 prefix: 0x7f is the app package byte and 0x06 the type index of
     * this table. No color ID can therefore equal an ID from another R class.
     */
    public static final class color {
        public static final int abush = 0x7f06001a;
        public static final int ammonate = 0x7f060027;
        public static final int attuning = 0x7f060072;
        public static final int bedene = 0x7f060079;
        public static final int bethorns = 0x7f06007d;
        public static final int bindings = 0x7f06007e;
        public static final int bizarre = 0x7f06007f;
        public static final int blend = 0x7f060081;
        public static final int bowwood = 0x7f060082;
        public static final int bugeyes = 0x7f06008e;
        public static final int burrock = 0x7f06008f;
        public static final int clogged = 0x7f06009c;
        public static final int credenza = 0x7f0600be;
        public static final int cubistic = 0x7f0600c0;
        public static final int delimer = 0x7f0600c1;
        public static final int dialuric = 0x7f0600e9;
        public static final int disfen = 0x7f0600ee;
        public static final int dyophone = 0x7f0600ef;
        public static final int facile = 0x7f0600f3;
        public static final int fomite = 0x7f0600f4;
        public static final int frett = 0x7f0600f8;
        public static final int geyan = 0x7f0600fa;
        public static final int gomeral = 0x7f0600fc;
        public static final int herbless = 0x7f0600fd;
        public static final int jazzer = 0x7f060102;
        public static final int jokul = 0x7f060103;
        public static final int liplike = 0x7f060107;
        /**
         * menaced = 0x7f0602ea splits into package 0x7f, type 0x06 and entry 0x02ea, which is 746. The
         * jump from 0x0107 is in the entry index only.
         */
        public static final int menaced = 0x7f0602ea;
        public static final int minuends = 0x7f0602ed;
        public static final int numbing = 0x7f060327;
        public static final int numerics = 0x7f060328;
        public static final int plowfish = 0x7f060337;
        public static final int plugged = 0x7f060338;
        public static final int pratique = 0x7f06033b;
        public static final int ribzuba = 0x7f060349;
        public static final int riper = 0x7f06034a;
        public static final int rivets = 0x7f06034d;
        public static final int scandic = 0x7f060351;
        public static final int scragger = 0x7f060352;
        public static final int seams = 0x7f060353;
        public static final int shaup = 0x7f06035a;
        public static final int slimly = 0x7f06035c;
        public static final int subgod = 0x7f060360;
        public static final int twank = 0x7f0603a7;
        public static final int verglas = 0x7f0603ac;
        public static final int whatre = 0x7f0603ad;
        public static final int whomble = 0x7f0603b0;
        public static final int zoon = 0x7f0603b3;
    }

    /**
     * Drawable resource IDs. These are static final ints with constant initializers, so the Java
     * compiler copies each value into the classes that use it. A changed value takes effect only where
     * those callers are recompiled.
     */
    public static final class drawable {
        /**
         * Layout of each value, e.g. 0x7f080011: byte 0x7f is the package, byte 0x08 the resource
         * type, and the low 16 bits 0x0011, i.e. 17, the entry index.
         */
        public static final int abayah = 0x7f080011;
        public static final int abelmosk = 0x7f080061;
        public static final int acclinal = 0x7f080066;
        public static final int alin = 0x7f080098;
        public static final int amitular = 0x7f08009c;
        public static final int anorexic = 0x7f08009f;
        public static final int archdean = 0x7f08018f;
        public static final int auditual = 0x7f080194;
        public static final int ausu = 0x7f080195;
        public static final int avocado = 0x7f080198;
        public static final int baddies = 0x7f08019b;
        public static final int banjoes = 0x7f08019f;
        public static final int barblet = 0x7f0801a1;
        public static final int bayardly = 0x7f0801a2;
        public static final int boget = 0x7f0801ce;
        public static final int bonacis = 0x7f0801d0;
        public static final int canister = 0x7f0801de;
        public static final int capitle = 0x7f0801e0;
        public static final int caroach = 0x7f0801e1;
        public static final int carpale = 0x7f0801e2;
        public static final int cathexis = 0x7f0801e4;
        public static final int chacker = 0x7f0801e6;
        public static final int coth = 0x7f080219;
        public static final int crannied = 0x7f08021a;
        public static final int cravened = 0x7f08021b;
        public static final int daterman = 0x7f080225;
        public static final int defocus = 0x7f08022b;
        public static final int deglute = 0x7f08022c;
        public static final int deguelin = 0x7f08022d;
        public static final int depot = 0x7f08022e;
        public static final int dipsosis = 0x7f080237;
        public static final int endplate = 0x7f080243;
        public static final int energid = 0x7f080244;
        public static final int filches = 0x7f08024c;
        public static final int fraise = 0x7f080254;
        public static final int gallipot = 0x7f080257;
        public static final int goldbug = 0x7f080260;
        public static final int gonzo = 0x7f080261;
        public static final int grig = 0x7f080264;
        public static final int grooms = 0x7f080265;
        public static final int hameil = 0x7f080269;
        public static final int hasped = 0x7f08026b;
        public static final int headhunt = 0x7f08026c;
        public static final int hircin = 0x7f080271;
        public static final int hunkies = 0x7f080276;
        public static final int inbardge = 0x7f080284;
        public static final int inglobe = 0x7f080287;
        public static final int jitter = 0x7f080289;
        public static final int kesar = 0x7f08028d;
        public static final int khajur = 0x7f08028e;
        public static final int lawny = 0x7f080294;
        public static final int limebush = 0x7f080297;
        public static final int loreal = 0x7f08029a;
        public static final int lyam = 0x7f08029d;
        public static final int maggot = 0x7f0802a6;
        /**
         * Values rise with the alphabetical order of the names throughout this class. microns at entry
         * 0x0356 keeps that order even after the jump from 0x02a6.
         */
        public static final int microns = 0x7f080356;
        public static final int misbode = 0x7f080359;
        public static final int misknown = 0x7f08035a;
        public static final int mohairs = 0x7f08035b;
        public static final int muscot = 0x7f080369;
        public static final int nutsedge = 0x7f08037a;
        public static final int okeh = 0x7f08037c;
        public static final int outtwine = 0x7f080382;
        public static final int overhunt = 0x7f080384;
        public static final int overleer = 0x7f080385;
        public static final int paopao = 0x7f08038b;
        public static final int peres = 0x7f08038f;
        public static final int phallis = 0x7f080397;
        public static final int phenolia = 0x7f080398;
        public static final int pigwash = 0x7f08039c;
        public static final int pimentos = 0x7f08039d;
        public static final int pimgenet = 0x7f08039e;
        public static final int piously = 0x7f0803a0;
        public static final int pitarah = 0x7f0803a1;
        public static final int pitchman = 0x7f0803a2;
        public static final int plurally = 0x7f0803a4;
        public static final int pnyx = 0x7f0803a5;
        public static final int porkiest = 0x7f0803a9;
        public static final int purveyal = 0x7f0803af;
        public static final int realer = 0x7f0803b6;
        public static final int regale = 0x7f0803b8;
        public static final int rekick = 0x7f0803b9;
        public static final int resaddle = 0x7f0803bc;
        public static final int retene = 0x7f0803be;
        public static final int rialtos = 0x7f0803c1;
        public static final int runic = 0x7f0803c5;
        public static final int screes = 0x7f0803cf;
        public static final int serin = 0x7f0803d1;
        public static final int shown = 0x7f0803d4;
        public static final int sodiums = 0x7f0803da;
        public static final int spandex = 0x7f0803e0;
        public static final int sturdies = 0x7f0803e8;
        public static final int summate = 0x7f0803eb;
        public static final int tarboard = 0x7f0803f2;
        public static final int tassely = 0x7f0803f3;
        public static final int thrombin = 0x7f0803f8;
        public static final int tides = 0x7f0803f9;
        public static final int tons = 0x7f0803fc;
        public static final int trinodal = 0x7f080405;
        /**
         * The top bit is clear in all of these values, so each is a positive int. None equals 0, the
         * value Android treats as no resource.
         */
        public static final int unclench = 0x7f0804bd;
        public static final int uncles = 0x7f0804be;
        public static final int unrowdy = 0x7f0804c4;
        public static final int unvainly = 0x7f0804c8;
        public static final int upmost = 0x7f0804c9;
        public static final int wardite = 0x7f0804d1;
        public static final int watthour = 0x7f0804d2;
        public static final int wrothily = 0x7f0804d8;
        public static final int yarder = 0x7f0804da;
        public static final int zabtie = 0x7f0804db;
    }

    /**
     * IDs used to find views and items. An ID only means something against the resource table built
     * with it. Used with another build's resources, it can resolve to a different entry or to none.
     */
    public static final class id {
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

    /**
     * Layout resource IDs, all with type byte 0x0d. The values must match the compiled resource table.
     * If one is edited by hand, inflating by that ID fails or picks another layout.
     */
    public static final class layout {
        public static final int adjurors = 0x7f0d001c;
        public static final int agenizes = 0x7f0d001e;
        public static final int boraces = 0x7f0d00ae;
        public static final int calfkill = 0x7f0d00b2;
        public static final int chanfron = 0x7f0d00b4;
        public static final int dedimus = 0x7f0d00c2;
        public static final int doweling = 0x7f0d00d4;
        public static final int emblazed = 0x7f0d00d6;
        public static final int eosin = 0x7f0d00d8;
        public static final int exotery = 0x7f0d00db;
        public static final int eyelids = 0x7f0d00dd;
        public static final int fratry = 0x7f0d00e0;
        public static final int fucosan = 0x7f0d00e1;
        public static final int grunswel = 0x7f0d00e3;
        public static final int jacamin = 0x7f0d00e6;
        public static final int jeany = 0x7f0d00e7;
        public static final int laconism = 0x7f0d00e9;
        public static final int linga = 0x7f0d00ec;
        /**
         * moiety = 0x7f0d0142 decodes to entry 0x0142, which is 322. The step up from linga at 0x00ec
         * is only a jump in entry numbering.
         */
        public static final int moiety = 0x7f0d0142;
        public static final int myotome = 0x7f0d0162;
        public static final int outdevil = 0x7f0d0172;
        public static final int pommels = 0x7f0d017a;
        public static final int reif = 0x7f0d0190;
        public static final int secesher = 0x7f0d0195;
        public static final int shaped = 0x7f0d019a;
        public static final int subcode = 0x7f0d01a2;
        public static final int swabs = 0x7f0d01a5;
        public static final int teazer = 0x7f0d01a7;
        public static final int terraced = 0x7f0d01a8;
        public static final int tipburn = 0x7f0d01ba;
        public static final int tuladis = 0x7f0d0223;
        public static final int vage = 0x7f0d022a;
        public static final int vanillic = 0x7f0d022b;
        public static final int weem = 0x7f0d022d;
        public static final int wheeled = 0x7f0d022e;
        public static final int wienie = 0x7f0d0230;
        public static final int wirehair = 0x7f0d0231;
    }

    /**
     * String resource IDs. The text returned for an ID depends on the current locale configuration,
     * not on the ID. Resources.getString throws Resources.NotFoundException for an ID the table does
     * not hold. These fields are final constants, so they may serve as case labels in a switch. An ID
     * may be reassigned when resources are added or removed. A stored ID can therefore name a
     * different string in a later build, so persist names rather than numbers.
     */
    public static final class string {
        /**
         * Pass these to APIs that take a resource ID. Concatenated into text, an ID yields its decimal
         * digits instead: 0x7f12001d prints as 2131886109, i.e. 0x7f120000 (2131886080) plus entry 29.
         */
        public static final int accompli = 0x7f12001d;
        public static final int acetonyl = 0x7f12001f;
        public static final int adelante = 0x7f120022;
        public static final int adonized = 0x7f120023;
        public static final int agamist = 0x7f120024;
        public static final int ailments = 0x7f120025;
        public static final int aizle = 0x7f120026;
        public static final int alant = 0x7f12005d;
        public static final int alipata = 0x7f12005f;
        public static final int amnestic = 0x7f120063;
        public static final int angledog = 0x7f120069;
        public static final int annexal = 0x7f12006c;
        public static final int anthemed = 0x7f12006d;
        public static final int areche = 0x7f1200eb;
        public static final int arsle = 0x7f1200ef;
        public static final int askance = 0x7f1200f1;
        public static final int asperger = 0x7f1200f2;
        public static final int assizer = 0x7f1200f3;
        public static final int atte = 0x7f1200f6;
        public static final int aviation = 0x7f1200fa;
        public static final int bandidos = 0x7f120101;
        public static final int bankbook = 0x7f120103;
        public static final int baptisms = 0x7f120104;
        public static final int baseband = 0x7f120107;
        public static final int baseless = 0x7f120108;
        public static final int basileus = 0x7f120109;
        public static final int becap = 0x7f12010b;
        public static final int bemoans = 0x7f12010f;
        public static final int bepress = 0x7f120111;
        public static final int bevue = 0x7f120116;
        public static final int bihamate = 0x7f12012a;
        public static final int bipeds = 0x7f12012d;
        public static final int blaunner = 0x7f12012f;
        public static final int bluetit = 0x7f120131;
        public static final int boarskin = 0x7f120132;
        public static final int bollards = 0x7f120135;
        public static final int bonitas = 0x7f120139;
        public static final int boozier = 0x7f12013a;
        public static final int bort = 0x7f12013b;
        public static final int bostryx = 0x7f12013c;
        public static final int botts = 0x7f12013f;
        public static final int brambly = 0x7f120141;
        public static final int britchel = 0x7f120146;
        public static final int burrknot = 0x7f12014b;
        public static final int butyrous = 0x7f12014c;
        public static final int cabildo = 0x7f12014e;
        public static final int caching = 0x7f12014f;
        public static final int campho = 0x7f120156;
        public static final int caprid = 0x7f120159;
        public static final int caproin = 0x7f12015a;
        public static final int caratch = 0x7f12015c;
        public static final int casavi = 0x7f12015e;
        public static final int cavorts = 0x7f120160;
        public static final int centaur = 0x7f120161;
        public static final int chapeaux = 0x7f120167;
        public static final int chapelet = 0x7f120168;
        public static final int chiniks = 0x7f12016e;
        public static final int choliamb = 0x7f120172;
        public static final int chookies = 0x7f120174;
        public static final int chorook = 0x7f120175;
        public static final int chowsed = 0x7f120176;
        public static final int cicone = 0x7f120177;
        public static final int clappe = 0x7f120178;
        public static final int clavicor = 0x7f120179;
        public static final int clever = 0x7f12017b;
        public static final int clowring = 0x7f12017d;
        public static final int clunker = 0x7f12017e;
        /**
         * cnm = 0x7f12017f: package 0x7f, type 0x12, entry 0x017f, which is 383.
         */
        public static final int cnm = 0x7f12017f;
        public static final int cobbler = 0x7f120180;
        public static final int coldslaw = 0x7f120182;
        public static final int conged = 0x7f1201ad;
        public static final int coost = 0x7f1201af;
        public static final int coremium = 0x7f1201b2;
        public static final int cotice = 0x7f1201b5;
        public static final int cotquean = 0x7f1201b7;
        public static final int coughing = 0x7f1201b9;
        public static final int coverup = 0x7f1201ba;
        public static final int credos = 0x7f1201bc;
        public static final int crib = 0x7f1201bd;
        public static final int crouton = 0x7f1201bf;
        public static final int crumpled = 0x7f1201c1;
        public static final int csh = 0x7f1201c3;
        public static final int cumay = 0x7f1201c4;
        public static final int curnies = 0x7f1201c8;
        public static final int cuw = 0x7f1201c9;
        public static final int dapped = 0x7f1201cd;
        public static final int daybed = 0x7f1201d0;
        public static final int deathly = 0x7f1201d1;
        public static final int defined = 0x7f1201d5;
        public static final int despairs = 0x7f1201d7;
        public static final int didromy = 0x7f1201db;
        public static final int differ = 0x7f1201dc;
        public static final int digamist = 0x7f1201dd;
        public static final int disroots = 0x7f1201df;
        public static final int disvoice = 0x7f1201e1;
        public static final int dithion = 0x7f1201e2;
        public static final int diurn = 0x7f1201e3;
        public static final int djb = 0x7f1201e6;
        public static final int dofunny = 0x7f1201e7;
        public static final int dogblow = 0x7f1201e8;
        public static final int doomlike = 0x7f1201ec;
        public static final int doorba = 0x7f1201ed;
        public static final int doven = 0x7f1201f1;
        public static final int dowdier = 0x7f1201f2;
        public static final int drillet = 0x7f1201f3;
        public static final int dugouts = 0x7f1201f6;
        public static final int dumdum = 0x7f1201f8;
        public static final int durenol = 0x7f1201fa;
        public static final int durions = 0x7f1201fb;
        public static final int edgily = 0x7f12020d;
        public static final int elaterin = 0x7f120211;
        public static final int endhand = 0x7f120215;
        public static final int enrobe = 0x7f120218;
        public static final int eperlan = 0x7f120219;
        public static final int esodic = 0x7f12021b;
        public static final int espies = 0x7f12021c;
        public static final int etchings = 0x7f12021e;
        public static final int eternals = 0x7f12021f;
        public static final int executry = 0x7f120221;
        public static final int fatling = 0x7f12022f;
        public static final int felspar = 0x7f120230;
        public static final int femalely = 0x7f120231;
        public static final int fernery = 0x7f120233;
        public static final int fingian = 0x7f120235;
        public static final int flanched = 0x7f120238;
        public static final int flatters = 0x7f120239;
        public static final int flche = 0x7f12023a;
        public static final int floosy = 0x7f12023d;
        public static final int flouse = 0x7f12023f;
        public static final int footwall = 0x7f120241;
        public static final int forbreak = 0x7f120242;
        public static final int foretell = 0x7f120243;
        public static final int furcal = 0x7f120248;
        public static final int furred = 0x7f120249;
        public static final int gabeller = 0x7f12024a;
        public static final int gargol = 0x7f120250;
        public static final int gigantic = 0x7f120255;
        public static final int girlie = 0x7f120257;
        public static final int globules = 0x7f120259;
        public static final int glyc = 0x7f12025b;
        public static final int goaves = 0x7f12025d;
        public static final int graft = 0x7f120260;
        public static final int grainy = 0x7f120261;
        public static final int grandad = 0x7f120262;
        public static final int gruffer = 0x7f120268;
        public static final int gugglet = 0x7f12026a;
        public static final int guigne = 0x7f12026b;
        public static final int gxj = 0x7f12026c;
        public static final int haematin = 0x7f12026d;
        public static final int hangalai = 0x7f120270;
        public static final int hazeline = 0x7f120276;
        public static final int healers = 0x7f120278;
        public static final int hectored = 0x7f120279;
        public static final int hedron = 0x7f12027a;
        public static final int hewing = 0x7f12027d;
        public static final int hiring = 0x7f120280;
        public static final int hrk = 0x7f120281;
        public static final int hushable = 0x7f120284;
        public static final int hymnary = 0x7f120285;
        public static final int icefalls = 0x7f120286;
        public static final int iconical = 0x7f120288;
        public static final int incher = 0x7f12028a;
        public static final int incircle = 0x7f12028b;
        public static final int intens = 0x7f12028f;
        public static final int inviable = 0x7f120290;
        public static final int iocs = 0x7f120292;
        public static final int isagogic = 0x7f120293;
        public static final int isy = 0x7f120297;
        public static final int ivied = 0x7f120299;
        public static final int jointer = 0x7f12029a;
        public static final int juicier = 0x7f12029c;
        public static final int jurists = 0x7f12029d;
        public static final int kebab = 0x7f1202a2;
        public static final int kethibh = 0x7f1202a3;
        public static final int ketubahs = 0x7f1202a4;
        public static final int kingbird = 0x7f1202a7;
        public static final int kinkiest = 0x7f1202a8;
        public static final int knackery = 0x7f1202ab;
        public static final int koae = 0x7f1202ad;
        public static final int korzec = 0x7f1202af;
        public static final int lacatan = 0x7f1202b2;
        public static final int lainage = 0x7f1202b3;
        public static final int larigot = 0x7f1202b5;
        public static final int leechdom = 0x7f1202b8;
        public static final int legging = 0x7f1202b9;
        public static final int linoxin = 0x7f1202c5;
        public static final int lizary = 0x7f1202c7;
        public static final int longshot = 0x7f1202cb;
        public static final int longwork = 0x7f1202cc;
        public static final int loverdom = 0x7f1202ce;
        public static final int lumbus = 0x7f1202d0;
        public static final int lurers = 0x7f1202d1;
        public static final int luteal = 0x7f1202d2;
        public static final int magilps = 0x7f1202eb;
        public static final int malonate = 0x7f1202ed;
        public static final int mammock = 0x7f1202ef;
        public static final int mannify = 0x7f1202f2;
        public static final int manually = 0x7f1202f3;
        public static final int maracan = 0x7f1202f4;
        public static final int mateship = 0x7f12030a;
        public static final int maximums = 0x7f12030b;
        public static final int mercers = 0x7f120322;
        public static final int mestlen = 0x7f120326;
        public static final int metopon = 0x7f120327;
        public static final int miffiest = 0x7f120328;
        public static final int miscarry = 0x7f12032b;
        public static final int mismaze = 0x7f12032e;
        public static final int mismove = 0x7f12032f;
        public static final int miu = 0x7f120330;
        public static final int morglay = 0x7f120334;
        public static final int mouille = 0x7f120335;
        /**
         * mutule at entry 0x035e (862) follows mouille at 0x0335 (821). Adjacent names need not have
         * adjacent IDs.
         */
        public static final int mutule = 0x7f12035e;
        public static final int myogen = 0x7f12035f;
        public static final int myotomic = 0x7f120360;
        public static final int naivest = 0x7f120362;
        public static final int nills = 0x7f120369;
        public static final int nitrosyl = 0x7f12036b;
        public static final int node = 0x7f12036d;
        public static final int nomisma = 0x7f12036f;
        public static final int nozzles = 0x7f120374;
        public static final int nurtures = 0x7f120375;
        public static final int nutating = 0x7f120376;
        public static final int operae = 0x7f120383;
        public static final int opoponax = 0x7f120385;
        public static final int opsins = 0x7f120386;
        public static final int orignal = 0x7f120389;
        public static final int outacted = 0x7f12038b;
        public static final int overface = 0x7f12038e;
        public static final int oversick = 0x7f120390;
        public static final int ovocyte = 0x7f120391;
        public static final int oxaluric = 0x7f120392;
        public static final int paillons = 0x7f120395;
        public static final int passman = 0x7f12039b;
        public static final int pattens = 0x7f1203a2;
        public static final int payload = 0x7f1203a3;
        public static final int peching = 0x7f1203a4;
        public static final int pediatry = 0x7f1203a5;
        public static final int perf = 0x7f1203a7;
        public static final int phialide = 0x7f1203ae;
        public static final int phlegmy = 0x7f1203af;
        public static final int pichi = 0x7f1203b0;
        public static final int picrated = 0x7f1203b2;
        public static final int pincase = 0x7f1203b4;
        public static final int poj = 0x7f1203b9;
        public static final int pompoon = 0x7f1203bc;
        public static final int posement = 0x7f1203bd;
        public static final int preforms = 0x7f1203c3;
        public static final int promiss = 0x7f1203c6;
        public static final int pullorum = 0x7f1203cb;
        public static final int pungs = 0x7f1203cd;
        public static final int pycnosis = 0x7f1203cf;
        public static final int quippus = 0x7f1203d1;
        public static final int rapiered = 0x7f1203d5;
        public static final int raploch = 0x7f1203d6;
        public static final int raters = 0x7f1203d7;
        public static final int rattoner = 0x7f1203d8;
        public static final int ravinate = 0x7f1203d9;
        public static final int recovers = 0x7f1203db;
        public static final int redocked = 0x7f1203dc;
        public static final int reedits = 0x7f1203dd;
        public static final int refroid = 0x7f1203df;
        public static final int remedies = 0x7f1203e5;
        public static final int renomee = 0x7f1203e8;
        public static final int revetoed = 0x7f1203ef;
        public static final int rifler = 0x7f1203f2;
        public static final int ronin = 0x7f1203f5;
        public static final int ruddock = 0x7f1203f9;
        public static final int rudous = 0x7f1203fa;
        public static final int ruewort = 0x7f1203fb;
        public static final int rutic = 0x7f1203fd;
        public static final int saloons = 0x7f12040a;
        public static final int sandak = 0x7f12040b;
        public static final int sandmen = 0x7f12040c;
        public static final int sateens = 0x7f12040e;
        public static final int scillain = 0x7f12040f;
        public static final int scissure = 0x7f120410;
        public static final int seconds = 0x7f120414;
        public static final int seduce = 0x7f120415;
        public static final int serotype = 0x7f120417;
        public static final int serrai = 0x7f120418;
        public static final int settable = 0x7f120419;
        public static final int shilfa = 0x7f12041c;
        public static final int shilpit = 0x7f12041d;
        public static final int showish = 0x7f120420;
        public static final int showshop = 0x7f120421;
        public static final int sicko = 0x7f120424;
        public static final int sighting = 0x7f120427;
        public static final int silen = 0x7f12042c;
        public static final int siltlike = 0x7f12042d;
        public static final int skirring = 0x7f120432;
        public static final int sleighs = 0x7f120435;
        public static final int sliming = 0x7f120436;
        public static final int sludger = 0x7f12043a;
        public static final int smarms = 0x7f12043b;
        public static final int smeuth = 0x7f12043c;
        public static final int snorty = 0x7f12043f;
        public static final int solace = 0x7f120440;
        public static final int soothest = 0x7f120441;
        public static final int sourd = 0x7f120442;
        public static final int space = 0x7f120443;
        public static final int spicula = 0x7f120446;
        public static final int spira = 0x7f120447;
        public static final int spiteful = 0x7f120448;
        public static final int squelchy = 0x7f120449;
        public static final int staked = 0x7f12044b;
        public static final int starfish = 0x7f12044c;
        public static final int stirred = 0x7f120450;
        public static final int sundar = 0x7f120458;
        public static final int swallow = 0x7f12045a;
        public static final int swayer = 0x7f12045b;
        public static final int sweat = 0x7f12045c;
        public static final int syzygal = 0x7f12045e;
        public static final int tail = 0x7f12045f;
        public static final int tallages = 0x7f120460;
        public static final int tatouay = 0x7f120463;
        public static final int teadish = 0x7f120464;
        public static final int tendicle = 0x7f120465;
        public static final int tepidly = 0x7f120466;
        public static final int theat = 0x7f120469;
        public static final int thurrock = 0x7f12046e;
        public static final int timberer = 0x7f120471;
        public static final int tokes = 0x7f120473;
        public static final int towaways = 0x7f120475;
        public static final int traiky = 0x7f120477;
        public static final int treacher = 0x7f120479;
        public static final int triarii = 0x7f12047a;
        /**
         * tuna jumps to entry 0x0513 (1299) after triarii at 0x047a (1146). Values still strictly
         * increase down the list, so no two names share an ID.
         */
        public static final int tuna = 0x7f120513;
        public static final int undead = 0x7f120518;
        public static final int undies = 0x7f120519;
        public static final int unfelon = 0x7f12051b;
        public static final int unfluent = 0x7f12051c;
        public static final int ungored = 0x7f12051d;
        public static final int unimbued = 0x7f12051e;
        public static final int unloaden = 0x7f120521;
        public static final int unpotent = 0x7f120522;
        public static final int unsacred = 0x7f120524;
        public static final int unshrew = 0x7f120525;
        public static final int unspelt = 0x7f120526;
        public static final int untouch = 0x7f120527;
        public static final int uptake = 0x7f120529;
        public static final int vetches = 0x7f12052f;
        public static final int viduous = 0x7f120530;
        public static final int walkist = 0x7f120533;
        public static final int wanes = 0x7f120535;
        public static final int watape = 0x7f120537;
        public static final int waxplant = 0x7f120539;
        public static final int willawa = 0x7f12053d;
        public static final int wise = 0x7f12053f;
        public static final int wiselier = 0x7f120540;
        public static final int wqd = 0x7f120544;
        public static final int xze = 0x7f120546;
        public static final int yatters = 0x7f120547;
        public static final int zaffree = 0x7f12054b;
        public static final int zbp = 0x7f12054c;
        public static final int zingano = 0x7f12054d;
        public static final int zrb = 0x7f120556;
        /**
         * The largest string ID here, 0x7f120558, is entry 1368, i.e. 2131887448 in decimal.
         */
        public static final int zygomas = 0x7f120558;
    }

    /**
     * Style IDs with type byte 0x13; e.g. scg is entry 0x04be.
     */
    public static final class style {
        public static final int hencoops = 0x7f1304b1;
        public static final int hideous = 0x7f1304b2;
        public static final int scg = 0x7f1304be;
        public static final int vesicle = 0x7f1304d3;
    }
}
