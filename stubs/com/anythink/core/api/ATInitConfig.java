// Stand-in for the AnyThink SDK network init config type (com.anythink.core.api.ATInitConfig).
package com.anythink.core.api;

public interface ATInitConfig {
}
