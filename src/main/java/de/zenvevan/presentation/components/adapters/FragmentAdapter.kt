package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import de.zenvevan.presentation.components.model.FragmentTabInfo

/**
 * The pages of a view pager with tabs: one screen per [FragmentTabInfo], made from its class with
 * its arguments; the tab titles are the infos' titles. [currentFragment] is the page shown.
 */
@Suppress("DEPRECATION")
class FragmentAdapter(
    private val fragmentManager: FragmentManager,
    context: Context?,
    private val tabInfos: List<FragmentTabInfo>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val classLoader: ClassLoader = context?.classLoader ?: FragmentAdapter::class.java.classLoader!!

    /** The page currently shown; null before the pager showed one. */
    var currentFragment: Fragment? = null
        private set

    override fun getCount(): Int = tabInfos.size

    override fun getItem(position: Int): Fragment {
        val tabInfo = tabInfos[position]
        return fragmentManager.fragmentFactory.instantiate(classLoader, tabInfo.fragmentClass.name).apply {
            arguments = tabInfo.arguments
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = tabInfos[position].title

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentFragment = `object` as? Fragment
    }
}
