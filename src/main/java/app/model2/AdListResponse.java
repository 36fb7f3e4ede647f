/*
 * Maps a Gson response holding a list of named, weighted items, a Profile and a total count.
 * getItems and getTotal replace null with an empty list and 0, while getPage and the AdItem
 * getters can return null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.model9.Profile;

public class AdListResponse {

	@SerializedName("swj")
	private List<AdItem> items;

	@SerializedName("wfhxp")
	private Profile page;

	@SerializedName("rog")
	private Integer total;

	public List<AdItem> getItems() {
		// Returns a new empty ArrayList on each call while items is null, so adding to it does not
		// change this response.
		return items == null ? new ArrayList<>() : items;
	}

	public Profile getPage() {
		return page;
	}

	public Integer getTotal() {
		return total == null ? 0 : total;
	}

	public static class AdItem {

		@SerializedName("gebxft")
		private String name;

		@SerializedName("b")
		private Double weight;

		public Double getWeight() {
			return weight;
		}

		public String getName() {
			return name;
		}
	}
}
