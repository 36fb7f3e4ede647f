/*
 * Notifies when sound is muted or unmuted, passing the new state.
 */
package player.listener;

public interface SoundChangeListener {

  void onSoundChange(boolean mute);
}
