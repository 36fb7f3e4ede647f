/*
 * A TrackingEvent whose severity is always set to CRITICAL; a second constructor leaves out the
 * mediation manager.
 */
package app.core2;

import app.sdk.MediationManager;

public class CriticalError extends TrackingEvent {

  // ---------------------------------------------------------------------------
  // Constructors
  // ---------------------------------------------------------------------------

  public CriticalError(
      String message,
      String details,
      String location,
      String adType,
      MediationManager mediationManager
  ) {
    super(message, details, location, adType, mediationManager);

    // Set after the super call, so this class's severity replaces whatever the base constructor
    // assigned.
    setType(TrackingEvent.Severity.CRITICAL);
  }

  public CriticalError(
      String message,
      String details,
      String location,
      String adType
  ) {
    // Passes null for the mediation manager, so the base event is built without one.
    this(message, details, location, adType, null);
  }

}
