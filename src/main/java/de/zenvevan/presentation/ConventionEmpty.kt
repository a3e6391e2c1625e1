/*
 * Screen where the user enters a convention code and signs in with it; a code passed in the launch
 * intent is submitted automatically. launch packs the screen type, title and code into extras;
 * onCreate reads the type and title, and onStart applies the up-navigation choice and runs the
 * auto-login. Both the done menu item and the keyboard's done action go through doneButtonClicked,
 * which checks the input, shows a loading dialog and calls ConventionManager with a
 * ConventionResponseHandler. On success the handler opens the conventions list and finishes this
 * screen.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R
import de.zenvevan.databinding.ScreenConventionCodeBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.ConventionManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utility

class ConventionEmpty : BaseActivity() {

    /**
     * Decides whether the action bar shows an up arrow and whether going back plays the slide
     * animations.
     */
    enum class SCREEN_TYPE {
        CONVENTION_LOGIN,
        CONVENTION_LOGIN_UP_NAVIGATION
    }

    private lateinit var binding: ScreenConventionCodeBinding

    /**
     * Stays CONVENTION_LOGIN when the intent carries no screen type.
     */
    private var screenType = SCREEN_TYPE.CONVENTION_LOGIN

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenConventionCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        binding.scrollView.applyBottomAndSideInsetsPadding()

        intent.getStringExtra(SCREEN_TYPE_KEY)?.also {
            // valueOf throws for a string that names no constant; launch stores screenType.name,
            // so intents built there parse.
            screenType = SCREEN_TYPE.valueOf(it)
        }

        configureEditTextListener()
    }

    override fun onStart() {
        super.onStart()
        enableUpNavigationForScreenType(screenType)
        // This runs on every start, but autoLoginConvention removes the code extra on its first
        // pass, so coming back to the screen does not sign in again.
        autoLoginConvention()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed() so the slide animations replace the transition of the
        // finish it triggers; only the up-navigation type gets them.
        customAnimationsNavigationTransition(screenType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.action_done) {
            doneButtonClicked()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun configureEditTextListener() {
        // Returning true consumes the keyboard's done action; any other action falls through to
        // the default handling.
        binding.conventionCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doneButtonClicked()
                true
            } else {
                false
            }
        }
        binding.conventionCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            // Clearing the field shows the empty-field error at once, and any typed character
            // removes it.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    setErrorsOnInputText()
                } else {
                    binding.textInputLayout.error = null
                }
            }
        })
    }

    private fun autoLoginConvention() {
        if (intent.hasExtra(SCREEN_CONVENTION_CODE)) {
            // hasExtra being true means extras is non-null, so !! cannot throw here.
            val conventionCode = intent.extras!!.getString(SCREEN_CONVENTION_CODE)
            intent.removeExtra(SCREEN_CONVENTION_CODE)

            // A null or empty code skips sign-in and leaves the form for manual entry.
            if (!conventionCode.isNullOrEmpty()) {
                conventionLogIn(conventionCode)
            }
        }
    }

    private fun setupActionBar() {
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        // Without a title extra, the welcome string is formatted with the app name.
        val title = intent.getStringExtra(SCREEN_TITLE_KEY)
            ?: getString(R.string.welcome_to).format(getString(R.string.app_name))
        binding.appBarLayout.customTitleToolBar.text = title
    }

    private fun customAnimationsNavigationTransition(screenType: SCREEN_TYPE) {
        if (screenType == SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun enableUpNavigationForScreenType(screenType: SCREEN_TYPE) {
        when (screenType) {
            SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION -> supportActionBar?.setDisplayHomeAsUpEnabled(true)
            SCREEN_TYPE.CONVENTION_LOGIN -> supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun doneButtonClicked() {
        val conventionCode = binding.conventionCode.text.toString()
        // An empty code only sets the field error; no dialog is shown and no request is sent.
        if (conventionCode.isNotEmpty()) {
            Utility.showLoadingDialog(this)
            dismissKeyboard()
            conventionLogIn(conventionCode)
        } else {
            setErrorsOnInputText()
        }
    }

    private fun setErrorsOnInputText() {
        binding.textInputLayout.error = getString(R.string.error_empty_field)
    }

    /**
     * Manual and automatic sign-in both end here; the automatic path shows no loading dialog and
     * does not hide the keyboard.
     */
    private fun conventionLogIn(conventionCode: String) {
        ConventionManager.signInToConvention(
            conventionCode = conventionCode,
            ConventionResponseHandler(CallbackType.CONVENTION_LOG_IN)
        )
    }

    private fun dismissKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.conventionCode.windowToken, 0)
    }

    /**
     * Finishing after the start removes the code-entry screen, so back from the list does not
     * return to it.
     */
    fun showConventionsList() {
        Utility.startClassActivity(this, ConventionWithConventions::class.java, true)
        finish()
    }

    /**
     * False keeps the base activity's network retry view off for this screen.
     */
    override fun shouldDisplayNetworkErrorRetryView(): Boolean = false

    private inner class ConventionResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(
        requestType
    ) {
        override fun handleSuccess(baseRestResponse: BaseRestResponse): Boolean {
            // Any successful response, whatever its content, moves on to the conventions list.
            showConventionsList()
            return false
        }
    }

    companion object {

        const val SCREEN_TYPE_KEY = "screen.type.key"
        const val SCREEN_TITLE_KEY = "screen.title.key"
        const val SCREEN_CONVENTION_CODE = "screen.convention.code"

        @JvmStatic
        fun launch(
            activity: Activity,
            screenType: SCREEN_TYPE,
            clearTop: Boolean,
            title: String?,
            conventionCode: String?
        ) {
            val extras = Bundle()
            extras.putString(SCREEN_TYPE_KEY, screenType.name)
            extras.putString(SCREEN_TITLE_KEY, title)
            extras.putString(SCREEN_CONVENTION_CODE, conventionCode)
            Utility.startClassActivityWithExtra(activity, ConventionEmpty::class.java, extras, clearTop)
        }
    }
}
