package app.core2;

import app.sdk.MediationManager;

/**
 * Builds the ad unit manager of one ad kind.
 */
public interface ComponentFactory {
    AdUnitManager create(AdTypeTraits traits, MediationManager mediation);
}
