/*
 * Pulls creative details (video URL, image URL and app name) out of loaded ad objects by following
 * chains of private fields through reflection, and hands them to an AdCallback as an AdMediaInfo.
 * Most load methods start from the mediation adapter returned by getAnythinkAdapter, then follow a
 * fixed sequence of field names, each value from readField feeding the next lookup. A missing link
 * at any step ends the walk and the callback is not called. Exceptions are caught and printed
 * rather than thrown. Only loadAdMaterial reports a null ad to its callback, passing null.
 */
package app.parse;

import com.anythink.core.api.ATAdInfo;
import com.anythink.network.applovin.ApplovinATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ads.callback.AdCallback;

import sg.bigo.ads.ad.interstitial.g;

public class AdInfoReader {
    /**
     * Follows the adapter to field e and then to field b. On that object, k gives the video URL, z
     * the app name and K a media object. The media object's g gives the image URL, with f as the
     * fallback. Null values are left unset, so the callback can receive an AdMediaInfo with no
     * media; hasMedia tells the caller. A value that is not a String throws ClassCastException,
     * which the catch swallows, so the callback is skipped.
     */
    public static void loadAdMaterial(ATAdInfo ad, AdCallback listener) {
        if (ad == null) {
            listener.onResult(null);
            return;
        }
        try {
            Object baseAdapter = getAnythinkAdapter(ad);
            if (baseAdapter == null) {
                return;
            }
            // The runtime class name is passed, so the lookup only searches fields that the
            // object's own class declares (see readField).
            Object networkFirm = readField(baseAdapter.getClass().getName(), "e", baseAdapter);
            if (networkFirm == null) {
                return;
            }
            Object unifiedAd = readField(networkFirm.getClass().getName(), "b", networkFirm);
            if (unifiedAd == null) {
                return;
            }
            AdMediaInfo mediaInfo = new AdMediaInfo();
            Object videoInfo = readField(unifiedAd.getClass().getName(), "k", unifiedAd);
            if (videoInfo != null) {
                mediaInfo.setVideoUrl((String) videoInfo);
            }
            Object appName = readField(unifiedAd.getClass().getName(), "z", unifiedAd);
            if (appName != null) {
                mediaInfo.setAppName((String) appName);
            }
            Object imageOrMaterialInfo = readField(unifiedAd.getClass().getName(), "K", unifiedAd);
            if (imageOrMaterialInfo != null) {
                // g wins whenever it is non-null, even if it is an empty string; f is read only
                // when g is null.
                Object image = readField(imageOrMaterialInfo.getClass().getName(), "g", imageOrMaterialInfo);
                if (image != null) {
                    mediaInfo.setImageUrl((String) image);
                } else {
                    Object image2 = readField(imageOrMaterialInfo.getClass().getName(), "f", imageOrMaterialInfo);
                    if (image2 != null) {
                        mediaInfo.setImageUrl((String) image2);
                    }

                }
            }
            listener.onResult(mediaInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the adapter to b (or c when b is null), then a, then j. It takes element 0 of list
     * N, or of list O when N is null, as the source for the click URL, media and app name.
     * Everything after the N lookup is skipped unless N is declared exactly as java.util.List; a
     * field typed ArrayList or Collection fails the equals check.
     */
    public static void loadNativeAdMaterial(ATAdInfo ad, AdCallback adCallback) {
        if (ad == null)
            return;

        try {
            Object tempAd = getAnythinkAdapter(ad);
            if (tempAd == null) return;
            Object mapiClient = readField(tempAd.getClass().getName(), "b", tempAd);
            if (mapiClient == null) {
                mapiClient = readField(tempAd.getClass().getName(), "c", tempAd);
                if (mapiClient == null)
                    return;
            }

            Object networkAd = readField(mapiClient.getClass().getName(), "a", mapiClient);
            if (networkAd == null)
                return;

            Object adInfo = readField(networkAd.getClass().getName(), "j", networkAd);
            if (adInfo == null)
                return;

            Class<?> clazz = Class.forName(adInfo.getClass().getName());

            Field field;
            // Unlike readField, getDeclaredField throws NoSuchFieldException when N is absent; the
            // outer catch prints it and nothing is reported.
            field = clazz.getDeclaredField("N");
            field.setAccessible(true);

            if (List.class.equals(field.getType())) {
                Object list = field.get(adInfo);
                if (list == null) {
                    Field field1 = clazz.getDeclaredField("O");
                    field1.setAccessible(true);

                    // O is read only when it is declared as List; otherwise list stays null and
                    // the method returns on the next check.
                    if (List.class.equals(field1.getType())) {
                        list = field1.get(adInfo);
                    }

                    if (list == null)
                        return;
                }
                clazz = Class.forName(List.class.getName());
                // Method.invoke wraps exceptions in InvocationTargetException. An empty list
                // therefore surfaces as that exception around IndexOutOfBoundsException, and the
                // outer catch absorbs it.
                Method method = clazz.getDeclaredMethod("get", int.class);
                method.setAccessible(true);
                Object graphWiseInfo = method.invoke(list, 0);
                if (graphWiseInfo == null)
                    return;

                AdMediaInfo info = new AdMediaInfo();
                Object landingPageShowURL = readField(graphWiseInfo.getClass().getName(), "clickURL", graphWiseInfo);
                if (landingPageShowURL != null) {
                    info.setVideoUrl((String) landingPageShowURL);
                }
                // videoUrlEncode takes precedence; imageUrl is read only when it is null.
                Object videoUrlEncryp = readField(graphWiseInfo.getClass().getName(), "videoUrlEncode", graphWiseInfo);
                if (videoUrlEncryp != null) {
                    info.setImageUrl((String) videoUrlEncryp);
                } else {
                    Object imageUrlEncryp = readField(graphWiseInfo.getClass().getName(), "imageUrl", graphWiseInfo);
                    if (imageUrlEncryp != null) {
                        info.setImageUrl((String) imageUrlEncryp);
                    }
                }
                // appName and packageName are declared two levels up the hierarchy. The lookup
                // therefore uses the grandparent's class name while still reading from
                // graphWiseInfo itself. packageName is the fallback when appName is null.
                Class superclass = graphWiseInfo.getClass().getSuperclass();
                if (superclass != null) {
                    Class superclass1 = superclass.getSuperclass();

                    if (superclass1 != null) {
                        Object appName = readField(superclass1.getName(), "appName", graphWiseInfo);
                        if (appName != null) {
                            info.setAppName((String) appName);
                        } else {
                            appName = readField(superclass1.getName(), "packageName", graphWiseInfo);
                            if (appName != null) {
                                info.setAppName((String) appName);
                            }
                        }
                    }
                }
                // Reached only when the selected field was typed List and its first element was
                // non-null.
                adCallback.onResult(info);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void loadApplovinAdapterInfo(ATAdInfo ad, AdCallback listener) {
        if (ad == null)
            return;

        try {
            Object networkAdma = getAnythinkAdapter(ad);
            if (networkAdma == null) return;
            if (networkAdma instanceof ApplovinATInterstitialAdapter) {
                ApplovinATInterstitialAdapter applovinATInterstitialAdapter = (ApplovinATInterstitialAdapter) networkAdma;
                readField(applovinATInterstitialAdapter.getClass().getName(), "c", applovinATInterstitialAdapter);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the adapter to b, then reads b as declared on the class three levels above g, then
     * follows a, y and c. The final value is reported as the image URL. Unlike the other loaders,
     * it accepts a null adCallback.
     */
    public static void loadBigoMaterial(ATAdInfo ad, AdCallback adCallback) {
        if (ad == null)
            return;

        try {
            Object bigoAdapter = getAnythinkAdapter(ad);
            // A null adapter makes this line throw NullPointerException, which the catch handles.
            // The outcome matches an early return: no callback.
            Object bigoAd = readField(bigoAdapter.getClass().getName(), "b", bigoAdapter);
            if (bigoAd == null)
                return;

            // getSuperclass returns null past Object, so each level is checked before the chain is
            // dereferenced. g needs at least three ancestors.
            if (g.class.getSuperclass() == null || g.class.getSuperclass().getSuperclass() == null || g.class.getSuperclass().getSuperclass().getSuperclass() == null)
                return;
            Object mapiClient = readField(g.class.getSuperclass().getSuperclass().getSuperclass().getName(), "b", bigoAd);
            if (mapiClient == null) return;

            Object networkAd = readField(mapiClient.getClass().getName(), "a", mapiClient);
            if (networkAd == null)
                return;

            Object adInfo = readField(networkAd.getClass().getName(), "y", networkAd);
            if (adInfo == null)
                return;
            Object nativeAd = readField(adInfo.getClass().getName(), "c", adInfo);
            if (nativeAd == null) return;

            AdMediaInfo info = new AdMediaInfo();
            info.setImageUrl((String) nativeAd);
            if (adCallback != null) {
                adCallback.onResult(info);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from the interstitial ad itself rather than a mediation adapter. Its field b holds
     * the inner ad, whose g, t and E give the video URL, app name and media object. On the media
     * object, g is the image and f the fallback.
     */
    public static void loadPangleMaterial(PAGInterstitialAd ad, AdCallback listener) {
        if (ad == null) {
            return;
        }
        try {
            Object baseAd = readField(ad.getClass().getName(), "b", ad);
            if (baseAd == null) {
                return;
            }
            AdMediaInfo info = new AdMediaInfo();
            Object videoUrl = readField(baseAd.getClass().getName(), "g", baseAd);
            if (videoUrl != null)
                info.setVideoUrl(((String) videoUrl));
            Object appName = readField(baseAd.getClass().getName(), "t", baseAd);
            if (appName != null)
                info.setAppName(((String) appName));

            Object imgOrMedia = readField(baseAd.getClass().getName(), "E", baseAd);
            if (imgOrMedia != null) {
                Object img = readField(imgOrMedia.getClass().getName(), "g", imgOrMedia);
                if (img != null)
                    info.setImageUrl(((String) img));
                else {
                    Object img1 = readField(imgOrMedia.getClass().getName(), "f", imgOrMedia);
                    if (img1 != null)
                        info.setImageUrl(((String) img1));
                }

            }
            // Called even when every field was null, giving an AdMediaInfo whose getters all
            // return empty strings.
            listener.onResult(info);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches only the fields declared directly by the named class, so inherited fields need the
     * declaring class's name, as passed in loadNativeAdMaterial and loadBigoMaterial. Any failure
     * (unknown class, missing field, refused access, a receiver of the wrong type) is printed and
     * turned into null. Callers cannot tell that apart from a field that holds null.
     */
    public static Object readField(String className, String fieldName, Object obj) {
        try {
            Class<?> tmp = Class.forName(className);
            Field field = tmp.getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(obj);
            return value;
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    /**
     * Reads field a, declared by the named mediation class, from the given object. The result is
     * null when the object is not an instance of that class, because field.get then throws and
     * readField returns null.
     */
    public static Object getAnythinkAdapter(Object awireAd) {
        return readField("com.anythink.core.common.b.j", "a", awireAd);
    }
}
