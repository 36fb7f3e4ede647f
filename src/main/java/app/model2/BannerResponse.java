/*
 * Maps a Gson banner response: a list of BannerGroup, each holding a list of BannerDetail entries
 * with a score, url and label. The top-level and group list getters pass null through, while
 * BannerDetail getters default to an empty string or 0.0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {

	@SerializedName("ra")
	private List<BannerGroup> groups;
	@SerializedName("gebxft")
	private String name;

	@SerializedName("aylsi")
	private String type;

	public String getType() {
		return type;
	}

	/**
	 * Null when the key is missing, so callers check before iterating.
	 */
	public List<BannerGroup> getGroups() {
		return groups;
	}

	public static class BannerDetail {
		@SerializedName("sp")
		private Double score;

		@SerializedName("uxn")
		private String url;

		@SerializedName("vlsec")
		private String label;

		public String getLabel() {
			return label == null ? "" : label;
		}

		public String getUrl() {
			return url == null ? "" : url;
		}

		public Double getScore() {
			return score == null ? 0.0 : score;
		}
	}

	public static class BannerGroup {

		@SerializedName("zyvd")
		private List<BannerDetail> banners;

		public List<BannerDetail> getBanners() {
			// Null when the key is missing from this group.
			return banners;
		}
	}
}
