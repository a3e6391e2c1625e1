/*
 * Hosts the notification center's navigation graph in a NavHostFragment and ties the custom
 * toolbar to it. newIntent builds the launch Intent and attaches a RemoteNotificationData extra,
 * using a default instance when the caller gives none. onCreate inflates the layout, sets the
 * toolbar title and then connects the action bar to the NavController. onSupportNavigateUp sends
 * Up presses to that same controller, so the toolbar arrow follows the graph's back stack.
 */
package de.zenvevan.presentation.notificationCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import de.zenvevan.R
import de.zenvevan.data.notifications.RemoteNotificationData
import de.zenvevan.databinding.ActivityNotificationCenterBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity

class NotificationCenterActivity : BaseActivity() {

    companion object {
        /**
         * Key under which newIntent stores the RemoteNotificationData; code reading the extra must
         * use this same constant.
         */
        const val EXTRA_REMOTE_NOTIFICATION_DATA: String = "extra_remote_notification_data"

        fun newIntent(
            context: Context,
            remoteNotificationData: RemoteNotificationData = RemoteNotificationData()
        ) = Intent(context, NotificationCenterActivity::class.java)
            .putExtra(EXTRA_REMOTE_NOTIFICATION_DATA, remoteNotificationData)
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNotificationCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        binding.appBarLayout.customTitleToolBar.text = getString(R.string.notifications_header)

        // The cast assumes the notification_center_fragment container holds a NavHostFragment; any
        // other fragment there throws ClassCastException.
        val navController = (supportFragmentManager.findFragmentById(R.id.notification_center_fragment) as NavHostFragment).navController
        // An empty set marks no destination as top-level, so the toolbar shows an Up arrow even on
        // the start destination; no drawer layout is attached.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    /**
     * Pops the controller's back stack and returns false when there is nothing left to pop.
     */
    override fun onSupportNavigateUp(): Boolean = findNavController(R.id.notification_center_fragment).navigateUp()
}
