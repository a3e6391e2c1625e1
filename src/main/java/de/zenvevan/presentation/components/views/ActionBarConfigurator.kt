/*
 * Swaps which toolbar serves as the activity's support action bar when a fragment brings its own.
 * On phones, setupCustomActionBar hides the activity's toolbar and installs the fragment's
 * toolbar, and revertCustomActionBar shows the activity's toolbar again and reinstalls it. On
 * tablets both calls do nothing. Both act only when the activity implements
 * ActivityWithToolbarInterface and returns a non-null toolbar.
 */
package de.zenvevan.presentation.components.views

import android.content.res.Resources
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.presentation.components.interfaces.ActivityWithToolbarInterface

object ActionBarConfigurator {
    fun setupCustomActionBar(activity: AppCompatActivity?, fragmentToolBar: MaterialToolbar, resources: Resources) {
        if (!resources.getBoolean(R.bool.is_tablet)) {
            (activity as? ActivityWithToolbarInterface)?.let {
                it.getToolbar()?.let { toolbar ->
                    toolbar.visibility = View.GONE
                    setupCustomActionBar(activity, fragmentToolBar)
                }
            }
        }
    }

    fun revertCustomActionBar(activity: AppCompatActivity?, resources: Resources) {
        if (!resources.getBoolean(R.bool.is_tablet)) {
            (activity as? ActivityWithToolbarInterface)?.let {
                it.getToolbar()?.let { toolbar ->
                    toolbar.visibility = View.VISIBLE
                    setupCustomActionBar(activity, toolbar)
                }
            }
        }
    }

    /**
     * Each install turns on the up arrow, hides the title and sets a fixed content description on
     * the up button.
     */
    private fun setupCustomActionBar(activity: AppCompatActivity?, toolbar: MaterialToolbar): Unit {
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeActionContentDescription("aqa_navigation_back")
        }
    }
}
