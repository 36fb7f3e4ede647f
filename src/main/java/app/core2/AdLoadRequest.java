/*
 * Bundles what one ad load needs (placement, ad id, device snapshot, ad unit and request kind)
 * into final fields that the constructor sets once.
 */
package app.core2;

public class AdLoadRequest {

	public final String placement;

	public final String adId;

	public final DeviceInfo deviceInfo;

	public final Priority2 adUnit;

	public final RequestTypes.Kind requestType;

	public AdLoadRequest(String placement, String adId, DeviceInfo deviceInfo, Priority2 adUnit, RequestTypes.Kind requestType) {
		this.placement = placement;
		this.adId = adId;
		this.deviceInfo = deviceInfo;
		this.adUnit = adUnit;
		this.requestType = requestType;
	}

}
