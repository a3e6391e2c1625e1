/*
 * Validates both fields, then disables the send button, shows progress and sends the post through
 * PinboardManager.newPost with AddPostResponseHandler. On success the handler tracks the event,
 * sets the fragment result and pops the back stack. Error and failure enable the button again
 * before the base handler deals with them. The result goes through the activity's
 * supportFragmentManager, which is where PinboardPostsListFragment listens for it.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.PinboardAddPostBinding
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Writes a new pinboard post (title and message). Once the backend took it, the pinboard lists are
 * told (fragment result [POST_ADDED_RESULT_KEY] on the activity) and the screen closes.
 */
class PinboardAddPostFragment : BaseFragment() {

    private lateinit var binding: PinboardAddPostBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinboardAddPostBinding.inflate(inflater, container, false)
        binding.sendPostButton.setOnClickListener { sendPost() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.displayTitleOnAppBar(getString(R.string.pinboard_new_post))
        AnalyticsTrackingManager.trackScreenName("Pinboard Add Post", PinboardAddPostFragment::class.java.simpleName)
    }

    private fun sendPost() {
        val title = binding.postTitleEditText.text.toString().trim()
        val text = binding.postTextEditText.text.toString().trim()
        // Both parts are needed; an empty one is marked on its field.
        if (title.isEmpty()) binding.postTitleEditText.error = getString(R.string.error_empty_field)
        if (text.isEmpty()) binding.postTextEditText.error = getString(R.string.error_empty_field)
        // Both checks run before returning, so every empty field gets its error at once; e.g. an
        // empty title with a filled message marks only the title.
        if (title.isEmpty() || text.isEmpty()) return

        UtilsGUI.hideKeyboard(requireContext(), binding.postTextEditText)
        // The button stays disabled until the backend answers, so a second tap can't send the post
        // twice; only onError and onFailure enable it again.
        binding.sendPostButton.isEnabled = false
        showLoadingProgressBar()
        PinboardManager.newPost(title, text, AddPostResponseHandler())
    }

    private inner class AddPostResponseHandler : BaseResponseHandler<BaseRestResponse>(CallbackType.PINBOARD_NEW_POST) {
        override fun handleSuccess(body: BaseRestResponse): Boolean {
            AnalyticsTrackingManager.trackEvent("Pinboard Posts List", "pinboard_post_added", null, null)
            val activity = requireActivity()
            // The empty bundle only signals that a post was added. It is set on the activity's
            // manager rather than this fragment's own, so screens outside this one receive it.
            activity.supportFragmentManager.setFragmentResult(POST_ADDED_RESULT_KEY, Bundle())
            // Popped only after the result is set, so the list screen that comes back already has
            // its reload requested.
            activity.supportFragmentManager.popBackStack()
            return false
        }

        override fun onError(model: BaseRestResponse?, errorType: CustomErrorType?) {
            // The initialization check keeps an answer that arrives without an inflated binding
            // from throwing.
            if (::binding.isInitialized) binding.sendPostButton.isEnabled = true
            super.onError(model, errorType)
        }

        override fun onFailure(errorMessage: String?) {
            if (::binding.isInitialized) binding.sendPostButton.isEnabled = true
            super.onFailure(errorMessage)
        }
    }

    companion object {
        /** The fragment result sent on the activity's fragment manager once a post was added. */
        const val POST_ADDED_RESULT_KEY = "pinboard.post.added"
    }
}
