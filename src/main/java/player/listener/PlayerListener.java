/*
 * Playback callbacks for progress, state changes, completion and errors.
 */
package player.listener;

public interface PlayerListener {
  void playProgress(long currDuration, long duration);
  void play();
  void pause();
  void bufferPlay();
  void playComplete();
  void error();
}
