package de.zenvevan.presentation.components.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList;
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage;
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint;
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission;
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemAppColoredTileNavigationAction;
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemAppImageTileNavigationAction;
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction;
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTileViewModel;

/**
 * A row of the hotel's home screen (HomeWelcomeTabsAdapter): the hotel image header, a permission
 * card, the daily list, the navigation tiles and the imprint. Each item names its row kind in
 * getViewHolderType; tiles also carry the view model of the tile (title, icon, badge ...).
 */
public abstract class HomeItem {

    @NonNull
    public abstract GenericViewType<?> getViewHolderType();

    /** The tile's view model; null for rows that are not navigation tiles. */
    @Nullable
    public HomeItemTileViewModel getHomeItemTileViewModel() {
        return null;
    }

    /**
     * The row kinds of the home screen; their order gives the adapter's view type numbers. Tiles
     * of an app-coloured or app-image background share a row two (or more, on tablets) at a time;
     * every other row takes the full width.
     */
    public enum ViewHolderType implements GenericViewType<GenericViewHolder<?, ?>> {
        HEADER_IMAGE {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemHotelImage.ViewHolder(parent);
            }
        },
        PERMISSION_VIEW {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemPermission.ViewHolder(parent);
            }
        },
        DAILY_LIST {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemDailyList.ViewHolder(parent);
            }
        },
        APP_COLORED_TILE {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemAppColoredTileNavigationAction.ViewHolder(parent);
            }

            @Override
            public int computeSpanSize(int numberOfRows) {
                return 1;
            }
        },
        APP_IMAGE_TILE {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemAppImageTileNavigationAction.ViewHolder(parent);
            }

            @Override
            public int computeSpanSize(int numberOfRows) {
                return 1;
            }
        },
        IMAGE_TILE {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemImageTileNavigationAction.ViewHolder(parent);
            }
        },
        IMPRINT_VIEW {
            @NonNull
            @Override
            public GenericViewHolder<?, ?> createViewHolder(@NonNull ViewGroup parent) {
                return new HomeItemImprint.ViewHolder(parent);
            }
        };

        /** Full width unless the kind says otherwise. */
        @Override
        public int computeSpanSize(int numberOfRows) {
            return numberOfRows;
        }
    }
}
