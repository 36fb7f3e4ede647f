package net.response;

import java.util.List;

/**
 * Switches of the server configuration.
 */
public class AdSettings {

	private boolean adEnabled;

	/** Names of the switched-on actions that open the app from a pop-up. */
	private List<String> activities;

	public boolean isAdEnabled() {
		return adEnabled;
	}

	/**
	 * True when the server has switched on the named action.
	 */
	public boolean runActivity(String name) {
		return activities != null && activities.contains(name);
	}
}
