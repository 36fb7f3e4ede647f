/*
 * Describes one asynchronous download of a result of type T: a name, URL, ad unit and target cache
 * file, plus mutable retry, TTL, timestamp and length counters. Its callbacks for success,
 * progress and error do nothing by default, and buildResult reports an empty success. A shared
 * atomic state lets exactly one caller win cancellation while the request is still in its initial
 * state.
 */
package app.core2;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import app.impression.ImpressionError;

public class AsyncRequest<T> {

	public AsyncRequest(String name, String url, Priority2 adUnit, File cacheFile) {
		this.name = name;
		this.url = url;
		this.adUnit = adUnit;
		// The state starts at 0, the only value from which tryCancel can move it to -1. Once it
		// leaves 0, later cancels return false.
		this.state = new AtomicInteger();
		this.cacheFile = cacheFile;
		this.lastUpdate = 0;
		this.contentLength = 0;
		this.ttl = 0;
		this.retryCount = 0;
	}

	public NetworkResponse newEmptyResult() {
		return new NetworkResponse(null, null, null);
	}

	/**
	 * By default the response is ignored and the result is a success whose value is null.
	 */
	public AsyncResult<T> buildResult(RawResponse response) {
		return AsyncResult.success(null);
	}

	public void onSuccess(T value, RawResponse response) {
		// No-op by default.
	}

	public void onProgress(String status, long progress) {
		// No-op by default.
	}

	public void onError(ImpressionError error, RawResponse response) {
		// No-op by default.
	}

	/** Moves the state from 0 to -1; true only if it was still 0. */
	public boolean tryCancel() {
        return this.state.compareAndSet(0, -1);
    }

	public final AtomicInteger state;
	public int retryCount;
	public long lastUpdate;
	public long ttl;
	public long contentLength;
	public final File cacheFile;
	public final String name;
	public final String url;
	public final Priority2 adUnit;
}
