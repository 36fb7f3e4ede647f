/*
 * Wraps a VideoView that fills the frame, loads the path the controller gives, and passes play,
 * pause, progress, completion and errors to the controller's play listener whenever one is set. A
 * main-looper Handler reposts progressTask every 250 ms from start() until pause, completion,
 * error or release removes it. The prepared flag makes the preload callback fire whether it is set
 * before or after the video becomes ready. The observed lifecycle's ON_PAUSE and ON_DESTROY events
 * call pause and release.
 */
package airflow;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import player.VideoController;
import player.listener.ActionCallback;
import player.listener.PlayerListener;

/**
 * Plays the controller's video in a VideoView, tells the controller's listener about playback and
 * progress, and pauses and releases with the lifecycle it observes.
 */
public class VideoPlayerView extends FrameLayout implements LifecycleObserver {

    private static final long PROGRESS_INTERVAL_MS = 250L;

    private final VideoView videoView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoController controller;
    private ActionCallback preloadVideoCallback;
    private boolean prepared;

    /**
     * The task reschedules itself even while nothing plays or no listener is set, so at 250 ms it
     * runs about four times a second until removed.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            PlayerListener listener = listener();
            if (listener != null && videoView.isPlaying()) {
                listener.playProgress(videoView.getCurrentPosition(), videoView.getDuration());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            PlayerListener listener = listener();
            if (listener != null) {
                listener.playComplete();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progressTask);
            PlayerListener listener = listener();
            if (listener != null) {
                listener.error();
            }
            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls the completion listener.
            return true;
        });
    }

    /**
     * Loads the controller's video; playback waits for start().
     */
    public void setController(VideoController controller) {
        this.controller = controller;
        // Clearing the flag makes a callback set after this call wait for the new video's
        // onPrepared, so it never fires for the previous video.
        prepared = false;
        // With a null URL, the view keeps whatever path it already had.
        if (controller.getVideoUrl() != null) {
            videoView.setVideoPath(controller.getVideoUrl());
        }
    }

    /**
     * Called once the video is ready to play.
     */
    public void setPreloadVideoCallback(ActionCallback callback) {
        this.preloadVideoCallback = callback;
        if (prepared && callback != null) {
            callback.onAction();
        }
    }

    public void start() {
        videoView.start();
        PlayerListener listener = listener();
        if (listener != null) {
            listener.play();
        }
        // Removing before posting keeps a single progress loop when start is called again.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        handler.removeCallbacks(progressTask);
        // The listener hears pause only if the video was playing, but the progress loop stops
        // either way.
        if (videoView.isPlaying()) {
            videoView.pause();
            PlayerListener listener = listener();
            if (listener != null) {
                listener.pause();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        handler.removeCallbacks(progressTask);
        videoView.stopPlayback();
    }

    private void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (preloadVideoCallback != null) {
            preloadVideoCallback.onAction();
        }
    }

    private PlayerListener listener() {
        // The listener is looked up on every event, so replacing the controller redirects all
        // later events.
        return controller == null ? null : controller.getOnPlayListener();
    }
}
