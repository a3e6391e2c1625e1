package de.zenvevan.presentation

import android.os.Bundle
import de.zenvevan.R
import de.zenvevan.databinding.ActivityLanguageSwitchBinding
import de.zenvevan.databinding.MainListHeaderBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.ObjectsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.adapters.LanguagesSwitchAdapter
import de.zenvevan.presentation.components.model.LanguageItemList
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.LocaleUtils
import de.zenvevan.utils.Utility
import java.util.ArrayList
import java.util.Locale

class LanguageSwitchActivity : BaseActivity() {

    private lateinit var binding: ActivityLanguageSwitchBinding
    private var languagesSwitchAdapter: LanguagesSwitchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguageSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureActionBar()
        setUpListView()
    }

    private fun configureActionBar() {
        val toolbarActionbarTitle = binding.appBarLayout.toolbarActionbarTitle
        setupCustomActionBar(toolbarActionbarTitle)
        binding.appBarLayout.customTitleToolBar.setText(getString(R.string.language))
    }

    private fun setUpListView() {
        val headerBinding = MainListHeaderBinding.inflate(layoutInflater, binding.languagesListView, false)
        // The header takes list position 0, so click positions are one higher than indexes into
        // the language list; getItemAtPosition accounts for that offset.
        binding.languagesListView.addHeaderView(headerBinding.root, null, false);
        headerBinding.headerTitle.setText(getString(R.string.change_language))

        val checkedHotel = HotelManager.checkedHotel
        // Throws if no hotel is checked or it has no enabledLocales list.
        languagesSwitchAdapter = createLanguagesSwitchAdapter(checkedHotel?.enabledLocales!!)

        binding.languagesListView.applyBottomAndSideInsetsPadding();

        binding.languagesListView.setAdapter(languagesSwitchAdapter)

        binding.languagesListView.setOnItemClickListener { adapterView, _, i, _ ->
            // after determining the right position, set it as current in the adapter and refresh the view
            val selectedLanguage = adapterView.getItemAtPosition(i) as LanguageItemList
            // The checkmark moves only when the change went ahead, that is, with a network
            // connection.
            if (couldChangeLanguage(selectedLanguage)) {
                languagesSwitchAdapter?.updateCheckedItemPosition(i)
            }
        }
    }

    private fun couldChangeLanguage(selectedLanguage: LanguageItemList): Boolean {
        // without an internet connection the language is not changed and the old language stays in use
        if (!Utility.isNetworkConnected()) {
            Utility.showOkAlertDialog(this, getString(R.string.error), getString(R.string.no_connectivity_error_message))
        } else {
            val selectedLanguageIdentifier = selectedLanguage.languageIdentifier

            //overwrite the locale when changing the preference
            PreferencesManager.instance().preferenceCustomLanguageIdentifier = selectedLanguageIdentifier

            Utility.run {
                // Throws if the selected item has a null identifier.
                ApplicationProvider.setUpdatedLocaleContext(LocaleUtils.setupCustomLocale(ApplicationProvider.context(), selectedLanguageIdentifier!!))
            }

            WeatherManager.resetWeatherData()

            // The main navigation restarts on the preferences tab only after the localised content
            // has been deleted. The old content is never shown under the new locale.
            ObjectsManager.deleteCurrentLocalisedContentAsync {
                startActivity(Utility.createIntentToStartMainNavigationOnTab(NavigationItemType.PREFERENCES, null, null))
                Utility.closeCachedActivity()
                finish()
            }
            // Returns before the deletion finishes, so the list marks the new language while the
            // restart is still pending.
            return true
        }

        return false
    }

    private fun createLanguagesSwitchAdapter(languagesIdentifiers: List<String>): LanguagesSwitchAdapter {
        // read the language currently chosen by the user
        val preselectedLanguage = PreferencesManager.instance().userLanguage

        // the index of the preselected item, -1 if it is not in the list
        var preselectedItemPosition = -1

        // list of languages that will be provided to the adapter
        val languageItemsList = ArrayList<LanguageItemList>()

        var currentIndex = 0

        for (languageIdentifier in languagesIdentifiers) {
            // create the locale object and get the language name and prepare parameters
            // for setting up the right LanguageItemList object
            val locale = Locale(languageIdentifier, languageIdentifier)
            // Display name is in the current default locale, not in the language itself.
            var languageName = locale.displayLanguage + " "

            languageName += when {
                // for English use Flag of United Kingdom only
                (Locale.UK.language).contains(languageIdentifier) -> LocaleUtils.countryToEmoji(Locale.UK.country)

                else -> LocaleUtils.localeToEmoji(locale)
            }

            // set the language name in the language object and add it to the list of languages
            val languageItem = LanguageItemList(languageIdentifier, languageName)
            languageItemsList.add(languageItem)

            // check if the preselected language matches with the re-constructed one
            if (languageIdentifier.equals(preselectedLanguage, ignoreCase = true)) {
                // keep the position as we will need to find it for setting up the current one
                preselectedItemPosition = currentIndex
            }
            currentIndex += 1
        }

        // Passes -1 when the user's language is not among the enabled ones.
        return LanguagesSwitchAdapter(this, languageItemsList, preselectedItemPosition)
    }
}
