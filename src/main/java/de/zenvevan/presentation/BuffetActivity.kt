/*
 * Hosts a navigation graph in nav_buffet_fragment for a buffet voting flow. launch packs the
 * voting config id and a title into extras and starts the activity, and onCreate reads the id back
 * into votingConfigId.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.utils.Utility

class BuffetActivity : BaseActivity() {

    var votingConfigId : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_buffet)
        // A missing extra leaves votingConfigId as an empty string rather than null.
        votingConfigId = intent.getStringExtra(EXTRA_VOTING_CONFIG_ID) ?: ""
    }

    companion object {
        private const val EXTRA_VOTING_CONFIG_ID ="extra.voting.config.id"
        fun launch (activity: Activity, votingConfigId: String, title: String ){
            val extras = Bundle()
            extras.putString(EXTRA_VOTING_CONFIG_ID, votingConfigId)
            // The title goes under a literal key, separate from the private id key.
            extras.putString("root.fragment.navigation.title",title)
            Utility.startClassActivityWithExtra(activity, BuffetActivity::class.java,extras, true)
        }
    }

    /**
     * Up navigation goes to the nav controller, which pops within the graph.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_buffet_fragment).navigateUp()
}
