package de.zenvevan.data;

import java.io.Serializable;

/**
 * The common part of the backend's content objects: id, title and the object type that tells
 * which screen shows it.
 */
public class BaseObjects implements Serializable {

    private long id;
    private String title;
    private String objectType;
    /** The content's web link that opens it in the app (shared with it); null when it has none. */
    private String deeplink;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /** The title shown in the search results. */
    public String formatTitleForSearch() {
        return title;
    }

    public static final class OBJECT_TYPE {
        public static final String ACTIVITY = "activity";
        public static final String FOLDER = "folder";
        public static final String PAGE = "page";
        public static final String DOCUMENT = "document";
        public static final String RECIPE = "recipe";
        public static final String WEBSITE = "website";
        public static final String OFFER = "offer";
        public static final String OFFER_FOLDER = "offer_folder";
        public static final String OFFER_WEBSITE = "offer_website";

        private OBJECT_TYPE() {
        }
    }
}
