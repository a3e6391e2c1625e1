package de.zenvevan.presentation.components.interfaces;

import androidx.annotation.DrawableRes;

/**
 * An entry of an image and text list (ImageTextItemsAdapter): its text and its picture.
 *
 * @param <T> the object the entry stands for
 */
public interface ImageTextItem<T> {

	/** The entry's text. */
	String getText();

	/** The drawable shown beside the text; 0 for an entry without a picture. */
	@DrawableRes
	int getDrawableId();
}
