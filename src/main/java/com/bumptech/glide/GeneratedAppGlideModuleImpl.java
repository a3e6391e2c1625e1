package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, as Glide's annotation processor would generate it: Glide looks this
 * class up by name when it starts and takes its request manager factory, so that
 * {@code Glide.with(...)} hands out de.zenvevan.utils.GlideRequests (which GlideApp relies on).
 * The app registers no further components or options.
 */
@SuppressWarnings("unused")
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    /** Glide creates the module through this constructor, with the application context. */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    /** The app declares no Glide modules in its manifest, so the manifest is not parsed. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
