package de.zenvevan.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's entry point to Glide (what Glide's annotation processor generates as GlideApp): the
 * request managers it hands out are {@link GlideRequests}, made by the request manager factory
 * that com.bumptech.glide.GeneratedAppGlideModuleImpl registers with Glide.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * The request manager for the given context, bound to the lifecycle of the activity or
     * fragment behind it (the application's lifecycle for any other context).
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
