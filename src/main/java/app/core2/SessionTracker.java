package app.core2;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The SessionTracker handles the SDK session tracking.
 * It consists of tracking:
 *  - a unique ID, which can be used to identify this SDK session
 *  - how long the user has been in the current session
 *  - how many times the SDK has had to create a new SDK session
 *  - the number of Interstitial's shown in the current session
 *  - the number of Video's shown in the current session
 *  - the number of Banner's shown in the current session
 */
public class SessionTracker {
  public String sessionId;
  /**
   * sessionId stays null and the start time 0 until startSession, so the duration before then
   * equals milliseconds since the epoch.
   */
  public long sessionStartTime = 0;
  public int sessionCount = 0;
  public int interstitialCount = 0;
  public int rewardedVideoCount = 0;
  public int bannerCount = 0;

  public final SharedPreferences preferences;

  /**
   * Without preferences the count starts at -1, so the first session makes it 0.
   */
  public SessionTracker(SharedPreferences preferences) {
    this.preferences = preferences;
    this.sessionCount = loadSessionCount();
  }

  public final void saveSessionCount() {
    // Without preferences the count lives only in memory.
    if (preferences == null) {
      return;
    }
    SharedPreferences.Editor editor = preferences.edit();
    if (editor != null) {
      // apply() writes asynchronously, so a read right after sees the in-memory value first.
      editor.putInt("session_key", sessionCount).apply();
    }
  }

  /**
   * Starts a new session and resets the per-session impression counts.
   */
  public void startSession() {
    sessionId = generateSessionId();
    sessionStartTime = System.currentTimeMillis();

    // Clear cached counts
    interstitialCount = 0;
    rewardedVideoCount = 0;
    bannerCount = 0;

    // Incremented before saving so the stored count includes this session.
    sessionCount++;
    saveSessionCount();
  }

  /**
   * adType must not be null, since a switch on null throws. Types other than these three are not
   * counted.
   */
  public void recordImpression(AdType adType) {
    switch (adType) {
      case INTERSTITIAL:
        interstitialCount += 1;
        break;
      case REWARDED_VIDEO:
        rewardedVideoCount += 1;
        break;
      case BANNER:
        bannerCount += 1;
        break;
      default:
        break;
    }
  }

  public int getImpressionCount(AdType adType) {
    switch (adType) {
      case INTERSTITIAL:
        return interstitialCount;
      case REWARDED_VIDEO:
        return rewardedVideoCount;
      case BANNER:
        return bannerCount;
      default:
        return 0;
    }
  }

  public final String generateSessionId() {
    String sessionId = UUID.randomUUID().toString();
    // Falls back to the raw UUID when the resolver returns null.
    String resolvedId = SessionIdResolver.resolve(sessionId);
    return resolvedId != null ? resolvedId : sessionId;
  }

  public final int loadSessionCount() {
    if (preferences != null) {
      return preferences.getInt("session_key", 0);
    }
    return -1;
  }

  /**
   * The order is banner, rewarded video, then interstitial. It must match SessionData's
   * parameters.
   */
  public SessionData getSessionStats() {
    return new SessionData(
      getSessionId(),
      getSessionDuration(),
      getSessionCount(),
      getImpressionCount(AdType.BANNER),
      getImpressionCount(AdType.REWARDED_VIDEO),
      getImpressionCount(AdType.INTERSTITIAL)
    );
  }

  /**
   * For example, a start at 1,000 ms and now at 61,000 ms give 60,000 ms.
   */
  public long getSessionDuration() {
    return System.currentTimeMillis() - sessionStartTime;
  }

  public int getSessionCount() {
    return sessionCount;
  }

  public String getSessionId() {
    return sessionId;
  }

}
