package app.render;

import app.types.base.JsonUtil;
import app.types.base.TypeArgument;

/**
 * Renders types and type arguments as text; each type and argument renders itself.
 */
public class MainThreadHandler {

    public String renderSimple(JsonUtil type) {
        return String.valueOf(type);
    }

    public String renderArgument(TypeArgument argument) {
        return String.valueOf(argument);
    }

    /**
     * Bounds that differ only in the upper one's trailing "?" render once with "!", such as
     * "String!"; other bounds render as "(lower..upper)".
     */
    public String renderFlexible(String lowerRendered, String upperRendered, Object builtIns) {
        if (upperRendered.equals(lowerRendered + "?")) {
            return lowerRendered.startsWith("(") ? "(" + lowerRendered + ")!" : lowerRendered + "!";
        }
        return "(" + lowerRendered + ".." + upperRendered + ")";
    }
}
