/*
 * Provides an abstract details screen whose subclasses supply the selected object, a UI refresh
 * and a data reload. onCreateView inflates the shared layout, wires the description WebView, sends
 * the opening analytics and builds the toolbar. onResume reapplies the activity action bar, tracks
 * the opening again and calls updateUI. Subclasses fill the screen through setMediaOnGalleryView,
 * loadDetailsHtmlTextOnWebView, setTitle and setBottomBookingLayout, and gallery content decides
 * whether the toolbar title cross-fades in when the app bar collapses. The share/favorite menu
 * sits on the toolbar on tablets and in the options menu on phones, and a Timer calls reloadData
 * when a future booking start is reached.
 */
package de.zenvevan.presentation.fragments

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.material.appbar.AppBarLayout
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyEdgeToEdgeInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.changeColor
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.extensions.changeIconsColor
import de.zenvevan.extensions.isDarkColor
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.models.baseId
import de.zenvevan.extensions.models.bookButtonVisibilityAndEnabledState
import de.zenvevan.extensions.models.text
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviour
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForBooking
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.ImageWrapperFactory
import de.zenvevan.presentation.components.views.ActionBarConfigurator
import de.zenvevan.presentation.components.views.gallery.models.DetailsGalleryPageItemsFormatter
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Features depend on what T also implements: tracking and sharing need BaseObjects, the favorite
 * toggle needs FavoriteContent, and booking is driven by a BookableContent passed in by the
 * subclass.
 */
