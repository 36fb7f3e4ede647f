/*
 * Holds the video URL, image URL and app name gathered from an ad, serialized by Gson under the
 * short keys in @SerializedName. Getters turn null into an empty string, and hasMedia reports
 * whether either URL is non-empty.
 */
package app.parse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class AdMediaInfo {
    @SerializedName("vbjjm")
    private String videoUrl;
    @SerializedName("tu")
    private String imageUrl;
    @SerializedName("yedou")
    private String appName;

    public boolean hasMedia() {
        return !TextUtils.isEmpty(videoUrl) || !TextUtils.isEmpty(imageUrl);
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        // Gson leaves out null fields by default, so unset values are absent from the JSON even
        // though their getters return empty strings.
        return new Gson().toJson(this);
    }
}
