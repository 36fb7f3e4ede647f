/*
 * Runnable that carries one AsyncRequest through sending and delivery. run skips a request whose
 * state has left 0 and fails at once when the reachability check returns false. Otherwise it calls
 * RequestSender.send, retrying failed attempts up to the request's retryCount. The outcome is
 * posted to the handler, where a compare-and-set of state from 0 to 1 lets at most one delivery
 * reach onSuccess or onError.
 */
package app.core2;

import android.os.Handler;

import com.chartboost_helium.sdk.impl.b1;

import java.util.concurrent.Executor;

import app.impression.ImpressionError;

/**
 * Sends one request on the thread it runs on (the queue's network executor) and hands its outcome
 * to the request on the main handler.
 */
public class RequestTask<T> implements Runnable {
    public final Executor executor;
    public final RequestSender sender;
    public final b1 reachability;
    public final Clock clock;
    public final Handler handler;
    public final AsyncRequest<T> request;

    public RequestTask(Executor executor, RequestSender sender, b1 reachability, Clock clock, Handler handler,
            AsyncRequest<T> request) {
        this.executor = executor;
        this.sender = sender;
        this.reachability = reachability;
        this.clock = clock;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void run() {
        // A request whose state has moved on from 0 is never sent.
        if (request.state.get() != 0) {
            return;
        }
        // This path sends nothing and leaves lastUpdate unchanged.
        if (reachability != null && !reachability.OooO0o()) {
            deliver(AsyncResult.failure(new ImpressionError(ImpressionError.ErrorType.MISCELLANEOUS,
                    ImpressionError.ErrorCode.INTERNET_UNAVAILABLE_AT_CACHE, "No network")), null);
            return;
        }
        RawResponse response = null;
        AsyncResult<T> result;
        int attempts = 0;
        // Retries follow one another at once, with no delay. With retryCount 2, failing sends move
        // attempts 0→1 and 1→2, then 2 >= 2 stops the loop, so there are three sends at most.
        while (true) {
            try {
                response = sender.send(request);
                if (response.statusCode >= 200 && response.statusCode < 300) {
                    result = request.buildResult(response);
                } else {
                    result = AsyncResult.failure(new ImpressionError(ImpressionError.ErrorType.UNEXPECTED_RESPONSE,
                            "HTTP " + response.statusCode));
                }
            } catch (Exception e) {
                result = AsyncResult.failure(new ImpressionError(ImpressionError.ErrorType.MISCELLANEOUS, e.toString()));
            }
            // The short-circuit means attempts grows only on failures; a success leaves the loop
            // without counting.
            if (result.error == null || attempts++ >= request.retryCount) {
                break;
            }
        }
        request.lastUpdate = clock.now();
        deliver(result, response);
    }

    private void deliver(AsyncResult<T> result, RawResponse response) {
        handler.post(() -> {
            // Skips delivery when the state left 0 while the task ran or the post waited, so
            // onSuccess or onError fires at most once.
            if (!request.state.compareAndSet(0, 1)) {
                return;
            }
            if (result.error == null) {
                request.onSuccess(result.value, response);
            } else {
                Logger.e("CBRequest", "Request failed: " + request.url + " " + result.error.getMessage());
                request.onError(result.error, response);
            }
        });
    }
}
