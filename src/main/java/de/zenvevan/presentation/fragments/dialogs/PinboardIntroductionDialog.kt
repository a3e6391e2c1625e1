package de.zenvevan.presentation.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.zenvevan.databinding.PinboardIntroBottomSheetDialogLayoutBinding

/**
 * The pinboard's introduction as a sheet at the bottom of the screen, shown the first time the
 * guest opens the pinboard; OK closes it.
 */
class PinboardIntroductionDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PinboardIntroBottomSheetDialogLayoutBinding.inflate(inflater, container, false)
        binding.introductionOkButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
