package de.zenvevan.presentation.components.adapters

import android.view.View
import android.view.ViewGroup
import de.zenvevan.presentation.components.views.CustomViewPagerAdapter

/**
 * The pages of a gallery, one view per [PageItem], made when the pager needs them. A tap on a
 * page that opens the full screen gallery is passed on with the page's position.
 */
class GalleryPageAdapter(private val items: ArrayList<PageItem>) : CustomViewPagerAdapter() {

    /** Hears taps on the gallery's image pages. */
    interface OnGalleryPageClickListener {
        fun onGalleryPageClicked(position: Int)
    }

    private var onImageClickListener: OnGalleryPageClickListener? = null

    /** Taps on image pages made from now on and already made go to this listener. */
    fun setOnImageClickListener(listener: OnGalleryPageClickListener?) {
        onImageClickListener = listener
    }

    fun getItems(): ArrayList<PageItem> = items

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val page = item.createPageView(container.context)
        if (item.opensFullScreenOnClick) {
            // The listener is read at tap time, so one set after the page was made still hears it.
            page.setOnClickListener { onImageClickListener?.onGalleryPageClicked(position) }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
