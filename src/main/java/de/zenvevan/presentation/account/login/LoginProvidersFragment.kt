package de.zenvevan.presentation.account.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The choice of login provider when a login offers more than one: one button per provider of the
 * hosting activity (OnLoginProvidersListInteractionListener); the chosen provider's login page then
 * opens.
 */
class LoginProvidersFragment : Fragment() {

    interface OnLoginProvidersListInteractionListener {
        fun getMandatoryLoginProviders(): ArrayList<LoginProvider>
        fun onProviderSelected(loginProvider: LoginProvider)
    }

    private var listener: OnLoginProvidersListInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnLoginProvidersListInteractionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding)
        val providersLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        listener?.getMandatoryLoginProviders()?.forEach { loginProvider ->
            providersLayout.addView(Button(context).apply {
                text = loginProvider.name
                contentDescription = "aqa_login_provider_" + loginProvider.slug
                setOnClickListener { providerSelected(loginProvider) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return ScrollView(context).apply { addView(providersLayout) }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Login Providers", LoginProvidersFragment::class.java.simpleName)
    }

    private fun providerSelected(loginProvider: LoginProvider) {
        AnalyticsTrackingManager.trackEvent("Log In", "log_in_provider_selected", loginProvider.slug)
        listener?.onProviderSelected(loginProvider)
    }
}
