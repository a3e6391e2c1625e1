package de.zenvevan.data.favorite;

/**
 * Content that the guest can mark as a favorite, kept by its id.
 */
public interface FavoriteContent {

    long getId();

    boolean isFavorite();

    void setFavorite(boolean isFavorite);

    /** Refreshes the favorite flag from the local database. */
    void syncFavoriteStatus();
}
