/*
 * Builds a plain alert dialog with a fixed title, a message read from the fragment arguments, and
 * an OK button that only dismisses it. Because the message lives in the arguments, it is kept when
 * the fragment is recreated.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.zenvevan.R

/**
 * Tells the user that a post was reported, with the backend's message and an OK button.
 */
class PinboardPostReportedDialogFragment : DialogFragment() {

    companion object {
        private const val MESSAGE_KEY = "reported.message.key"

        @JvmStatic
        fun newInstance(message: String) = PinboardPostReportedDialogFragment().apply {
            arguments = Bundle().apply { putString(MESSAGE_KEY, message) }
        }
    }

    /**
     * With no arguments or no stored message, getString gives null, and the dialog shows only its
     * title and button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.report_message_pinboard)
            .setMessage(arguments?.getString(MESSAGE_KEY))
            .setPositiveButton(R.string.details_ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
