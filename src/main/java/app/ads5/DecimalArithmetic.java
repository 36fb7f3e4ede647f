/*
 * Performs add, subtract, multiply and divide on doubles through BigDecimal values built from each
 * operand's String.valueOf text, then turns the result back into a double. The shortest decimal
 * shown for a double, such as 0.1, is used rather than its exact binary value. A NaN or infinite
 * operand makes the BigDecimal constructor throw NumberFormatException.
 */
package app.ads5;

import java.math.BigDecimal;

public final class DecimalArithmetic {

    public static final DecimalArithmetic INSTANCE = new DecimalArithmetic();

    /**
     * Example: add2(0.1, 0.2) returns 0.3, where plain double addition gives 0.30000000000000004.
     */
    public final double add2(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).add(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    public final double subtract2(double d1, double d2) {
        tagChrysene("vaticine");
        echoInt10(5594);
        tagAnisil("dikast");
        return new BigDecimal(String.valueOf(d1)).subtract(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    public final double multiply2(double d1, double d2) {
        return new BigDecimal(String.valueOf(d1)).multiply(new BigDecimal(String.valueOf(d2))).doubleValue();
    }

    public final double divide2(double d1, double d2, int scale) {
        tagShouldn("upsent");
        tagSangho("xylocarp");
        echoInt9(2535);
        echoLong8(11L);
        // A negative scale is rejected with IllegalArgumentException before any division is tried.
        if (scale >= 0) {
            // The 4 is BigDecimal's ROUND_HALF_UP constant, so divide2(1, 3, 2) gives 0.33 and
            // divide2(2, 3, 2) gives 0.67. A zero divisor throws ArithmeticException.
            return new BigDecimal(String.valueOf(d1)).divide(new BigDecimal(String.valueOf(d2)), scale, 4).doubleValue();
        }
        throw new IllegalArgumentException("Parameter error".toString());
    }

    public final String tagAnisil(String tag) {
        return tag + "anisil";
    }

    public final String tagShouldn(String tag) {
        return tag + "shouldn";
    }

    public final String tagSangho(String tag) {
        return tag + "sangho";
    }

    public final int echoInt9(int value) {
        return value;
    }

    public final String tagChrysene(String tag) {
        return tag + "chrysene";
    }

    public final long echoLong8(long timestamp) {
        return timestamp;
    }

    public final int echoInt10(int value) {
        return value;
    }
}
