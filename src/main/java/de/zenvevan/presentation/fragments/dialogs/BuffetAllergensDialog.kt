/*
 * BuffetAllergensPresenter, created in onViewCreated with this dialog, calls back the public add
 * methods. Each of those inflates its views directly into sectionsLayout, so sections appear in
 * the order of the calls. The phone and tablet image variants differ only in putting one or two
 * traits in a row; which one runs is up to the caller. onStart stretches the window over the whole
 * screen, and the close button dismisses the dialog.
 */
package de.zenvevan.presentation.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import de.zenvevan.data.buffet.BuffetInfoSection
import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.databinding.BuffetAllergensLayoutBinding
import de.zenvevan.databinding.BuffetAllergyDoubleImageLayoutBinding
import de.zenvevan.databinding.BuffetAllergySingleImageLayoutBinding
import de.zenvevan.databinding.BuffetAllergyTextLayoutBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presenters.BuffetAllergensPresenter

/**
 * The buffet's allergen information: BuffetAllergensPresenter adds the stored config's info
 * sections, text sections as headline and text, image sections as their headline and a row per
 * trait (icon and name), two traits a row on tablets.
 */
class BuffetAllergensDialog : DialogFragment() {

    private lateinit var binding: BuffetAllergensLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetAllergensLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        // The presenter calls back the add methods, which use binding, so this must come after the
        // binding is inflated.
        BuffetAllergensPresenter(this).getSectionsData()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by the time onStart runs; setting its size here makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun addTextSection(section: BuffetInfoSection) {
        // Inflating with attachToParent true adds the section to sectionsLayout right away, below
        // the earlier ones.
        val sectionBinding = BuffetAllergyTextLayoutBinding.inflate(layoutInflater, binding.sectionsLayout, true)
        sectionBinding.headlineTextView.setTextOrHide(section.headline)
        sectionBinding.bodyTextView.setTextOrHide(section.text)
    }

    fun addImageSectionPhone(section: BuffetInfoSection) {
        // The section's headline and text come first; setTextOrHide hides whichever is missing.
        addTextSection(section)
        section.traits.forEach { trait ->
            val row = BuffetAllergySingleImageLayoutBinding.inflate(layoutInflater, binding.sectionsLayout, true)
            row.traitImageView.loadUrlImage(trait.image)
            row.traitNameTextView.text = trait.name
        }
    }

    fun addImageSectionTablet(section: BuffetInfoSection) {
        addTextSection(section)
        // Example: five traits give the rows [1, 2], [3, 4] and [5]; the last row has no second
        // trait.
        section.traits.chunked(2).forEach { pair ->
            val row = BuffetAllergyDoubleImageLayoutBinding.inflate(layoutInflater, binding.sectionsLayout, true)
            row.firstTraitImageView.loadUrlImage(pair[0].image)
            row.firstTraitNameTextView.text = pair[0].name
            val second: BuffetTrait? = pair.getOrNull(1)
            // An odd last trait leaves the second half of its row empty.
            row.secondTraitLayout.visibility = if (second == null) View.INVISIBLE else View.VISIBLE
            // INVISIBLE rather than GONE keeps the empty half's space, so the lone trait stays in
            // the left column, lined up with the rows above.
            row.secondTraitImageView.loadUrlImage(second?.image)
            row.secondTraitNameTextView.text = second?.name
        }
    }
}
