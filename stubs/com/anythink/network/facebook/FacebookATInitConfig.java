// Stand-in for the AnyThink SDK's Facebook init config (com.anythink.network.facebook.FacebookATInitConfig).
package com.anythink.network.facebook;

import com.anythink.core.api.ATInitConfig;

public class FacebookATInitConfig implements ATInitConfig {
}
