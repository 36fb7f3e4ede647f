package init;

import com.anythink.core.api.ATInitConfig;

/**
 * The app's own AnyThink network init entry: the build type and whether debug output is on.
 */
public class AdInitConfig implements ATInitConfig {

    private final String buildType;
    private final boolean debug;

    public AdInitConfig(String buildType, boolean debug) {
        this.buildType = buildType;
        this.debug = debug;
    }

    public String getBuildType() {
        return buildType;
    }

    public boolean isDebug() {
        return debug;
    }
}
