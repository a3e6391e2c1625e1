/*
 * Shows one directory detail fragment in a frame layout and loads the themed logo into the app
 * bar. The fragment is added only on a fresh start; after recreation the fragment manager restores
 * the one already attached.
 */
package de.zenvevan.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.databinding.ScreenFrameLayoutBinding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment

class MapPinDetailsActivity : BaseActivity() {

    private lateinit var binding: ScreenFrameLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenFrameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null state means a first launch; adding again after recreation would stack a second
        // copy of the fragment.
        savedInstanceState ?: addFragmentContent(DirectoryPageDetailsFragment().apply {
            setAnalyticsCategoryPrefix("Directory")
        })

        binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()
    }

    private fun addFragmentContent(fragmentToDisplay: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frame_layout, fragmentToDisplay, fragmentToDisplay.javaClass.name)
            // Does not throw if the activity state has already been saved.
            commitAllowingStateLoss()
        }
    }
}
