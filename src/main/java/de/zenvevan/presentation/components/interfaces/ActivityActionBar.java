package de.zenvevan.presentation.components.interfaces;

/**
 * An activity whose fragments can set the title shown in its action bar.
 */
public interface ActivityActionBar {

	/** Shows title in the activity's action bar; null clears it. */
	void displayActionBarTitle(String title);
}
