/*
 * Swaps Glide's request manager for one whose builders come back as ImageRequestBuilder and whose
 * stored options are always GlideRequestOptions, so chained calls keep the app's own types.
 * Construction and lifecycle are left to the base, and each override only casts what the base
 * returns. The builder casts hold because the base creates its builders through as(), which is
 * overridden here. The options stay narrowed because setRequestOptions wraps any plain options,
 * and later updates merge into that wrapped object.
 */
package app.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager that returns ImageRequestBuilder and uses GlideRequestOptions.
 */
public class GlideRequestManager extends RequestManager
{
    /**
     * Arguments go straight to the base, whose constructor also installs the global default
     * options through setRequestOptions, so the override below already takes effect then.
     */
    public GlideRequestManager(
            @NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }
    @NonNull
    @Override
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener)
    {
        // The base returns this same manager, so the cast to the subclass holds.
        return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions)
    {
        // Merges the given options into the current ones instead of replacing them; the current
        // object is a GlideRequestOptions, so the merged result keeps that type.
        return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass)
    {
        // Every typed builder starts here; the base asBitmap, asFile, asDrawable, asGif and
        // downloadOnly route through as(), which is why their results can be cast to
        // ImageRequestBuilder below.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Bitmap> asBitmap()
    {
        // The builder came from as(Bitmap.class) and is then told to decode to a Bitmap, so the
        // cast holds.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> asFile()
    {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> asDrawable()
    {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<GifDrawable> asGif()
    {
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> downloadOnly()
    {
        // Gives a File builder meant only to fetch the source into the disk cache, without
        // decoding or transforming it.
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<File> download(@Nullable Object model)
    {
        // Same as downloadOnly() followed by load(model), so the returned builder already carries
        // the model.
        return (ImageRequestBuilder<File>) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap)
    {
        // Each load overload is asDrawable().load(...) in the base, giving a Drawable builder with
        // the model set; a null model still returns a builder, and the fallback or error drawable
        // is shown when it runs.
        return (ImageRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable)
    {
        return (ImageRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable String string)
    {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri)
    {
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable File file)
    {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId)
    {
        // Takes a raw or drawable resource id, boxed so that null can be passed as a missing
        // model.
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable URL url)
    {
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] model)
    {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable Object model)
    {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions)
    {
        // Replaces the current options outright, unlike applyDefaultRequestOptions; the new
        // options pass through setRequestOptions and are narrowed there.
        return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions)
    {
        // Options that already have the app type are handed on unchanged.
        if(requestOptions instanceof GlideRequestOptions)
        {
            super.setRequestOptions(requestOptions);
        }
        else
        {
            // Plain options are copied onto a fresh GlideRequestOptions, so options stored by this
            // manager always have the app type.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
