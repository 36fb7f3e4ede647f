package net.response;

/**
 * Keys of one server bucket.
 */
public class ServerKeys {

	private String token;

	private String appId;

	private String region;

	private String adUnit;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getAdUnit() {
		return adUnit;
	}

	public void setAdUnit(String adUnit) {
		this.adUnit = adUnit;
	}
}
