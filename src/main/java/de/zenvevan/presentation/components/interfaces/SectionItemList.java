package de.zenvevan.presentation.components.interfaces;

import java.util.ArrayList;

/**
 * One section of a sectioned grid (CustomSectionedGridAdapter): a header title and its cells.
 *
 * @param <T> the cell type, usually an {@link ItemList}
 */
public interface SectionItemList<T> {

	/** The section header's title. */
	String getTitle();

	/** The cells of the section, in display order. */
	ArrayList<T> getChildren();
}
