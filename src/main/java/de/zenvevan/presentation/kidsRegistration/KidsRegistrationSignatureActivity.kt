/*
 * Shows a finger-drawing signature screen for a registration field and hands button presses to a
 * presenter, which receives this activity and can call resetSignature and closeActivity. The field
 * arrives as a serializable intent extra and is put back into the result intent, along with an
 * optional Base64 signature string, so the caller can tell which field the signature belongs to.
 */
package de.zenvevan.presentation.kidsRegistration

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.RegistrationSignatureBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presenters.RegistrationSignaturePresenter

class KidsRegistrationSignatureActivity : BaseActivity() {

    companion object {
        /**
         * Key used both for the incoming field and for echoing it back in the result.
         */
        const val FIELD_EXTRA = "FIELD"
        const val SIGNATURE_BASE64 = "SIGNATURE_BASE64"
    }

    private lateinit var binding: RegistrationSignatureBinding

    private lateinit var presenter: RegistrationSignaturePresenter
    private var field: Field? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationSignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = RegistrationSignaturePresenter(this)
        // A missing or differently typed extra leaves field null rather than throwing, because of
        // the safe cast.
        this.field = (intent.getSerializableExtra(FIELD_EXTRA) as? Field)

        setClickListeners()
        configureSupportActionBar()

        binding.signatureTextView.applySideInsetsPadding()
        binding.signatureClearButton.applyBottomAndSideInsetsPadding()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> presenter.cancelButtonPressed()
            // Save hands the drawing view itself to the presenter; the super call still runs for
            // either item.
            R.id.action_save -> presenter.saveButtonPressed(binding.fingerPaintView)
        }

        return super.onOptionsItemSelected(item)
    }

    private fun configureSupportActionBar() {
        setSupportActionBar(binding.appBarLayout.toolbarActionbarTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.appBarLayout.toolbarActionbarTitle.applyTopAndSideInsetsPadding()
        displayActionBarCloseIcon()

        binding.appBarLayout.customTitleToolBar.text =
            getString(R.string.kidsregistration_signature_header)
    }

    private fun setClickListeners() {
        binding.signatureClearButton.setOnClickListener {
            presenter.resetButtonPressed()
        }
    }

    fun resetSignature() {
        binding.fingerPaintView.reset()
    }

    /**
     * The signature extra is added only when non-null, while the field extra is always put, even
     * if null.
     */
    fun closeActivity(result: Int, signatureExtra: String? = null) {
        val intent = Intent()
        signatureExtra?.let {
            intent.putExtra(SIGNATURE_BASE64, it)
        }
        intent.putExtra(FIELD_EXTRA, field)
        setResult(result, intent)
        this@KidsRegistrationSignatureActivity.finish()
    }
}
