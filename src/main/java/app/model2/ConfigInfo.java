/*
 * Maps one Gson config entry with a url, a score, nested AdResponse settings and further lists,
 * ids and numbers. Only settings, url and score have getters here; getUrl and getScore default to
 * an empty string and 0.0, while getSettings can return null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigInfo {

	@SerializedName("uxn")
	private String url;

	@SerializedName("sp")
	private Double score;


	@SerializedName("vlsec")
	private AdResponse settings;


	@SerializedName("gebxft")
	private String name;

	@SerializedName("qbqh")
	private String code;

	@SerializedName("nez")
	private List<String> labels;

	@SerializedName("thily")
	private List<String> tags;

	@SerializedName("ilfkk")
	private Integer timeout;

	@SerializedName("npht")
	private Integer retries;

	@SerializedName("rky")
	private String region;

	@SerializedName("amo")
	private String token;

	@SerializedName("gt")
	private List<Integer> ids;

	public AdResponse getSettings() {
		// Null when the key is absent from the JSON.
		return settings;
	}

	public String getUrl() {
		return url == null ? "" : url;
	}

	public Double getScore() { return score == null ? 0.0 : score; }

}
