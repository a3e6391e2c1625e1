package de.zenvevan.data.navigation;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The hotel's navigation for the guest: the app (drawer) menu, the home page tiles and the extras
 * (the home page's call-to-action button). The lists are never null.
 */
public class NavigationGroups {

    private ArrayList<Navigation> homePage = new ArrayList<>();
    private ArrayList<Navigation> appMenu = new ArrayList<>();
    private NavigationGroupsExtras extras;

    public NavigationGroups() {
    }

    public NavigationGroups(ArrayList<Navigation> homePage, ArrayList<Navigation> appMenu, NavigationGroupsExtras extras) {
        setHomePage(homePage);
        setAppMenu(appMenu);
        this.extras = extras;
    }

    public ArrayList<Navigation> getHomePage() {
        if (homePage == null) {
            homePage = new ArrayList<>();
        }
        return homePage;
    }

    public void setHomePage(ArrayList<Navigation> homePage) {
        this.homePage = homePage != null ? homePage : new ArrayList<>();
    }

    public ArrayList<Navigation> getAppMenu() {
        if (appMenu == null) {
            appMenu = new ArrayList<>();
        }
        return appMenu;
    }

    public void setAppMenu(ArrayList<Navigation> appMenu) {
        this.appMenu = appMenu != null ? appMenu : new ArrayList<>();
    }

    public NavigationGroupsExtras getExtras() {
        return extras;
    }

    public void setExtras(NavigationGroupsExtras extras) {
        this.extras = extras;
    }

    /** True when the given app menu has the same entries, in the same order, as this one. */
    public boolean hasTheSameAppMenu(ArrayList<Navigation> otherAppMenu) {
        return getAppMenu().equals(otherAppMenu);
    }

    /** True when the given home page entries and extras equal this one's. */
    public boolean hasTheSameHomeMenu(ArrayList<Navigation> otherHomePage, NavigationGroupsExtras otherExtras) {
        return getHomePage().equals(otherHomePage) && Objects.equals(extras, otherExtras);
    }
}
