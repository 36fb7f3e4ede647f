/*
 * Captures app, device, session and network details once, at construction time, and keeps them in
 * final fields. It reads Build constants and the default Locale, and takes values derived from the
 * passed-in collaborators, such as device type, package name and network type. A null session is
 * accepted and yields an empty user agent and an empty extras object. deviceContext and
 * networkInfo are dereferenced in the constructor, so they must be non-null. The getters
 * afterwards only return stored references.
 */
package app.core2;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

import org.json.JSONObject;

import sdk.utils.AppUtils;

public class DeviceInfo {

    public DeviceInfo(
            String appVersion,
            String appId,
            AppConfig config,
            NetworkInfo networkInfo,
            SessionState session,
            SessionData sessionData,
            ScreenInfo screenInfo,
            ConsentInfo consentInfo,
            ConnectionInfo connectionInfo,
            DeviceBodyFields deviceContext,
            SdkSettings sdkSettings) {
        this.appConfig = config;
        this.networkInfo = networkInfo;
        this.session = session;
        this.sessionData = sessionData;
        this.screenInfo = screenInfo;
        this.consentInfo = consentInfo;
        this.appVersion = appVersion;
        this.appId = appId;
        this.connectionInfo = connectionInfo;
        this.deviceContext = deviceContext;
        this.sdkSettings = sdkSettings;

        // An emulator is detected in two ways: a product of "sdk" or "google_sdk", or a
        // manufacturer string containing the checked marker. Either gives "Android Simulator", and
        // anything else uses Build.MODEL. A null manufacturer counts as a real device, so the
        // model is used.
        String product = Build.PRODUCT;
        if ("sdk".equals(product) || "google_sdk".equals(product)) {
            this.deviceModel = "Android Simulator";
        } else {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null || !manufacturer.contains("Genymotion")) {
                this.deviceModel = Build.MODEL;
            } else {
                this.deviceModel = "Android Simulator";
            }
        }

        this.deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        // The device type and both version strings are copied from deviceContext now, so later
        // changes to deviceContext are not reflected here.
        this.deviceType = deviceContext.getDeviceType();
        this.osVersion = "Android " + Build.VERSION.RELEASE;
        // Country and language come from the default Locale as it is at construction time.
        // getCountry returns an empty string when the locale has no region.
        this.country = Locale.getDefault().getCountry();
        this.language = Locale.getDefault().getLanguage();
        this.sdkVersion = "9.1.1";
        this.versionName = deviceContext.getVersionName();
        this.packageName = deviceContext.getPackageName();
        // Both values depend on session. Null gives "" for the user agent and an empty JSONObject
        // for extras, instead of failing.
        this.userAgent = getUserAgentString(session);
        this.extras = toJson(session);
        this.timeZoneOffset = AppUtils.getTimeZoneOffset();
        this.networkType = networkInfo.getNetworkType();
    }

    public final JSONObject toJson(SessionState session) {
        // Always passes a fresh builder, so the null-builder branch of serialize is reached only
        // through direct calls.
        return session != null ? serialize(session, new CarrierInfoJsonBuilder()) : new JSONObject();
    }

    public JSONObject serialize(SessionState session, CarrierInfoJsonBuilder builder) {
        // Without a builder there is nothing to serialize, so an empty object is returned rather
        // than null.
        if (builder != null) {
            return builder.toJson(session);
        }
        return new JSONObject();
    }

    public int getSessionCounter() {
        SessionData sessionData = this.sessionData;
        // -1 marks that session data is missing, as distinct from a real counter value.
        return sessionData != null ? sessionData.getSessionCounter() : -1;
    }

    @NonNull
    public ConsentInfo getConsentInfo() {
        return this.consentInfo;
    }

    public ConnectionInfo getConnectionInfo() {
        return this.connectionInfo;
    }

    public final String getUserAgentString(SessionState session) {
        return session != null ? session.getUserAgent() : "";
    }

    public AppConfig getAppConfig() {
        return this.appConfig;
    }

    public DeviceBodyFields getDeviceContext() {
        return this.deviceContext;
    }

    public SdkSettings getSdkSettings() {
        return this.sdkSettings;
    }

    /**
     * Delegates on each call, so the result reflects deviceContext at the time of the call and is
     * not stored in a field here.
     */
    public Integer getOrtbDeviceType() {
        return this.deviceContext.getOrtbDeviceType();
    }

    public NetworkInfo getNetworkInfo() {
        return this.networkInfo;
    }

    public SessionData getSessionData() {
        return this.sessionData;
    }

    public ScreenInfo getScreenInfo() {
        return this.screenInfo;
    }

    public final AppConfig appConfig;
    public final NetworkInfo networkInfo;
    public final SessionState session;
    public final SessionData sessionData;
    public final ScreenInfo screenInfo;
    public final ConsentInfo consentInfo;
    public final String appVersion;
    public final String appId;
    public final ConnectionInfo connectionInfo;
    public final DeviceBodyFields deviceContext;
    public final SdkSettings sdkSettings;
    public final String deviceModel;
    public final String deviceName;
    public final String deviceType;
    public final String osVersion;
    public final String country;
    public final String language;
    public final String sdkVersion;
    public final String versionName;
    public final String packageName;
    public final String userAgent;
    public final JSONObject extras;
    public final String timeZoneOffset;
    public final Integer networkType;
}
