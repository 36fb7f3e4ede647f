/*
 * Maps a Gson native response holding a list of NativeGroup, each wrapping a list of ConfigInfo
 * entries and a tag. Both list getters pass null through when their key is missing, and name,
 * status, version and the group tag have no getters.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NativeResponse {

	@SerializedName("ra")
	private List<NativeGroup> groups;

	@SerializedName("gebxft")
	private String name;

	@SerializedName("aumwzi")
	private String status;

	@SerializedName("jxves")
	private String version;

	@SerializedName("aylsi")
	private String type;

	public String getType() {
		return type;
	}

	public List<NativeGroup> getGroups() {
		return groups;
	}


	public static class NativeGroup {

		@SerializedName("zyvd")
		private List<ConfigInfo> items;

		public List<ConfigInfo> getItems() {
			// Null when the key is missing from this group.
			return items;
		}

		@SerializedName("arf")
		private String tag;
	}
}
