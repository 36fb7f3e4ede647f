package net.response;

/**
 * Switches of the server configuration.
 */
public class AdSettings {

	private boolean adEnabled;

	public boolean isAdEnabled() {
		return adEnabled;
	}
}
