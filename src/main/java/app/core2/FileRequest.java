/*
 * A GET request for the URL in a RequestInfo, with one retry, that reports both success and
 * failure to a single RequestListener. Its result carries headers holding the app id, SDK info and
 * a reachability value read through the b1 manager.
 */
package app.core2;

import com.chartboost_helium.sdk.impl.b1;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.impression.ImpressionError;

import sdk.utils.AppUtils;

public class FileRequest extends AsyncRequest<Void> {
  public final b1 cacheManager;
  public final RequestListener listener;

  public final RequestInfo requestInfo;

  public String appId;

  public FileRequest(
    RequestListener listener,
    b1 cacheManager,
    RequestInfo requestInfo,
    File cacheDirectory,
    String appId
  ) {
    super("GET", requestInfo.url, Priority2.NORMAL, cacheDirectory);
    // Sets the inherited retry count to 1 for this request.
    this.retryCount = 1;
    this.listener = listener;
    this.cacheManager = cacheManager;
    this.requestInfo = requestInfo;
    this.appId = appId;
  }

  @Override
  public NetworkResponse newEmptyResult() {
    // The reachability header is the int from cacheManager.OooO0OO().b() written out in decimal.
    Map<String, String> headers = new HashMap<>();
    headers.put("X-Chartboost-App", appId);
    headers.put("X-Chartboost-Client", AppUtils.getSdkInfo());
    headers.put("X-Chartboost-Reachability", Integer.toString(cacheManager.OooO0OO().b()));
    // The response carries only headers; the other two parts are null.
    return new NetworkResponse(headers, null, null);
  }

  @Override
  public void onError(ImpressionError error, RawResponse rawResponse) {
    // Failure and success go to the same callback, and the listener tells them apart by whether
    // the error is null.
    listener.onResult(this, error, rawResponse);
  }

  @Override
  public void onSuccess(Void result, RawResponse rawResponse) {
    // Success passes null for both the error and the raw response.
    listener.onResult(this, null, null);
  }
}
