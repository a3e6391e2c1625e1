package de.zenvevan.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder that {@link GlideRequests} creates for every request (Glide's generated
 * GlideRequest). It builds and runs requests exactly like {@link RequestBuilder}; clones keep this
 * class, so the casts in GlideRequests hold for every chained call.
 *
 * @param <TranscodeType> the type of resource the request delivers, e.g. Bitmap or Drawable
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
