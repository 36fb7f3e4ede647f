package hxq.nux;

/**
 * Layout resource IDs, all with type byte 0x0d. The values must match the compiled resource table.
 * If one is edited by hand, inflating by that ID fails or picks another layout.
 */
public final class R$layout {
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
