/*
 * Shows one fragment, chosen at runtime by class name from the launch intent, in R.id.container,
 * and closes itself when no class name was passed. newIntent writes the class name and an optional
 * argument bundle under the two extra keys that onCreate reads back. A back press reported by the
 * hosted fragment just finishes the activity.
 */
package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zenvevan.R
import de.zenvevan.databinding.ActivityContainerBinding
import de.zenvevan.extensions.instantiate
import de.zenvevan.extensions.loadLogoFromAppInfoTheme

class ContainerActivity : BaseActivity() {

    lateinit var binding: ActivityContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragmentClassNameExtra = intent.getStringExtra(FRAGMENT_CLASS_NAME_EXTRA)
        val fragmentBundleExtra = intent.getBundleExtra(FRAGMENT_BUNDLE_EXTRA)

        // A missing or empty class name leaves nothing to show, so the activity finishes instead
        // of showing an empty container.
        if (!fragmentClassNameExtra.isNullOrEmpty()) {
            // The argument bundle may be null when newIntent was called without one.
            val fragment = supportFragmentManager.instantiate(
                fragmentClassNameExtra,
                fragmentBundleExtra
            )
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                fragment
            ).commit()
        } else {
            finish()
        }
        binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the up arrow is set whenever the screen comes back to the
        // foreground.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun backPressedFromFragment() {
        finish()
    }

    companion object {

        const val FRAGMENT_CLASS_NAME_EXTRA = "fragment_class_name_extra"
        const val FRAGMENT_BUNDLE_EXTRA = "fragment_bundle_extra"

        fun newIntent(context: Context, fragmentClassName: String, fragmentBundle: Bundle? = null): Intent {
            return Intent(context, ContainerActivity::class.java).apply {
                putExtra(FRAGMENT_CLASS_NAME_EXTRA, fragmentClassName)
                putExtra(FRAGMENT_BUNDLE_EXTRA, fragmentBundle)
            }
        }
    }

}
