package player;

import android.app.Activity;

import player.listener.PlayerListener;
import player.listener.SoundChangeListener;

/**
 * What a VideoPlayerView plays and whom it tells: the video address and the playback and sound
 * listeners.
 */
public class VideoController {

    private final Activity activity;
    private String videoUrl;
    private PlayerListener playListener;
    private SoundChangeListener soundChangeListener;

    public VideoController(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public PlayerListener getOnPlayListener() {
        return playListener;
    }

    public void setOnPlayListener(PlayerListener playListener) {
        this.playListener = playListener;
    }

    public SoundChangeListener getOnSoundChangeListener() {
        return soundChangeListener;
    }

    public void setOnSoundChangeListener(SoundChangeListener soundChangeListener) {
        this.soundChangeListener = soundChangeListener;
    }
}