abstract class BaseDetailsFragment<T>: BaseFragment(), Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onCreateView, so every helper below must run after the view has been created or
     * it throws.
     */
    protected lateinit var binding: ScreenMainDetailsBinding
    /**
     * Stays null until updateMenuItemsWhenInitialized finds the favorite item, and
     * setFavoriteState does nothing while it is null.
     */
    private var favoriteMenuItem: MenuItem?=null
    /**
     * Assigned only inside the context block of defaultSetupOfTitleActionBar, and the gallery
     * colour code and the offset listener both depend on that having run.
     */
    private lateinit var titleBarTransitionDrawable: TransitionDrawable
    private val accountLoginValidationHandler = AccountLoginValidator()
    /**
     * Replaced rather than rescheduled because a cancelled java.util.Timer cannot accept new
     * tasks.
     */
    private var timer = Timer()

    /**
     * When triggered by the booking timer this runs on the Timer's own thread, not the main
     * thread.
     */
    abstract fun reloadData()

    abstract fun updateUI(selectedObject: T?)

    /**
     * Called from onCreateView onward, so the object must already be available when the view is
     * inflated.
     */
    abstract fun getSelectedObject(): T?

    protected open fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: T?) { }

    /**
     * Receives the ShareHelper after it is built from title, text and deeplink, and before the
     * share pane is shown.
     */
    protected open fun customizeShareActionsIfNecessary(shareHelper: ShareHelper) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance, and so its fields and timer, across configuration changes.
        retainInstance = true
        binding = ScreenMainDetailsBinding.inflate(inflater)
        binding.nestedScrollView.applySideInsetsPadding()
        binding.ctaBottomLayout.bottomLayout.applyBottomAndSideInsetsPadding()
        // The WebView, tracking and toolbar setup all read binding, so they must come after the
        // inflate above.
        setupWebView()
        defaultAnalyticsTracking()
        defaultSetupOfTitleActionBar()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume so the activity's action bar points at this fragment's toolbar again
        // after returning to the screen.
        setupTranslucentTitleBarOnPhone()
        val targetObject = getSelectedObject()
        // Only BaseObjects are tracked here, with their numeric id as the event label.
        if (targetObject is BaseObjects) {
            AnalyticsTrackingManager.trackObjectEvent(
                getSelectedObject() as BaseObjects,
                analyticsCategoryPrefix,
                "detail_screen_opened",
                targetObject.id.toString(),
                null
            )
        }
        updateUI(getSelectedObject())
    }

    protected open fun getDetailsMenuResId(): Int = R.menu.details_screen_menu

    private fun setupWebView() {
        context?.let { context->
            val backgroundColor = ContextCompat.getColor(context, R.color.content_details_background)
            binding.root.setBackgroundColor(backgroundColor)
            binding.descriptionWebView.setBackgroundColor(backgroundColor)
        }
        // Every link tapped in the description goes to Utility.handleURl, and returning true stops
        // the WebView from loading it itself.
        binding.descriptionWebView.webViewClient =  object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Utility.handleURl(requireActivity(), url)
                return true
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    private fun defaultSetupOfTitleActionBar() {
        setupTranslucentTitleBarOnPhone()
        // Tablets host the menu on this toolbar with the fragment as listener, while phones get it
        // through onCreateOptionsMenu; if either share or favorite is disabled no menu is shown at
        // all.
        if (resources.getBoolean(R.bool.is_tablet) && !isDetailsMenuDisabled()) {
            binding.toolbarActionbarTitle.inflateMenu(getDetailsMenuResId())
            binding.toolbarActionbarTitle.setOnMenuItemClickListener(this)
            updateMenuItemsWhenInitialized(binding.toolbarActionbarTitle.menu)
        }

        context?.let { context->
            titleBarTransitionDrawable = (ContextCompat.getDrawable(context, R.drawable.action_bar_cross_fade) as TransitionDrawable)
            titleBarTransitionDrawable.isCrossFadeEnabled = true
            binding.toolbarActionbarTitle.background = titleBarTransitionDrawable
            // A zero-length startTransition jumps straight to the second layer, which is the state
            // the offset listener returns to when the title is hidden.
            titleBarTransitionDrawable.startTransition(0)
            // Window insets become toolbar padding, so the toolbar content stays clear of the
            // status bar and side cutouts.
            binding.appBarLayoutDetailsScreen.applyEdgeToEdgeInsetsPadding { _, insets ->
                binding.toolbarActionbarTitle.updatePadding(
                    left = insets.left,
                    right = insets.right,
                    top = insets.top,
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the custom action bar set up on resume and stops any pending booking reload.
        revertTranslucentTitleBarOnPhone()
        timer.cancel()
    }

    private fun setupTranslucentTitleBarOnPhone() {
        // The safe cast passes null when the host activity is not an AppCompatActivity.
        ActionBarConfigurator.setupCustomActionBar((requireActivity() as? AppCompatActivity), binding.toolbarActionbarTitle, resources)
    }

    private fun revertTranslucentTitleBarOnPhone() {
        ActionBarConfigurator.revertCustomActionBar((requireActivity() as? AppCompatActivity), resources)
    }

    fun defaultAnalyticsTracking() {
        val baseObject = getSelectedObject() as? BaseObjects ?: return
        // Falls back to the numeric id as a string when the object has no baseId.
        val baseId = baseObject.baseId ?: baseObject.id.toString()
        binding.detailsButtonsView.configureTracking(baseObject, analyticsCategoryPrefix)
        binding.detailsInfoView.configureTracking(baseObject, analyticsCategoryPrefix)
        AnalyticsTrackingManager.trackDetailsScreenForBaseObject(baseObject, baseObject.title)
        AnalyticsTrackingManager.trackObjectEvent(
            baseObject,
            analyticsCategoryPrefix,
            "detail_screen_opened",
            baseId,
            null
        )
    }

    fun setMediaOnGalleryView(images: ArrayList<ImageSet>?, videos: ArrayList<VideoStream>?, galleryDetailsTitle: String?) {
        // Returns silently when the fragment is not attached to an activity.
        val activity = activity ?: return
        DetailsGalleryPageItemsFormatter().create(images, videos).let { galleryItems ->
            binding.imagesGallery.loadPageItems(galleryItems)
            binding.imagesGallery.displayImagesFullScreenDetailsOnClick(
                activity,
                ImageWrapperFactory().createFromImageSets(images),
                galleryDetailsTitle)
            // Each page swipe reports the shown image URL as the event label.
            binding.imagesGallery.setPageScrollListener { imageUrl ->
                AnalyticsTrackingManager.trackObjectEvent(
                    getSelectedObject() as Any,
                    analyticsCategoryPrefix,
                    "media_content_swiped",
                    imageUrl,
                    null
                )
            }
            // For example, with no images and no videos the formatter returns an empty list, so
            // the toolbar colours stay unchanged, its background is removed and the collapse title
            // listener is detached.
            val hasGalleryContent = galleryItems.isNotEmpty()
            adjustToolBarContentColorIfNecessaryForVisibleGallery(hasGalleryContent)
            hideTileOnToolbarForVisibleGallery(hasGalleryContent)
        }
    }

    fun loadDetailsHtmlTextOnWebView(htmlText: String?) {
        // A null or empty string hides the WebView, but the text is still handed to the loader.
        binding.descriptionWebView.isVisible = htmlText?.isNotEmpty() ?: false
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(binding.descriptionWebView, htmlText)
    }

    fun setTitle(title: String?, contentDescription: String? = null) {
        binding.titleTextView.text = title
        binding.titleTextView.contentDescription = contentDescription
    }
    /**
     * Bottom Booking Part
     */

    fun setBottomBookingLayout(targetObject: BookableContent, contentDescription: String? = null) {
        setBottomBookingButton(targetObject, contentDescription)
        setBottomBookingText(targetObject)
        // Posted so the bottom bar has been measured; the fake area then gets the same minimum
        // height, letting the content scroll clear of the bar that overlays it.
        binding.ctaBottomLayout.bottomLayout.post {
            binding.ctaBottomLayoutFakeScrollableArea.minimumHeight = binding.ctaBottomLayout.bottomLayout.height
        }
    }

    private fun setBottomBookingButton(targetObject: BookableContent, contentDescription: String?) {
        // The extension yields a visibility constant and an enabled flag for the booking button.
        val (buttonVisibility, isButtonEnabled) = targetObject.bookButtonVisibilityAndEnabledState
        binding.ctaBottomLayout.root.visibility = buttonVisibility
        binding.ctaBottomLayout.bottomButton.isEnabled = isButtonEnabled
        // A missing availability or display texts leaves the button without text.
        binding.ctaBottomLayout.bottomButton.text = targetObject.availability?.textsForDisplay?.bookButton
        binding.ctaBottomLayout.bottomButton.contentDescription = contentDescription
        binding.ctaBottomLayout.bottomButton.setOnClickListener {
            handleBookButtonClick(targetObject)
        }
    }

    private fun setBottomBookingText(targetObject: BookableContent) {
        val bookingStartDate = targetObject.availability?.bookingStartsAt
        var bookingStartText: String? = null
        bookingStartDate?.let { startDate ->
            if (!startDate.isBeforeNow) {
                bookingStartText = requireContext().getString(R.string.booking_period_starts_at) +
                        " ${UtilsDate.getTimeFormatted(startDate)}"
                startTimerToReloadData(startDate)
            }
        }
        binding.ctaBottomLayout.bottomText.setTextOrHide(bookingStartText)
    }

    private fun isImagesGalleryVisible(): Boolean {
        // INVISIBLE still counts as visible here; only GONE returns false.
        return binding.imagesGallery.visibility != View.GONE
    }

    /**
     * Menu Part
     */

    fun setFavoriteState(isFavorite: Boolean) {
        favoriteMenuItem?.changeFavoriteIcon(isFavorite)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Options-menu selections on phones go through the same handler as the tablet toolbar.
        return onMenuItemClick(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inverse of the tablet check in defaultSetupOfTitleActionBar, so the menu is inflated
        // in exactly one place.
        if (!isDetailsMenuDisabled() && !resources.getBoolean(R.bool.is_tablet)) {
            inflater.inflate(getDetailsMenuResId(), menu)
            updateMenuItemsWhenInitialized(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareButtonClicked()
            return true
        }

        if (item.itemId == R.id.action_favorite) {
            favoriteButtonClicked(item)
            return true
        }

        // Returning false lets other handlers process unknown items.
        return false
    }

    private fun favoriteButtonClicked(item: MenuItem) {
        val selectedObject = getSelectedObject()
        // Objects that are not FavoriteContent ignore the tap; otherwise the flag is flipped in
        // memory, the subclass is notified, then the icon is updated.
        val targetObject = selectedObject as? FavoriteContent ?: return
        val favState = !targetObject.isFavorite
        targetObject.isFavorite = favState
        favoriteStateChanged(favState, targetObject = selectedObject)
        item.changeFavoriteIcon(favState)
    }

    private fun shareButtonClicked() {
        val targetObject = getSelectedObject() as? BaseObjects ?: return
        AnalyticsTrackingManager.trackObjectEvent(
            targetObject, analyticsCategoryPrefix, "share_button_clicked",
            targetObject.title ?: "",
            null
        )
        val shareHelper = ShareHelper(targetObject.title, targetObject.text, targetObject.deeplink)
        customizeShareActionsIfNecessary(shareHelper)
        shareHelper.displayShareMenuPane(context)
    }

    /**
     * Disabling either feature alone removes the whole menu, share and favorite together.
     */
    private fun isDetailsMenuDisabled() = resources.getBoolean(R.bool.disable_share_functionality) || resources.getBoolean(
        R.bool.disable_favorite_functionality)

    private fun adjustToolBarContentColorIfNecessaryForVisibleGallery(hasGalleryContent: Boolean) {
        if (hasGalleryContent) {
            context?.let { context ->
                val statusBarColorPrimary = ContextCompat.getColor(context, R.color.color_on_app_bar)
                // Light app bar colours keep the default styling; only a dark colour over the
                // gallery switches title, menu icons and navigation icon to white and recolours
                // the solid layer.
                if (statusBarColorPrimary.isDarkColor()) {
                    val actionBar = binding.toolbarActionbarTitle
                    val iconsTextColor = ContextCompat.getColor(context, R.color.white)
                    binding.customTitleToolBar.setTextColor(iconsTextColor)
                    actionBar.menu.changeIconsColor(iconsTextColor)
                    // Requires the cross-fade drawable to contain a layer with id
                    // solidColorDrawable.
                    titleBarTransitionDrawable.findDrawableByLayerId(R.id.solidColorDrawable)!!.changeColor(
                        statusBarColorPrimary)

                    // The navigation icon is recoloured only on phones.
                    if (!resources.getBoolean(R.bool.is_tablet)) {
                        (actionBar.navigationIcon as? Drawable)?.changeColor(iconsTextColor)
                    }
                }
            }
        }
    }

    private fun updateMenuItemsWhenInitialized(menu: Menu) {
        favoriteMenuItem = menu.findItem(R.id.action_favorite)
        val targetObject = getSelectedObject() as? FavoriteContent
        val isFavorite = targetObject?.isFavorite ?: false
        favoriteMenuItem?.changeFavoriteIcon(isFavorite)
        // Menu icons take the title's current text colour, so they match it only if the gallery
        // colour change has already run.
        menu.changeIconsColor(binding.customTitleToolBar.currentTextColor)
    }

    private fun hideTileOnToolbarForVisibleGallery(hasGalleryContent: Boolean) {
        if (hasGalleryContent) {
            // With gallery content the toolbar starts transparent and the title appears only once
            // the app bar is collapsed.
            binding.toolbarActionbarTitle.background = titleBarTransitionDrawable
            binding.appBarLayoutDetailsScreen.addOnOffsetChangedListener(appBarLayoutOffsetChangedListener)
        } else {
            binding.toolbarActionbarTitle.background = null
            binding.appBarLayoutDetailsScreen.removeOnOffsetChangedListener(appBarLayoutOffsetChangedListener)
            binding.customTitleToolBar.text = ""
        }
    }

    private val appBarLayoutOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val oldText = binding.customTitleToolBar.text.toString()
        // With totalScrollRange 600 and a toolbar height of 150, offsets of -450 or lower show the
        // title; anything above clears it.
        val newText = if (verticalOffset <= -appBarLayout.totalScrollRange + binding.toolbarActionbarTitle.height) {
            binding.titleTextView.text.toString()
        } else {
            ""
        }
        binding.customTitleToolBar.text = newText
        // The comparison ignores case, and the drawable animates only when the text actually
        // changes, not on every scroll tick.
        if (!oldText.equals(newText, true)) {
            if (newText.isEmpty()) {
                // Hiding the title snaps back to the second layer at once, while showing it
                // reverses to the first layer over 400 ms.
                titleBarTransitionDrawable.startTransition(0)
            } else {
                titleBarTransitionDrawable.reverseTransition(400)
            }
        }
    }

    private fun handleBookButtonClick(targetObject: BookableContent) {
        // The selected object is cast without a fallback, so this path requires it to be a
        // BaseObjects.
        val baseObject = getSelectedObject() as BaseObjects
        AnalyticsTrackingManager.trackObjectEvent(
            baseObject,
            analyticsCategoryPrefix,
            "book_button_clicked",
            baseObject.title,
            null
        )
        startBookingWorkflow(targetObject)
    }

    private fun startBookingWorkflow(targetObject: BookableContent) {
        val formModel = BookingFormModel(targetObject)
        // Booking starts with a login check whose booking-specific behaviour carries the form
        // model built from the bookable content.
        val contextualization: ContextualLoginBehaviour = ContextualLoginBehaviourForBooking(formModel)
        accountLoginValidationHandler.initiateUserLogin(requireContext(), contextualization)
    }

    private fun startTimerToReloadData(bookingStartDate: DateTime) {
        // Cancelling first keeps at most one pending reload when the booking text is set again.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                reloadData()
            }
        }, UtilsDate.getTimeUntilEvent(bookingStartDate))
    }
}
