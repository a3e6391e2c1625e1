/*
 * Static helpers that construct new platform ResourcesLoader and CloseGuard objects, fetch a
 * cached value for a class from a coroutine constructor cache, and offer one no-op method.
 */
package com.google.android.gms.common.util;

import android.content.res.loader.ResourcesLoader;
import android.util.CloseGuard;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final class zzc$$ExternalSyntheticApiModelOutline0 {
    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    public static CloseGuard m_2() {
        return new CloseGuard();
    }

    public static Object m(ClassValueCtorCache$cache$1 classValueCtorCache$cache$1, Class cls) {
        return classValueCtorCache$cache$1.get(cls);
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void m_3() {
    }
}
