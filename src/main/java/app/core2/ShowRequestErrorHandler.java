/*
 * Listens for a show request's result: success is ignored, and failure is sent to Analytics as a
 * show_request_error cache-error event.
 */
package app.core2;

import app.impression.ImpressionError;

import org.json.JSONObject;

public class ShowRequestErrorHandler implements ShowRequest.Callback {

  public final AdUnitManager sdk;
  public final String location;

  public ShowRequestErrorHandler(AdUnitManager sdk, String location) {
    this.sdk = sdk;
    this.location = location;
  }

  @Override
  public void onRequestSuccess(ShowRequest request, JSONObject response) {
    // Do nothing
  }

  @Override
  public void onRequestFailed(ShowRequest request, ImpressionError error) {
    // The error must not be null, since its message is read. The event also carries the ad type
    // label, the location and the manager's session info.
    Analytics.track(
        new CacheErrorEvent(
            "show_request_error",
            error.getMessage(),
            sdk.adTypeTraits.adType.getLabel(),
            location,
            sdk.getSessionInfo()
        )
    );
  }
}
