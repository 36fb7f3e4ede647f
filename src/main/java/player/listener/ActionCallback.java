/*
 * Single no-argument callback fired when an action happens.
 */
package player.listener;

public interface ActionCallback {
  void onAction();
}
