/*
 * Looks up an entry by id in the wrapped ResourceStore's collection and returns it cast to
 * PrivacyConfig.
 */
package app.core2;

import app.privacy.PrivacyConfig;

public class AssetRegistry {

	public final ResourceStore resourceStore;

	public AssetRegistry(ResourceStore resourceStore) {
		this.resourceStore = resourceStore;
	}

	public PrivacyConfig getAsset(String assetId) {
		return (PrivacyConfig) resourceStore.getAll().get(assetId);
	}
	
}
