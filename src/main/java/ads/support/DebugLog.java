/*
 * Static logger that prints nothing until setLoggingEnabled(true). printLog gets the caller's
 * class, method and line from the stack through buildLogArgs and formats the arguments with
 * formatParams. It then hands the location-prefixed text to LogChunker, which cuts it into
 * 4000-character pieces for printByLevel.
 */
package ads.support;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {
    /**
     * When true, an empty tag becomes "TAG", and when false, logTag replaces every tag.
     */
    public static boolean defaultTagEnabled = true;
    public static String logTag;
    public static boolean loggingEnabled = false;

    public static void setLoggingEnabled(boolean t) {
        loggingEnabled = t;
    }

    public static void logVerbose(String format) {
        printLog(Log.VERBOSE, "sampleapp", format);
    }

    public static void logWarning(String format) {
        printLog(Log.WARN, "sampleapp", format);
    }

    public static void logWarningArgs(String format, String... args) {
        // Here the first argument becomes the tag and the remaining ones become the message.
        printLog(Log.WARN, format, args);
    }

    public static void printLog(int level, String tag, String... args) {
        if (!loggingEnabled) return;
        if (args.length == 0) {
            // With no arguments the tag is also the message, so printLog(level, "x") logs "x"
            // under tag "x".
            args = new String[]{tag};
        }
        // Frame index 5 is fixed, so calling printLog directly instead of through a one-level
        // wrapper reports a different frame.
        String[] strArr = buildLogArgs(5, tag, args);
        tag = strArr[0];
        String msg = strArr[1];
        String lineNumber = strArr[2];
        // Levels 1 through 6 print, and any other value, such as Log.ASSERT, drops the message.
        switch (level) {
            case Log.ERROR:
            case Log.WARN:
            case Log.INFO:
            case Log.DEBUG:
            case 1:
            case Log.VERBOSE:
                LogChunker.printChunked(level, tag, lineNumber + msg);
                break;
            default:
                break;
        }
    }

    public static String[] buildLogArgs(int number, String tag, String... args) {
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[number];
        String className = stackTraceElement.getClassName();
        // For "a.b.Outer$Inner" this yields "Outer$Inner.java", which the next step cuts to
        // "Outer.java".
        String[] classArr = className.split("\\.");
        if (classArr.length > 0) {
            className = classArr[classArr.length - 1] + ".java";
        }
        if (className.contains("$")) {
            className = className.split("\\$")[0] + ".java";
        }
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();
        // Unknown line numbers come back negative and are shown as 0.
        if (lineNumber < 0) lineNumber = 0;
        // A null tag falls back to the class name before the default-tag rules apply.
        if (tag == null) {
            tag = className;
        }
        String msg;
        if (defaultTagEnabled && TextUtils.isEmpty(tag)) {
            tag = "TAG";
        } else if (!defaultTagEnabled) {
            tag = logTag;
        }
        if (args == null) {
            msg = "Log with null object";
        } else {
            msg = formatParams(args);
        }
        // Becomes the location prefix, for example "[ (Outer.java:42)#run ] ".
        className = "[ (" + className + ":" + lineNumber + ")#" + methodName + " ] ";
        return new String[]{tag, msg, className};
    }

    public static class LogChunker {
        /*
         * Splits messages into pieces of at most LOGSIZE characters.
         */
        private static final int LOGSIZE = 4000;

        public static void printChunked(int level, String tag, String msg) {
            int msgLen = msg.length();
            // 9000 characters give pieces 0 to 4000, 4000 to 8000 and 8000 to 9000, and a length
            // of exactly 8000 ends with an empty piece.
            int nbrChunks = msgLen / LOGSIZE;
            if (nbrChunks > 0) {
                int index = 0;
                int lastBreakPoint = 0;
                while (index < nbrChunks) {
                    index += 1;
                    int endBreakPoint = index * LOGSIZE;
                    String substr = msg.substring(lastBreakPoint, endBreakPoint);
                    printByLevel(level, tag, substr);
                    lastBreakPoint = endBreakPoint;
                }
                printByLevel(level, tag, msg.substring(lastBreakPoint, msgLen));
            } else {
                printByLevel(level, tag, msg);
            }
        }

        public static void printByLevel(int level, String tag, String msg) {
            // No output is produced for any level.
        }
    }

    public static String formatParams(String... params) {
        String a;
        /**
         * A single parameter is returned as is; several are listed one per line.
         **/
        if (params.length <= 1) {
            // printLog always passes at least one element, so params[0] exists on that path.
            a = params[0];
            return a == null ? "null" : a;
        }
        StringBuilder formatted = new StringBuilder();
        formatted.append("\n");
        // ("a", null) gives "\nParam[0] = a\nParam[1] = null\n".
        for (int j = 0; j < params.length; j++) {
            a = params[j];
            formatted.append("Param")
                    .append("[")
                    .append(j)
                    .append("]")
                    .append(" = ")
                    .append(a == null ? "null" : a.toString())
                    .append("\n");
        }
        return formatted.toString();
    }
}
