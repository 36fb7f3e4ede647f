package hxq.nux;

/**
 * Drawable resource IDs. These are static final ints with constant initializers, so the Java
 * compiler copies each value into the classes that use it. A changed value takes effect only where
 * those callers are recompiled.
 */
public final class R$drawable {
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
