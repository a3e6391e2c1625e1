package de.zenvevan.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options {@link GlideRequests} keeps as its defaults (Glide's generated GlideOptions):
 * plain {@link RequestOptions}, which GlideRequests copies onto a new instance of this class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
