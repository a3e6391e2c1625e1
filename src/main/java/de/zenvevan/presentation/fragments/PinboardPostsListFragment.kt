/*
 * loadPosts shows progress and asks PinboardManager for all posts or the guest's own, depending on
 * currentTab. PostsResponseHandler stores the answer in posts and calls updateUI, which filters by
 * searchQuery, hands the day groups to the adapter and expands them all. The pinboard's search
 * view feeds updateSearchQuery, which refilters the held posts without a new request. Loading
 * happens on every resume, on retry, and when the add post screen sets POST_ADDED_RESULT_KEY on
 * the activity's fragment manager.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.databinding.ScreenPinboardBinding
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.PinboardPostsListAdapter
import de.zenvevan.presentation.pinboard.postDetails.PinboardPostDetailsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.utils.UtilsGUI

/**
 * One tab of the pinboard ([PinboardFragment]): all posts or only the guest's own ([Tab], from the
 * "tab.key" argument), grouped by day and filtered by the pinboard's search field. A tap opens the
 * post's details; a post added on the add post screen reloads the list.
 */
class PinboardPostsListFragment : BaseFragment(), PinboardFragment.OnSearchConfigurator, SearchView.OnQueryTextListener {

    /**
     * The TAB_KEY argument holds the ordinal: 0 is ALL, 1 is MINE.
     */
    enum class Tab {
        ALL,
        MINE
    }

    private lateinit var binding: ScreenPinboardBinding
    private lateinit var listAdapter: PinboardPostsListAdapter
    /**
     * The last answer of the backend, unfiltered; the search only narrows the list handed to the
     * adapter.
     */
    private var posts: List<Post> = emptyList()
    /**
     * Always trimmed; empty means no search.
     */
    private var searchQuery: String = ""

    /** The tab this list shows; ALL without (or with an unknown) argument. */
    val currentTab: Tab
        get() = Tab.values().getOrNull(arguments?.getInt(TAB_KEY) ?: 0) ?: Tab.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenPinboardBinding.inflate(inflater, container, false)
        listAdapter = PinboardPostsListAdapter(inflater.context)
        binding.postsListView.setAdapter(listAdapter)
        // Day headers are not collapsible.
        binding.postsListView.setOnGroupClickListener { _, _, _, _ -> true }
        // A tap on a post opens its details; returning true marks the click as handled.
        binding.postsListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            showPostDetails(listAdapter.getChild(groupPosition, childPosition))
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the listener is removed together with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PinboardAddPostFragment.POST_ADDED_RESULT_KEY,
            viewLifecycleOwner
        ) { _, _ -> loadPosts() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to this tab shows the current posts.
        loadPosts()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadPosts()
    }

    private fun loadPosts() {
        showLoadingProgressBar()
        // One request per tab, each with its own callback type.
        when (currentTab) {
            Tab.ALL -> PinboardManager.loadAllPosts(PostsResponseHandler(CallbackType.PINBOARD_GET_ALL_POSTS))
            Tab.MINE -> PinboardManager.loadMyPosts(PostsResponseHandler(CallbackType.PINBOARD_GET_MY_POSTS))
        }
    }

    override fun setupSearchView(searchMenuItem: SearchView) {
        searchMenuItem.setOnQueryTextListener(this)
        // The query already typed into the shared search view is taken over at once, so a tab that
        // is set up later still shows filtered posts.
        updateSearchQuery(searchMenuItem.query?.toString())
    }

    /**
     * Returning false leaves the submit to the SearchView; filtering already happens while typing.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        updateSearchQuery(newText)
        return true
    }

    private fun updateSearchQuery(query: String?) {
        searchQuery = query?.trim().orEmpty()
        // This can run before onCreateView; then only the query is kept, and the first updateUI
        // after loading applies it.
        if (::binding.isInitialized) updateUI()
    }

    /** Shows the posts that match the search (title, message or author), grouped by day. */
    private fun updateUI() {
        // Example: the query "pool" matches a post titled "Pool party" because case is ignored; a
        // null title, text or profileName never matches.
        val shownPosts = if (searchQuery.isEmpty()) posts else posts.filter { post ->
            listOf(post.title, post.text, post.profileName).any { it?.contains(searchQuery, ignoreCase = true) == true }
        }
        // groupPostsByDate takes an ArrayList, hence the copy of the filtered list.
        listAdapter.setDataSet(PinboardManager.groupPostsByDate(ArrayList(shownPosts)))
        UtilsGUI.expandAllItemsOnExpendableListView(binding.postsListView, listAdapter)
        val isEmpty = shownPosts.isEmpty()
        // The text distinguishes no posts at all from no matches; e.g. the query "spa" with no
        // hits shows no_results. The view itself appears only when nothing is shown.
        binding.noContentView.loadViewOnlyWithText(
            getString(if (searchQuery.isEmpty()) R.string.pinboard_no_posts else R.string.no_results)
        )
        binding.noContentView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun showPostDetails(post: Post) {
        // The details open in the right pane only when the host is a SlidingPaneActivity; in any
        // other activity the tap does nothing.
        val detailsFragment = PinboardPostDetailsFragment.newInstance(post.id, 0)
        (activity as? SlidingPaneActivity)?.changeRightContentIfExists(detailsFragment, true)
    }

    private inner class PostsResponseHandler(callbackType: CallbackType) : BaseResponseHandler<PostRestResponse>(callbackType) {
        override fun handleSuccess(body: PostRestResponse): Boolean {
            // A null list from the backend becomes empty, which shows the no content view.
            posts = body.posts.orEmpty()
            updateUI()
            return false
        }
    }

    companion object {
        private const val TAB_KEY = "tab.key"
    }
}
