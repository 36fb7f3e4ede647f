package app.core2;

import java.util.concurrent.TimeUnit;

/** Time constants. */
public interface TimeoutConfig {

	/** 15 seconds in milliseconds. */
	long timeoutMillis = TimeUnit.SECONDS.toMillis(15);

	/** 7 days in seconds. */
	int cacheMaxAgeSeconds = (int) TimeUnit.DAYS.toSeconds(7);
}
