package de.zenvevan.run

import android.widget.Button
import androidx.test.platform.app.InstrumentationRegistry
import de.zenvevan.R
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.shoppingCart.ShoppingCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shopping cart of a bookable activity, opened by its "Book now" (ShoppingCartActivity:
 * loading, catalog form, taxonomies, product details), on the stand-in's catalogs. A tall screen
 * shows the whole form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ShoppingCartTest {

    /**
     * Opens tomorrow's activity of the hotel and taps "Book now". Taps as a finger does: in touch
     * mode no button takes the focus (a focused cart row would outlive its rebinding).
     */
    private fun AppDriver.openActivity(hotel: String, title: String): AppDriver {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        return launch().tap("Skip").tap("Our hotels").tap(hotel).tap("Open menu").tap("Activities")
            .tap("Tomorrow").tap(title).tap("Book now")
    }

    @Test
    fun quantitiesChangeTheTotalAndTheOrderIsPlaced() = AppDriver().use { app ->
        // The boat tour's picnic cart is optional: it opens on the order form with the catalog's notice.
        app.openActivity("Hotel Seeblick", "Boat tour to the flower island")
        assertTrue(app.current is ShoppingCartActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(
            "Picnic baskets are ready at the boat house 30 minutes before your trip.", "Delivery time", "Choose products")))

        // Products of the taxonomy; the details price each quantity.
        app.tap("Add products").tap("Picnic basket for two")
        assertTrue(app.texts().toString(), "Order now · €32.00" in app.texts())
        app.tap(R.id.add_quantity_button)
        assertTrue(app.texts().toString(), "Order now · €64.00" in app.texts())
        app.tap(R.id.order_button)
        assertTrue(app.texts().toString(), "Go to cart (2) · €64.00" in app.texts())

        // In the cart one more piece raises the line's and the order's total.
        app.tap("Go to cart").tap(R.id.add_quantity_button)
        val cart = app.texts()
        assertTrue(cart.toString(), cart.containsAll(listOf("Picnic basket for two", "€96.00", "3", "Order now · €96.00")))
        assertFalse(cart.toString(), "null" in cart)

        app.type("Room number", "12").tap("Order now")
        assertTrue(app.current is StatusActivity)
        assertTrue(app.texts().toString(), "Thank you! We have received your order of 3 item(s), total €96.00. " +
            "It will be added to your room bill." in app.texts())

        // The stand-in keeps the order: the cart of the same booking now tells what was ordered.
        app.tap("Done").tap("Book now")
        assertTrue(app.texts().toString(), "You already ordered for this booking: 3 × Picnic basket for two." in app.texts())
    }

    @Test
    fun aMandatoryCartOpensOnItsProductsAndAnEmptyCartCantBeOrdered() = AppDriver().use { app ->
        // The summit hike's lunch pack is mandatory: the cart opens on the products, ordering off while it is empty.
        app.openActivity("Hotel Bergblick", "Guided summit hike")
        fun orderButton() = app.current.findViewById<Button>(R.id.bottom_button)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Lunch packs", "Drinks", "Hiker's lunch pack", "Choose products")))
        assertFalse(orderButton().isEnabled)

        app.tap("Hiker's lunch pack").tap(R.id.order_button)
        assertEquals("Go to cart (1) · €12.50", orderButton().text.toString())
        assertTrue(orderButton().isEnabled)
        app.tap("Go to cart").type("Room number", "21").tap("Order now")
        assertTrue(app.current is StatusActivity)
        assertTrue(app.texts().toString(), "Thank you! We have received your order of 1 item(s), total €12.50. " +
            "It will be added to your room bill." in app.texts())
    }

    @Test
    fun whatWasTypedInTheCartOutlivesATurnOfTheDevice() = AppDriver().use { app ->
        app.openActivity("Hotel Seeblick", "Boat tour to the flower island").type("Room number", "12")
            .tap("Add products").tap("Picnic basket for two")
        app.rotate().tap(R.id.order_button).tap("Go to cart")
        assertTrue(app.texts().toString(), "12" in app.texts())
    }
}
