/*
 * Serialises carrier details into a JSON object with five fixed keys, and returns an empty object
 * when no carrier info is given.
 */
package app.core2;

import org.json.JSONObject;

public class CarrierInfoJsonBuilder {
  public JSONObject toJson(CarrierInfo carrierInfo) {
    if (carrierInfo == null) {
      return new JSONObject();
    }

    // Each pair maps a hyphenated key to one getter of the carrier info, and the builder collects
    // all of them into one object.
    return JsonUtils.buildObject(
        JsonUtils.pair("carrier-name", carrierInfo.getCarrierName()),
        JsonUtils.pair("mobile-country-code", carrierInfo.getMobileCountryCode()),
        JsonUtils.pair("mobile-network-code", carrierInfo.getMobileNetworkCode()),
        JsonUtils.pair("iso-country-code", carrierInfo.getIsoCountryCode()),
        JsonUtils.pair("phone-type", carrierInfo.getPhoneType())
    );
  }
}
