/*
 * Wraps one navigation action as an Android menu entry: its id and type come from the wrapped
 * action, and addMenuItem renders it into a Menu with a colored title and an SVG icon. Later
 * lookups can match a menu item's id back to this item, whose performAction hands work to the
 * action. Equality, hashing and the debug string all use the same type and id pair.
 */
package de.zenvevan.presentation.components.views.navigation.model

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.extensions.loadSvgImage
import de.zenvevan.extensions.setSpanOfCustomFont
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.actions.AppMenuNavigationConfig

/**
 * Icon edge length, passed to loadSvgImage as both width and height so the icon stays square.
 */
private const val IMAGE_SIZE = 66

class NavigationItem(var navigationAction: ActionableNavigationItem,
                              private val colorResId: Int = R.color.navigation_menu_text) {

    /**
     * Computed on first read and cached, while id reads navigationAction again on every access, so
     * reassigning navigationAction changes id but not this type.
     */
    val navigationItemType: NavigationItemType? by lazy {
        appMenuNavigationConfig()?.navigationAppMenuItemType
    }

    val id: Int
        get() = uniqueIdentifier

    fun appMenuNavigationConfig(): AppMenuNavigationConfig? = navigationAction.appMenuNavigationConfig

    fun performAction(context: Context) {
        navigationAction.performAction(context)
    }

    fun addMenuItem(context: Context,
                    menu: Menu) {
        // The item id is the action's id, so a menu click can be traced back to this item; the
        // empty title is replaced below by the styled one.
        val menuItem: MenuItem = menu.add(Menu.NONE, id, Menu.NONE, "")

        val iconUrl: String? = navigationAction.iconUrl
        val title: String = navigationAction.titleString
        // One resolved color tints both the title text and the icon.
        val color: Int = ContextCompat.getColor(context, colorResId)

        val spannableStr = SpannableString(title)
        spannableStr.setSpanOfCustomFont(context)
        // The span runs from 0 to title.length, so every character takes the color; for "Home"
        // that is 0 to 4.
        spannableStr.setSpan(ForegroundColorSpan(color), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        menuItem.setTitle(spannableStr)

        menuItem.loadSvgImage(
                context = context,
                stringUrl = iconUrl,
                color = color,
                width = IMAGE_SIZE,
                height = IMAGE_SIZE)
        // Checkable lets the menu show this entry as the selected one.
        menuItem.isCheckable = true
    }

    override fun equals(other: Any?): Boolean {
        if (other is NavigationItem) {
            // Two items are equal only when both type and id match; two items with null types and
            // equal ids are equal.
            return other.navigationItemType == this.navigationItemType &&
                    other.id == this.id
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals: type hash h and id 7 give 31*h+7, and a null type gives just the id;
        // large values wrap within Int.
        return 31 * (navigationItemType?.hashCode() ?: 0) + id
    }

    override fun toString(): String {
        val navigationItemUniqueIdentifier: String = uniqueIdentifier.toString()
        // A null type prints as "null".
        val navigationItemID: String = this.navigationItemType.toString()
        val navigationActionTitle: String = navigationAction.titleString

        return StringBuilder()
                .append("navigationItemID").append("=")
                .append(navigationItemUniqueIdentifier).append(" ")
                .append("navigationItemType").append("=")
                .append(navigationItemID).append(" ")
                .append("title").append("=")
                .append(navigationActionTitle)
                .toString()
    }

    private val uniqueIdentifier: Int get() = navigationAction.id
}
