/*
 * Narrows every chainable RequestOptions method to return GlideRequestOptions, so a chain started
 * here keeps the app type to its end. Each override calls the base and casts the result. The base
 * hands back either this same object or, once the object is locked with auto-clone on, a copy made
 * through clone(). Because clone() keeps the runtime class, both cases pass the cast. Nothing is
 * stored here: all state sits in the base fields, and methods change this object in place unless
 * it was cloned first.
 */
package app.config;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions whose builder methods return GlideRequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions {

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies only the options set on o onto this object and leaves the rest; for example,
        // applying options that set only a placeholder onto options holding centerCrop keeps the
        // crop and adds the placeholder.
        return (GlideRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // Locks this object and makes every later change act on a clone, so shared defaults can be
        // reused without callers altering them.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions centerCrop() {
        // Marks the crop as required, so a decoded type with no matching transformation fails the
        // load, unlike optionalCenterCrop.
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions circleCrop() {
        // Crops to a centered circle inscribed in the image, as a required transformation like
        // centerCrop.
        return (GlideRequestOptions) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions centerInside() {
        // Scales down only images larger than the target and keeps the aspect ratio; smaller
        // images keep their size.
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is a GlideRequestOptions; the base
        // also gives the copy its own option maps and clears the lock, so it can be changed.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        // Sets the class the resource must decode to, which limits which decoders can be chosen.
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of the source and transformed data are written to the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions disallowHardwareConfig() {
        // Stops decoding into hardware bitmaps, whose pixels cannot be read or drawn in software.
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions dontAnimate() {
        // Excludes decoders that return animated resources, so the result is a still image.
        return (GlideRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions dontTransform() {
        // Clears every transformation set so far, including ones merged in through apply, and
        // marks none as required.
        return (GlideRequestOptions) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Picks how the source is scaled down toward the target size while decoding.
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 for the encodeFormat used when writing transformed bitmaps to the
        // disk cache.
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        // Shown when the load fails; setting the id form clears a drawable set earlier, and the
        // reverse.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        // Shown instead of the error image when the model is null, so missing data can look
        // different from a failed load.
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, a load with nothing cached fails instead of fetching from the source.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        // Preferred bitmap config, which the decoder may not follow, for example when an image
        // needs alpha.
        return (GlideRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        // Time in microseconds of the video frame to decode as a still; must be zero or more.
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterCrop() {
        // Optional variants apply only to resource types with a matching transformation and skip
        // the others instead of failing the load.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Registers the bitmap transformation for bitmaps and for drawables built from them,
        // without requiring it.
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int size) {
        // Uses one value for both sides, so override(200) requests 200 by 200 pixels instead of
        // the target's own size.
        return (GlideRequestOptions) super.override(size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        // Shown while the load is running.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions priority(@NonNull Priority priority) {
        // Orders this load against others that are waiting to start.
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // Once locked, changes throw IllegalStateException unless auto-clone is on; clone()
        // returns an unlocked copy.
        return (GlideRequestOptions) super.lock();
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // A later call with the same option replaces the earlier value.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions signature(@NonNull Key signature) {
        // Mixed into the cache key, so changing the signature makes cached results for the same
        // model miss.
        return (GlideRequestOptions) super.signature(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        // When true, the result is neither read from nor written to the memory cache; disk caching
        // still follows diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Loads at a fraction of the target size, for example 0.5 on a 400 by 200 target requests
        // 200 by 100; range 0 to 1.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve themed attributes when loading drawable resources.
        return (GlideRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions timeout(@IntRange(from = 0) int timeout) {
        // Timeout in milliseconds for fetches that honour it; must be zero or more.
        return (GlideRequestOptions) super.timeout(timeout);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Required transformation for bitmaps and the drawables built from them, applied like
        // centerCrop.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass,
                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    @SuppressWarnings("varargs")
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Combines the transformations into one that runs them in the given order; the method is
        // final because @SafeVarargs is allowed only on methods that cannot be overridden.
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @SuppressWarnings("varargs")
    @NonNull
    @CheckResult
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated in the base; combines the transformations the same way transform does.
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean flag) {
        // Runs loads of animated resources on Glide's animation executor instead of the source
        // executor.
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source fetches use an unbounded thread pool instead of the fixed-size one, for
        // loads that block.
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
