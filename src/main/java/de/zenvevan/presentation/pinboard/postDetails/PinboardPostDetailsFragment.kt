/*
 * Shows one pinboard post with its answers and lets the user reply, subscribe or mute, report,
 * copy text, and open or close the post. onViewCreated reads the post id and the highlighted
 * answer id from the arguments, registers the view-model observers and asks the view model to load
 * the post. Each loadedPost event runs updateUI, which fills the header, the answer list and the
 * subscribe icon, then scrolls to the highlighted answer. User actions go to the view model, and
 * the updatedPost and reportedPost events trigger a fresh load. The fields post, postToReply and
 * bottomSheetDialog carry state between these callbacks.
 */
package de.zenvevan.presentation.pinboard.postDetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.databinding.PinboardPostDetailsBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPinboard
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserActionContextReply
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.NoContentView
import de.zenvevan.presentation.components.views.itemDecoration.StickyHeaderItemDecoration
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsRecyclerViewAdapter
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.ItemClickedListener
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.PinboardDetailsBottomSheetDialogFragment
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.PinboardPostReportedDialogFragment
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItemType
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem
import de.zenvevan.presentation.pinboard.postDetails.utils.BottomSheetItemsFactory
import de.zenvevan.presentation.pinboard.postDetails.utils.PostDetailsItemsFactory
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Implements ItemClickedListener so that bottom-sheet entries call back into onItemClicked;
 * BottomSheetItemsFactory is handed this fragment as that listener.
 */
class PinboardPostDetailsFragment : BaseFragment(), ItemClickedListener {

