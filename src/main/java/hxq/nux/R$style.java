package hxq.nux;

/**
 * Style IDs with type byte 0x13; e.g. scg is entry 0x04be.
 */
public final class R$style {
    public static final int hencoops = 0x7f1304b1;
    public static final int hideous = 0x7f1304b2;
    public static final int scg = 0x7f1304be;
    public static final int vesicle = 0x7f1304d3;
}
