package app.core2;

/**
 * Load callbacks of one ad's web view: load start, load timer start, page loaded, and failure with
 * a reason string.
 */
public interface ResultListener {
  void onLoadTimerStart();
  void onFailed(String reason);
  void onPageLoaded();
  void onLoadStarted();
}
