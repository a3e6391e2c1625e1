package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.GalleryPageAdapter
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.model.ImageWrapper
import de.zenvevan.presentation.components.views.CustomViewPager
import de.zenvevan.presentation.components.views.gallery.models.PageItemGalleryImage
import de.zenvevan.presentation.components.views.gallery.models.PageItemGalleryVideo

/**
 * It is responsible for creating and updating the screen of given content
 */

class GalleryPageView : RelativeLayout, ViewPager.OnPageChangeListener {

    /**
     * Both lateinit views are set in init(), which every constructor calls.
     */
    private lateinit var viewPager: CustomViewPager
    private lateinit var indicatorsLayout: LinearLayout
    /**
     * Only set by setupGalleryPages. Using the click delegate or changing pages before a non-empty
     * loadPageItems call throws UninitializedPropertyAccessException.
     */
    private lateinit var galleryPageAdapter: GalleryPageAdapter
    private var onPageScrolledListener: ((String) -> Unit)? = null

    var currentPage: Int
        get() = viewPager.currentItem

        set(position) {
            viewPager.currentItem = position
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private var indicatorsCount: Int = 0

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.gallery_page_view, this, true)
        viewPager = findViewById(R.id.gallery_view_pager)
        indicatorsLayout = findViewById(R.id.pager_indicator_layout)
        // This view listens to its own pager so it can move the dots and report the page url.
        viewPager.addOnPageChangeListener(this)
    }

    /**
     * Sets the listener that receives the url of the newly selected page
     */
    fun setPageScrollListener(onPageScrolled: (String) -> Unit) {
        onPageScrolledListener = onPageScrolled
    }

    /**
     * Hides the gallery when there are no items, otherwise sets up its pages
     */
    fun loadPageItems(items: ArrayList<PageItem>) {
        // An empty list only hides the view. The previous adapter and pages are kept.
        if (items.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setupGalleryPages(items)
        }
    }

    /**
     * Full screen details activity is invoked on image click
     */
    fun displayImagesFullScreenDetailsOnClick(activity: Activity, images: ArrayList<ImageWrapper>, galleryName: String?) {
        // With no images, no click delegate is installed.
        if (images.isEmpty()) return

        // Setup full screen details
        val imageClickDelegate = ImageClickListener(images, galleryName, activity, this)
        setOnImageClickDelegate(imageClickDelegate)
    }

    /**
     * Aligns the gallery indicators to the bottom of the view.
     */
    fun alignBottomGalleryIndicators() {
        // Inside a RelativeLayout subclass, LayoutParams means RelativeLayout.LayoutParams. Any
        // other params type makes this a no-op.
        val params = indicatorsLayout.layoutParams as? LayoutParams ?: return
        params.addRule(ALIGN_PARENT_BOTTOM)
        // Reassigning the params makes the new rule take effect.
        indicatorsLayout.layoutParams = params
    }

    fun setPageTransformer(transformer: ViewPager.PageTransformer) {
        // True draws pages in reverse order.
        viewPager.setPageTransformer(true, transformer)
    }

    fun setPageMargin(marginPixels: Int) {
        viewPager.pageMargin = marginPixels
    }

    /**
     * Default image click delegate from this gallery
     */
    private fun setOnImageClickDelegate(imageClickDelegate: GalleryPageAdapter.OnGalleryPageClickListener) {
        galleryPageAdapter.setOnImageClickListener(imageClickDelegate)
    }

    /**
     * Requests to Loads the pages
     */
    private fun setupGalleryPages(items: ArrayList<PageItem>) {
        // Create Gallery Image Indicators
        indicatorsCount = items.size
        indicatorsLayout.removeAllViews()
        // A single item shows no indicator dots.
        if (indicatorsCount > 1) {
            createPagerIndicator()
        }

        // Setup Gallery Adapter
        galleryPageAdapter = GalleryPageAdapter(
                items)

        viewPager.adapter = galleryPageAdapter
        // Starts on page 0, which matches the first dot enabled in createPagerIndicator.
        viewPager.currentItem = 0
    }

    /**
     * Inflates the indicator dots from the the number of images from the gallery
     */
    private fun createPagerIndicator() {
        indicatorsLayout.removeAllViews()
        for (i in 0 until indicatorsCount) {
            // attachToRoot is false so the cast gets the ImageButton itself; it is added on the
            // next lines.
            val imageButton = LayoutInflater.from(context).inflate(R.layout.image_page_indicator, indicatorsLayout, false) as ImageButton
            // The enabled state marks the selected dot. All start disabled and the first is
            // enabled below.
            imageButton.isEnabled = false

            indicatorsLayout.addView(imageButton)
        }

        indicatorsLayout.getChildAt(0)?.isEnabled = true
    }

    /**
     * Update the indicator state which has been selected currently from gallery view pager
     */
    private fun updatePageIndicators(position: Int) {
        for (i in 0 until indicatorsLayout.childCount) {
            indicatorsLayout.getChildAt(i).isEnabled = false
        }

        // The safe call ignores positions with no dot, for example a single page with no dots.
        indicatorsLayout.getChildAt(position)?.isEnabled = true
    }

    /*** OnPageChangeListeners ***/
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        updatePageIndicators(position)
        notifyContentChanged(position)
    }

    private fun notifyContentChanged(position: Int) {
        // Pages that are neither image nor video report an empty url.
        val item = galleryPageAdapter.getItems()[position]
        val url = when (item) {
            is PageItemGalleryImage -> item.imageEntity.url
            is PageItemGalleryVideo -> item.videoEntity.url
            else -> ""
        }
        onPageScrolledListener?.invoke(url)
    }
}
