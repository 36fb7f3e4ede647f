// Stand-in for the Pangle SDK init settings (com.bytedance.sdk.openadsdk.api.init.PAGConfig).
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    private final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {

        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder setPackageName(String packageName) {
            return this;
        }

        /**
         * Only the app id is kept; the other builder settings are dropped, unlike the Pangle SDK,
         * which applies them.
         */
        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
