/*
 * Thirteen mutable static strings that each start empty; any code can set and read them as shared
 * text.
 */
package app.config4;

public class Labels {
    public static String titleText = "";
    public static String headerText = "";
    public static String footerText = "";
    public static String hintText = "";
    public static String errorText = "";
    public static String messageText = "";
    public static String buttonText = "";
    public static String tipText = "";
    public static String noticeText = "";
    public static String emptyText = "";
    public static String loadingText = "";
    public static String retryText = "";
    public static String cancelText = "";
}