    companion object {

        const val POST_ID_KEY = "post.id.key"
        const val HIGHLIGHTED_ANSWER_ID_KEY = "answer.id.key"

        /**
         * Stores both ids as Ints in the arguments bundle, and onViewCreated reads them back under
         * the same keys.
         */
        @JvmStatic
        fun newInstance(postId: Int, highlightedAnswerId: Int) =
            PinboardPostDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(POST_ID_KEY, postId)
                    putInt(HIGHLIGHTED_ANSWER_ID_KEY, highlightedAnswerId)
                }
            }
    }

    private lateinit var binding: PinboardPostDetailsBinding

    /**
     * The subscribeAccountLoginValidator instance is used only for the login prompt after an
     * account-required error; reply logins use the separate instance on the next line.
     */
    private val subscribeAccountLoginValidator = AccountLoginValidator()
    private val replyAccountLoginValidatorOn = AccountLoginValidator()
    /**
     * Stays null until onCreateOptionsMenu runs, so every later use goes through a safe call.
     */
    private var subscribeMenuItem: MenuItem? = null
    private var postId: Int = 0
    /**
     * When this equals postId, setDeepLinkSelectionIfNecessary treats it as "no answer to scroll
     * to".
     */
    private var highlightedAnswerId = 0
    /**
     * A null value means a reply targets the root post, because postReplyPressed falls back to
     * post.id.
     */
    private var postToReply: PostItem? = null
    /**
     * Keeps the last sheet shown so that onItemClicked can dismiss it before acting.
     */
    private var bottomSheetDialog: PinboardDetailsBottomSheetDialogFragment? = null
    private val replyClickListener: (PostDetailsItem) -> Unit = {
        replyButtonPressed(it.postItem)
    }
    /**
     * The safe cast turns any payload that is not a PostItem into null, and
     * setupListPostBottomSheetDialog then returns without showing anything.
     */
    private val postLongClickListener: (Any) -> Unit = {
        setupListPostBottomSheetDialog(it as? PostItem)
    }
    /**
     * Property initializers run top to bottom, so both listener lambdas must be declared above
     * this adapter; otherwise it would capture null values.
     */
    private val answersAdapter =
        PostDetailsRecyclerViewAdapter(
            replyButtonListener = replyClickListener,
            longClickListener = postLongClickListener,
        )
    /**
     * Created on first access. That happens in onViewCreated, after the fragment is attached, and
     * the view model is scoped to this fragment.
     */
    private val viewModel: PinboardPostDetailsViewModel by lazy {
        ViewModelProvider(this).get(PinboardPostDetailsViewModel::class.java)
    }
    private lateinit var noContentView: NoContentView
    /**
     * An empty placeholder until the first load. The subscribe menu item stays disabled until
     * then, so onOptionsItemSelected does not act on it.
     */
    private var post: Post = Post()
    private var rootPostItem: PostItem = PostItem()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container. Only the input layout also takes bottom
        // insets; the other views take side insets.
        binding = PinboardPostDetailsBinding.inflate(inflater, container, false)
        with(binding) {
            postHeaderLayout.applySideInsetsPadding()
            postsRecyclerView.applySideInsetsPadding()
            replyLayout.applySideInsetsPadding()
            postInputLayout.applyBottomAndSideInsetsPadding()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments, both ids keep their default of 0. Bundle.getInt also returns
        // 0 for a missing key.
        arguments?.run {
            postId = getInt(POST_ID_KEY)
            highlightedAnswerId = getInt(HIGHLIGHTED_ANSWER_ID_KEY)
        }

        // Observers, listeners and views are all set up before the first load request is sent.
        configureViewModelObservers()
        setClickListeners()
        setupRecyclerView()
        setupNoContentView()

        viewModel.startLoading(postId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pinboard_subscribe_menu, menu)
        subscribeMenuItem = menu.findItem(R.id.action_subscribe_post)
        // Disabled until updateUI calls changeSubscribeButtonIcon, so a tap cannot send the
        // placeholder post.
        subscribeMenuItem?.isEnabled = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_subscribe_post) {

            // The event names the action about to happen. If isSubscribed is true, the tap mutes,
            // so the mute event is logged.
            val trackingEvent = if (post.isSubscribed) {
                "pinboard_mute_notifications_clicked"
            } else {
                "pinboard_unmute_notifications_clicked"
            }

            AnalyticsTrackingManager.trackEvent(
                "Pinboard Post Details",
                trackingEvent,
                null,
                null,
            )
            viewModel.subscribeButtonPressed(post)

            return true
        }
        return false
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // A retry reloads the post id taken from the arguments.
        viewModel.startLoading(postId)
    }

    private fun configureViewModelObservers() {

        // Each loading event shows or hides the shared loading dialog in Utility.
        viewModel.dataLoading.observeEvent(this) { isLoading ->
            if (isLoading) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }

        viewModel.loadedPost.observeEvent(this) { post ->
            updateUI(post)
        }

        viewModel.updatedPost.observeEvent(this) {
            // Reloads with the id of the post currently shown, not the argument postId.
            viewModel.startLoading(post.id)
        }

        viewModel.reportedPost.observeEvent(this) { message ->
            showReportedDialog(message)
        }

        viewModel.accountRequiredError.observeEvent(this) { message ->
            displayAccountRequiredError(message)
        }

        viewModel.registrationRequiredError.observeEvent(this) { message ->
            displayRegistrationRequiredError(message)
        }

        viewModel.dataLoadingError.observeEvent(this) { message ->
            Utility.showOkAlertDialog(
                requireContext(),
                resources.getString(R.string.error),
                message,
            )
        }

        // The event carries an error and a retry value as a pair. The retry view appears only when
        // the error is non-null.
        viewModel.dataLoadingFailure.observeEvent(this) { (error, retry) ->
            error?.let { showNetworkErrorRetryView(it, retry) }
        }
    }

    private fun showReportedDialog(message: String?) {

        AnalyticsTrackingManager.trackEvent(
            "Pinboard Post Details",
            "pinboard_report_message",
            null,
            null,
        )

        // The post is reloaded whether or not a message came with the event; the dialog appears
        // only for a non-null message.
        viewModel.startLoading(postId)

        message?.let {
            PinboardPostReportedDialogFragment.newInstance(it)
                .show(parentFragmentManager, "PinboardPostReportedDialogFragment")
        }
    }

    private fun setClickListeners() {
        binding.replyCancelButton.setOnClickListener {
            replyCancelPressed()
        }

        // The button starts disabled, and the watcher keeps it enabled only while the field has
        // text. Clearing the field in updateUI therefore disables it again.
        binding.postReplyButton.isEnabled = false
        binding.postReplyButton.setOnClickListener {
            postReplyPressed()
        }

        binding.postReplyEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.postReplyButton.isEnabled = !s.isNullOrEmpty()
            }
        })
    }

    private fun replyButtonPressed(postItem: PostItem?) {
        // A null item is ignored, so no reply bar or keyboard appears.
        postItem ?: return
        AnalyticsTrackingManager.trackEvent(
            "Pinboard Post Details",
            "pinboard_reply_to_message",
            null,
            null,
        )

        // Shows the reply bar quoting the target's author and text, focuses the input and asks the
        // input method to show the keyboard.
        binding.replyLayout.updateVisibility(true)
        binding.replyOwnerTextView.text =
            String.format(resources.getString(R.string.pinboard_reply_to), postItem.profileName)
        binding.replyPostTextView.text = postItem.text
        binding.postReplyEditText.apply {
            requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                this,
                0,
            )
        }
        // Saved for postReplyPressed, which uses this post's id as the reply target.
        postToReply = postItem
    }

    private fun replyCancelPressed() {
        binding.replyLayout.updateVisibility(false)
        // Clearing the target sends the next reply to the root post.
        postToReply = null
    }

    private fun postReplyPressed() {

        AnalyticsTrackingManager.trackEvent(
            "Pinboard Post Details",
            "pinboard_send_message_clicked",
            null,
            null,
        )

        // Both values are read now, before login validation, so the deferred action posts exactly
        // what was typed. For example, with no target and post.id 42, replyId is 42.
        val replyId = postToReply?.id ?: post.id
        val replyText = binding.postReplyEditText.text.toString()

        // The reply is wrapped in a login behaviour, and viewModel.postReply runs only through
        // that behaviour's callback.
        val behaviour = ContextualLoginBehaviourForPinboard(
            PinboardValidatedUserActionContextReply {
                viewModel.postReply(replyId, replyText)
            },
        )
        // If the fragment has no context, nothing is sent.
        context?.let { replyAccountLoginValidatorOn.initiateUserLogin(it, behaviour) }
    }

    private fun updateUI(post: Post) {
        // Each load resets the reply target and, further down, clears the input and hides the
        // reply bar.
        this.post = post
        this.rootPostItem = PostItem.createFor(post)
        postToReply = null
        // A blank image URL is turned into null before it reaches Picasso.
        Picasso.get().load(post.profileImageUrl?.takeIf { it.isNotBlank() }).into(binding.profileImageView)
        binding.postTitleTextView.text = post.title
        binding.postOwnerTextView.text =
            String.format(resources.getString(R.string.by), post.profileName)
        binding.postReplyEditText.hint = context?.getString(R.string.reply)
        binding.postReplyEditText.setText("")
        binding.postOwnerStaffMemberImageView.updateVisibility(post.isProfileStaffMember)

        // A long press on the root bubble opens the sheet built for the root post.
        binding.postBubbleView.setupForPostItem(
            rootPostItem,
        ) {
            setupRootPostBottomSheetDialog(rootPostItem)
        }

        post.answers?.let { updateRecyclerView(it) }
        // When answers are null or empty, the expression yields false, so the no-content view
        // shows and the list hides. For example, null answers give null ?: false, which is false,
        // so no-content is visible.
        binding.noContentView.updateVisibility(!(post.answers?.isNotEmpty() ?: false))

        binding.postsRecyclerView.updateVisibility(post.answers?.isNotEmpty() ?: false)
        binding.replyLayout.updateVisibility(false)

        changeSubscribeButtonIcon(post.isSubscribed)
        // Runs after the adapter has its new items, because the scroll looks them up by adapter
        // index.
        setDeepLinkSelectionIfNecessary()
    }

    /**
     * Choosing OK starts the login flow with no follow-up action.
     */
    private fun displayAccountRequiredError(message: String?) {

        Utility.showOkAlertDialog(
            requireActivity(),
            getString(R.string.pinboard_profile),
            message,
        { dialog, which ->

            val behaviour = ContextualLoginBehaviourForPinboard(null)
            subscribeAccountLoginValidator.initiateUserLogin(requireContext(), behaviour)
        })
    }

    /**
     * Choosing OK opens PinboardProfileActivity.
     */
    private fun displayRegistrationRequiredError(message: String?) {
        Utility.showOkAlertDialog(
            requireActivity(),
            getString(R.string.pinboard_profile),
            message,
        { dialog, which ->
            Utility.startClassActivity(requireActivity(), PinboardProfileActivity::class.java, false)
        })
    }

    /**
     * Picks the icon from the subscribed state and enables the item that onCreateOptionsMenu
     * disabled.
     */
    private fun changeSubscribeButtonIcon(isSubscribed: Boolean) {
        subscribeMenuItem?.apply {
            setIcon(
                if (isSubscribed) {
                    R.drawable.baseline_notifications_active
                } else {
                    R.drawable.baseline_notifications_off
                },
            )
            isEnabled = true
        }
    }

    private fun updateRecyclerView(rawData: ArrayList<Post>) {
        // Answers are grouped by date, turned into list items by the factory and then handed to
        // the adapter.
        val groupedData = PinboardManager.groupPostsByDate(rawData)
        val postsItems = PostDetailsItemsFactory().buildPostItems(groupedData)
        answersAdapter.updateDataSet(postsItems)
    }

    private fun setupRecyclerView() {
        with(binding.postsRecyclerView) {
            layoutManager = LinearLayoutManager(this@PinboardPostDetailsFragment.context)
            adapter = answersAdapter
            // Marks a position as a sticky header when its adapter item is a date item.
            val shouldHeaderBePresented: (Int) -> Boolean = { position ->
                answersAdapter.items[position].viewHolderType ==
                    PostDetailsItem.ViewHolderType.POST_LIST_DATE_ITEM
            }
            addItemDecoration(
                StickyHeaderItemDecoration(
                    this,
                    false,
                    shouldHeaderBePresented,
                ),
            )
        }
    }

    private fun setupNoContentView() {
        noContentView = binding.noContentView
        noContentView.loadViewWithCustomImageAndText(
            R.drawable.baseline_forum,
            resources.getString(R.string.no_replies_pinboard),
        )
    }

    /**
     * Root and list posts use different factory methods, so their sheets can offer different
     * entries.
     */
    private fun setupRootPostBottomSheetDialog(postItem: PostItem?) {
        postItem ?: return
        val items = BottomSheetItemsFactory().createForRootPostItem(postItem, this)
        showBottomSheetDialog(items)
    }

    private fun setupListPostBottomSheetDialog(postItem: PostItem?) {
        postItem ?: return
        val items = BottomSheetItemsFactory().createForListPostItem(postItem, this)
        showBottomSheetDialog(items)
    }

    private fun showBottomSheetDialog(bottomSheetItems: ArrayList<PinboardDetailsBottomSheetItem>) {
        // Replaces any earlier reference with the new sheet so that onItemClicked dismisses the
        // right one.
        bottomSheetDialog = PinboardDetailsBottomSheetDialogFragment.newInstance(bottomSheetItems)
        bottomSheetDialog?.show(parentFragmentManager, "PinboardDetailsBottomSheetDialogFragment")
    }

    private fun setDeepLinkSelectionIfNecessary() {

        // An answer id equal to the post id means no answer is highlighted.
        if (postId == highlightedAnswerId) {
            return
        }

        // Searches each adapter item's flat post list. Because forEachIndexed is inline, the
        // return exits the whole method at the first match. For example, if answer 7 is found in
        // the item at index 3, the list scrolls to 3 and stops.
        answersAdapter.items.forEachIndexed { index, item ->
            val shouldStop = couldHandleDeeplinkScrollForItem(item.flatItems, index)
            if (shouldStop) {
                return
            }
        }
    }

    /**
     * Returns true only when the highlighted id is found and the list has been scrolled to index.
     */
    private fun couldHandleDeeplinkScrollForItem(postItems: ArrayList<PostItem>, index: Int) =
        postItems.find { it.id == highlightedAnswerId }?.run {
            binding.postsRecyclerView.scrollToPosition(index)
            true
        } ?: false

    /**
     * Asks for confirmation first. Only the positive button calls reportPost with the given id,
     * and cancel does nothing.
     */
    private fun handleReportPressed(postId: Int) {
        Utility.showOkCancelAlertDialog(
            requireContext(),
            resources.getString(R.string.report_message_pinboard),
            resources.getString(R.string.report_message),
            { dialog, which -> viewModel.reportPost(postId) },
            resources.getString(R.string.report),
            null,
            resources.getString(R.string.cancel),
        )
    }

    // ItemClickedListener

    override fun onItemClicked(item: PinboardDetailsBottomSheetItem) {
        // The sheet is dismissed before the chosen action runs.
        bottomSheetDialog?.dismiss()

        when (item.type) {
            // A COPY entry with null text copies nothing.
            PinboardDetailsBottomSheetItemType.COPY -> item.text?.let {
                Utility.copyTextToClipboard(it)
            }
            PinboardDetailsBottomSheetItemType.REPORT -> handleReportPressed(item.id)
            // OPEN and CLOSE both pass the currently loaded post to viewModel.closePost.
            PinboardDetailsBottomSheetItemType.OPEN, PinboardDetailsBottomSheetItemType.CLOSE -> viewModel.closePost(
                post,
            )
        }
    }
}
