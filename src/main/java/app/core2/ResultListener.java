package app.core2;

/**
 * Lifecycle callbacks for one ad. onFailed carries a reason string.
 */
public interface ResultListener {
  void onShown();
  void onFailed(String reason);
  void onClosed();
  void onClicked();
}
