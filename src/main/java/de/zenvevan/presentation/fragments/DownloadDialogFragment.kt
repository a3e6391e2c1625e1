/*
 * Shows a progress dialog that starts a file download as soon as the fragment is created, with the
 * work done by a DownloadFileViewModel. createInstance stores a serialized DownloadFileModel in
 * the arguments, and onCreate reads it back. onCreate then attaches the observers and asks the
 * host BaseActivity's permission requester for storage access before calling downloadFile.
 * Progress events move the bar. Completion, failure with a toast, permission refusal, a missing
 * model and cancel all end in dismiss.
 */
package de.zenvevan.presentation.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import de.zenvevan.R
import de.zenvevan.databinding.ProgressBarFragmentBinding
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.utils.DownloadFileViewModel

class DownloadDialogFragment : DialogFragment() {
    private lateinit var binding: ProgressBarFragmentBinding
    /**
     * ViewModelProvider(this) scopes the view model to this fragment. It is first created when
     * configureViewModelObservers touches it.
     */
    private val viewModel: DownloadFileViewModel by lazy { ViewModelProvider(this).get(DownloadFileViewModel::class.java) }
    private var downloadFileModel: DownloadFileModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressBarFragmentBinding.inflate(inflater)
        // retainInstance keeps this instance across configuration changes, so onCreate does not
        // run again and start a second download.
        retainInstance = true
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloadFileModel = arguments?.getSerializable(DOWNLOAD_FILE_MODEL_EXTRA) as? DownloadFileModel

        // The observers are bound to the fragment lifecycle, not the view's, so they can be
        // attached here before the download begins. They get events only once the fragment is
        // started, by which time onCreateView has set binding.
        configureViewModelObservers()
        startDownloadDocument()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener { cancelDownload() }
    }

    private fun configureViewModelObservers() {
        viewModel.downloadCompleted.observeEvent(this@DownloadDialogFragment) {
            dismiss()
        }

        viewModel.downloadFailed.observeEvent(this@DownloadDialogFragment) {
            handleDownloadError()
        }

        viewModel.downloadProgressChanged.observeEvent(this@DownloadDialogFragment) {
            binding.loadingProgressBar.progress = it
        }
    }

    private fun handleDownloadError() {
        Toast.makeText(
            requireContext(), requireContext().getString(R.string.unknown_error_message), Toast.LENGTH_SHORT
        ).show()
        dismiss()
    }

    private fun startDownloadDocument() {
        (requireActivity() as? BaseActivity)?.permissionsRequester?.requestStoragePermissionsForApplicationIfNecessary(
            this@DownloadDialogFragment.context as Activity,
            {
                // If the argument was absent or not a DownloadFileModel, the dialog closes without
                // downloading.
                downloadFileModel?.let {
                    viewModel.downloadFile(it)
                } ?: dismiss()
            },
            { dismiss() })
    }

    private fun cancelDownload() {
        // The view model is told to cancel before the dialog goes, so the work does not outlive
        // the closed dialog.
        viewModel.cancelDownload()
        dismiss()
    }

    companion object {
        const val DOWNLOAD_FILE_MODEL_EXTRA = "download_file_model_extra"
        /**
         * The model goes into the arguments bundle rather than a constructor parameter because the
         * framework restores arguments when it recreates the fragment.
         */
        fun createInstance(downloadFileModel: DownloadFileModel): DownloadDialogFragment {
            val bundle = Bundle().apply {
                putSerializable(DOWNLOAD_FILE_MODEL_EXTRA, downloadFileModel)
            }
            return DownloadDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
