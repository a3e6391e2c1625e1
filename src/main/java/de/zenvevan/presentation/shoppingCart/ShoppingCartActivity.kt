/*
 * Opens the shopping cart flow: the booking form carried in the launch intent is handed to a view
 * model that is scoped to this activity, so the fragments in the navigation host can read the same
 * form. The activity wires the action bar to that host's navigation and reports the screen to
 * analytics under a category built from the form. Start it only through newIntent, because
 * onCreate expects the form extra to be present.
 */
package de.zenvevan.presentation.shoppingCart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import de.zenvevan.R
import de.zenvevan.databinding.ActivityShoppingCartBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ShoppingCartActivity : BaseActivity() {
    lateinit var binding: ActivityShoppingCartBinding
    var commentHint = ""

    private lateinit var trackingCategory: String

    private val viewModel: ShoppingCartSharedViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)

        // If the extra is missing, the null result fails this cast and onCreate throws, so
        // launches must go through newIntent.
        val model =
            intent.getSerializableExtra(EXTRA_BOOKING_FORM_MODEL) as BookingFormModel
        viewModel.setBookingForm(model)

        // The category is kept in a field so that onResume can report it each time without reading
        // the intent again; a form category of "Flat" gives "Shopping Cart - Flat".
        trackingCategory = "Shopping Cart - ${model.trackingObjectCategory}"


        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.shopping_cart_fragment) as NavHostFragment

        val navController = host.navController
        // With an empty set, no destination counts as top-level, so the Up arrow shows on every
        // screen, the start screen included.
        val builder = AppBarConfiguration.Builder(setOf<Int>())
        val appBarConfiguration =
            builder.setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back from another screen is tracked again; the
        // screen name is the plain class name.
        AnalyticsTrackingManager.trackScreenName(trackingCategory,
            ShoppingCartActivity::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a cart that is closed drops what was typed; a rotation keeps it for the new screen.
        if (isFinishing) viewModel.clearTypedData()
    }

    override fun onSupportNavigateUp(): Boolean {
        val host: NavController = findNavController(R.id.shopping_cart_fragment)
        // Returns false when the controller has nothing to pop, and in that case nothing closes
        // the activity here.
        return host.navigateUp()
    }


    /**
     * Fragments call this to write their title into the custom toolbar text view, not the standard
     * action bar title.
     */
    fun displayActionBarTitle(title: String) {
        binding.appBarLayout.customLogoTitleToolBar.text = title
    }


    companion object {
        private const val EXTRA_BOOKING_FORM_MODEL = "booking.form.model.extra"

        fun newIntent(context: Context, bookingFormModel: BookingFormModel): Intent =
            Intent(context, ShoppingCartActivity::class.java).apply {
                putExtra(EXTRA_BOOKING_FORM_MODEL, bookingFormModel)
            }
    }

}
