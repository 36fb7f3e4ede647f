package hxq.nux;

/**
 * Every value shares the 0x7f06 prefix: 0x7f is the app package byte and 0x06 the type index of
 * this table. No color ID can therefore equal an ID from another R class.
 */
public final class R$color {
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
