// Stand-in for the Facebook SDK class of this name: the SDK's settings holder (application id).
package o00o0O;

public final class o00oOoo_2 {
    /** The Facebook application id the SDK was set up with; none here. */
    public static String applicationId = "";

    private o00oOoo_2() {
    }

    public static String OooOOO() {
        return applicationId;
    }
}
