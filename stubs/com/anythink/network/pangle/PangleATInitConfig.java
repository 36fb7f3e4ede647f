// Stand-in for the AnyThink SDK's Pangle init config (com.anythink.network.pangle.PangleATInitConfig).
package com.anythink.network.pangle;

import com.anythink.core.api.ATInitConfig;

public class PangleATInitConfig implements ATInitConfig {

    private final String appId;

    public PangleATInitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
