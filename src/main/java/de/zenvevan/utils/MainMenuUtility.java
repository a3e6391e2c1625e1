/*
 * Converts navigation names from deep links or tab keys into enum constants. Both enums implement
 * NavigationType, so one generic lookup serves both. The lookup matches constant names without
 * regard to case and falls back to the list's first constant: ACTIVITIES for details and HOME for
 * tabs. An offers tab combined with a website detail is special-cased to OFFER_WEBSITE, and a tab
 * can be packed into a Bundle under "tab.key".
 */
package de.zenvevan.utils;

import android.os.Bundle;

import de.zenvevan.data.Convention;
import de.zenvevan.data.Post;
import de.zenvevan.data.activity.Activity;
import de.zenvevan.data.booking.Booking;
import de.zenvevan.data.chat.ChatMessage;
import de.zenvevan.data.directory.DirectoryFolder;
import de.zenvevan.data.directory.Document;
import de.zenvevan.data.directory.Page;
import de.zenvevan.data.directory.Recipe;
import de.zenvevan.data.directory.Website;
import de.zenvevan.data.hotel.Hotel;
import de.zenvevan.data.offer.BaseOfferContent;
import de.zenvevan.data.offer.Offer;
import de.zenvevan.data.offer.OfferWebsite;
import de.zenvevan.presentation.DoorLocksActivity;
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType;

import java.util.Arrays;
import java.util.List;

public final class MainMenuUtility {

	/**
	 * getTypeName returns the string that the lookup compares against.
	 */
	public interface NavigationType {
		String getTypeName();
	}

	/**
	 * Order matters: the first constant, ACTIVITIES, is what unknown or null detail names resolve
	 * to.
	 */
	public enum DETAILS_TYPE implements NavigationType {
		ACTIVITIES(Activity.class),
		ACTIVITY(Activity.class),
		FOLDER(DirectoryFolder.class),
		PAGE(Page.class),
		RECIPE(Recipe.class),
		WEBSITE(Website.class),
		DOCUMENT(Document.class),
		OFFER(Offer.class),
		OFFER_WEBSITE(OfferWebsite.class),
		OFFER_FOLDERS(BaseOfferContent.class),
		BOOKINGS(Booking.class),
		POSTS(Post.class),
		POST(Post.class),
		UTOKEN(DoorLocksActivity.class),
		CONVENTION(Convention.class),
		CONVENTIONS(Convention.class),
		CHAT_MESSAGE(ChatMessage.class),
		VENUE(Hotel.class);

		/**
		 * Several constants share a class, such as POSTS and POST, or CONVENTION and CONVENTIONS.
		 */
		private Class mObjectClass;

		DETAILS_TYPE(Class clazz) {
			mObjectClass = clazz;
		}

		public Class getObjectClass() {
			return mObjectClass;
		}

		@Override
		public String getTypeName() {
			// Matching uses the constant name, so renaming a constant changes which deep-link
			// strings resolve to it.
			return name();
		}
	}

	/**
	 * HOME is first, so it is the fallback for unknown or null tab names.
	 */
	public enum TAB_TYPE implements NavigationType {
		HOME(NavigationItemType.HOME),
		ACTIVITIES(NavigationItemType.ACTIVITIES),
		DIRECTORY(NavigationItemType.DIRECTORIES),
		OFFERS(NavigationItemType.OFFERS),
		BOOKINGS(NavigationItemType.BOOKINGS),
		PINBOARD(NavigationItemType.PINBOARD),
		CONVENTIONS(NavigationItemType.CONVENTION),
		DOOR_KEY(NavigationItemType.DOOR_KEY),
		CHAT(NavigationItemType.HOME); // chat has no tab of its own, so it maps to HOME

		private NavigationItemType mNavigationItemType;

		TAB_TYPE(NavigationItemType navigationItemType) {
			mNavigationItemType = navigationItemType;
		}

		@Override
		public String getTypeName() {
			return name();
		}

		public String getTabKey() {
			// The key is the NavigationItemType name, not this constant's name: DIRECTORY gives
			// "DIRECTORIES" and CHAT gives "HOME".
			return mNavigationItemType.name();
		}

		public NavigationItemType getNavigationItemType() {
			return mNavigationItemType;
		}
	}

	/**
	 * Returns the list entry whose type name matches the given name (ignoring case), or the first entry otherwise.
	 *
	 * @param typeName type name to find (tab key or deep link param)
	 */
	public static <T extends NavigationType> T checkDeepLinkParamValueInList(List<T> list, String typeName) {
		// A null name returns the first element. The list must not be empty, or get(0) throws
		// IndexOutOfBoundsException.
		if (typeName == null) {
			return list.get(0);
		}
		// Entries are scanned in list order and the first match wins.
		for (T type : list) {
			if (typeName.equalsIgnoreCase(type.getTypeName())) {
				return type;
			}
		}
		return list.get(0);

	}

	public static DETAILS_TYPE getNavigationDetails(String detailsType, String tabType) {
		DETAILS_TYPE type;
		// Example: tab "offers" with detail "website" gives OFFER_WEBSITE, while "website" with
		// any other tab gives WEBSITE. Null arguments fail the equalsIgnoreCase check and fall
		// through.
		if (TAB_TYPE.OFFERS.getTypeName().equalsIgnoreCase(tabType) && DETAILS_TYPE.WEBSITE.getTypeName().equalsIgnoreCase(detailsType)) {
			type = DETAILS_TYPE.OFFER_WEBSITE;
		} else {
			// Example: "unknown" or null gives ACTIVITIES.
			type = checkDeepLinkParamValueInList(Arrays.asList(DETAILS_TYPE.values()), detailsType);
		}
		return type;
	}

	/**
	 * Returns the tab type for the given tab name, or HOME if none matches.
	 *
	 * @param tabType tab type name to find (tab key or deep link param)
	 */
	public static TAB_TYPE getNavigationTab(String tabType) {
		// Example: "directory" gives DIRECTORY, but "directories" (the tab key) matches no
		// TAB_TYPE name and gives HOME.
		return checkDeepLinkParamValueInList(Arrays.asList(TAB_TYPE.values()), tabType);
	}

	public static Bundle getBundleForTabType(TAB_TYPE tab) {
		Bundle bundle = new Bundle();
		// Receivers read the NavigationItemType name from the "tab.key" entry.
		bundle.putString("tab.key", tab.getTabKey());
		return bundle;
	}
}
