/*
 * Base type for an analytics event. The constructor calls init, which sets name, message, ad type,
 * location and mediation, a latency of 0, the current wall-clock timestamp, sent = false, and an
 * AdInfo of five empty strings. The severity type stays null until setType is called, and toString
 * prints it as null until then. Calling init again resets the timestamp, sent flag and AdInfo, but
 * keeps the type.
 */
package app.core2;

import androidx.annotation.NonNull;

import app.sdk.MediationManager;

public abstract class TrackingEvent {

	/**
	 * Nothing assigns a default severity, so callers must choose one through setType.
	 */
	public enum Severity {
		INFO,
		CRITICAL,
		ERROR
	}

	public TrackingEvent(String name, String message, String impressionAdType, String location, MediationManager mediationManager) {
		init(name, message, impressionAdType, location, mediationManager);
	}

	/**
	 * Because init is final, subclasses cannot change this initial setup, although they can still
	 * override the setters it calls.
	 */
	public final void init(String name, String message, String impressionAdType, String location, MediationManager mediationManager) {
		this.setName(name);
		this.setMessage(message);
		this.setLatency(0.0f);
		this.setImpressionAdType(impressionAdType);
		this.setLocation(location);
		// The timestamp is in milliseconds since the epoch. getTimestampSeconds derives seconds
		// from it.
		this.timestamp = System.currentTimeMillis();
		this.sent = false;
		this.mediation = mediationManager;
		this.setAdInfo(new AdInfo("", "", "", "", ""));
	}

	public boolean isSent() {
		return this.sent;
	}

	public String getImpressionAdType() {
		return this.impressionAdType;
	}

	public void setLatency(float latency) {
		this.latency = latency;
	}

	public void setImpressionAdType(String impressionAdType) {
		this.impressionAdType = impressionAdType;
	}

	public void setType(Severity type) {
		this.type = type;
	}

	public void setAdInfo(AdInfo adInfo) {
		this.adInfo = adInfo;
	}

	public void setSent(boolean sent) {
		this.sent = sent;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public float getLatency() {
		return this.latency;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getLocation() {
		return this.location;
	}

	public MediationManager getMediation() {
		return this.mediation;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMessage() {
		return this.message;
	}

	public String getName() {
		return this.name;
	}

	public long getTimestampSeconds() {
		// Integer division truncates; for example, 1,234,567 ms gives 1234 s.
		return this.timestamp / 1000L;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public AdInfo getAdInfo() {
		return this.adInfo;
	}

	public Severity getType() {
		return this.type;
	}

	@Override
	public @NonNull String toString() {
		return "TrackingEvent{mName='" +
				this.name  +
				'\'' +
				", mMessage='" +
				this.message +
				'\'' +
				", mTimestamp=" +
				this.timestamp +
				", mLatency=" +
				this.latency +
				", mType=" +
				this.type +
				", trackAd=" +
				this.adInfo +
				", impressionAdType=" +
				this.impressionAdType +
				", location=" +
				this.location +
				", mediation=" +
				this.mediation +
				'}';
	}

	public String name;
	public String message;
	public long timestamp;
	public float latency;
	public Severity type;
	public AdInfo adInfo;
	public boolean sent;
	public String impressionAdType;
	public String location;
	public MediationManager mediation;

}
