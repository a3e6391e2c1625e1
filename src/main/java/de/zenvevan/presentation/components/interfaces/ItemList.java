package de.zenvevan.presentation.components.interfaces;

import android.view.ViewGroup;

/**
 * One cell of a sectioned grid (CustomSectionedGridAdapter): the object it stands for and how that
 * object is shown in the cell's view.
 *
 * @param <U> the object type of the grid
 */
public interface ItemList<U> {

	/** The object this cell shows; it is passed to the item delegate on a tap. */
	U getObject();

	/** Shows object in itemLayout, a view of the adapter's horizontal item layout. */
	void updateView(ViewGroup itemLayout, U object);
}
