package app.dispatch;

import android.os.Handler;

/**
 * Posted step of MainDispatcher; when it runs it hands itself to its callback.
 */
public final class PollWorker implements Runnable {

    private final Handler handler;
    private final MainPoster poster;

    public PollWorker(Handler handler, MainPoster poster) {
        this.handler = handler;
        this.poster = poster;
    }

    @Override
    public void run() {
        poster.post(this);
    }
}
