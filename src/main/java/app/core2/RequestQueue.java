/*
 * Holds the shared executors, sender, b1 manager, clock and main Handler, and runs each
 * AsyncRequest by wrapping it in a RequestTask built from them. The app id is kept for callers
 * that read it through getAppId.
 */
package app.core2;

import android.os.Handler;

import com.chartboost_helium.sdk.impl.b1;

import java.util.concurrent.Executor;

public class RequestQueue {
  public final Executor callbackExecutor;
  public final Executor executor;
  public final RequestSender requestSender;
  public final b1 cacheManager;
  public final Clock responseParser;
  public final Handler mainHandler;

  public final String appId;

  public RequestQueue(
    Executor executor,
    RequestSender requestSender,
    b1 cacheManager,
    Clock responseParser,
    Handler mainHandler,
    Executor callbackExecutor,
    String appId
  ) {
    this.callbackExecutor = callbackExecutor;
    this.executor = executor;
    this.requestSender = requestSender;
    this.cacheManager = cacheManager;
    this.responseParser = responseParser;
    this.mainHandler = mainHandler;
    this.appId = appId;
  }

  /**
   * The task is submitted to callbackExecutor, while executor is passed into the task itself; the
   * log line shows the request's URL before submission.
   */
  public <T> void execute(AsyncRequest<T> request) {
    Logger.debug("CBRequest", "Execute request: " + request.url);
    callbackExecutor.execute(
      new RequestTask<>(
        executor,
        requestSender,
        cacheManager,
        responseParser,
        mainHandler,
        request
      )
    );
  }

  public String getAppId() {
    return appId;
  }
}
