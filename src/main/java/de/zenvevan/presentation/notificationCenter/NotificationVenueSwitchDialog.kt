/*
 * Shows a remote notification as a full-screen dialog that offers to check in at another venue.
 * The notification data is kept in the fragment arguments and read lazily on first use. Once the
 * view exists, setup runs in a fixed order: fill the title, text and event date, wire the two
 * buttons, then observe the view model. The switch button asks the view model to check in with the
 * notification's object id. When check-in succeeds, the same data, relabelled as a chat message,
 * is passed to a new navigation activity.
 */
package de.zenvevan.presentation.notificationCenter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.data.notifications.RemoteNotificationData
import de.zenvevan.databinding.NotificationCenterVenueSwitchDialogBinding
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.utils.UtilsDate
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The framework recreates the dialog through this empty constructor, so the data can only come
 * back from the arguments.
 */
class NotificationVenueSwitchDialog() : DialogFragment() {

    /** The notification goes in the arguments, so the dialog can be built again after a rotation. */
    constructor(remoteNotificationData: RemoteNotificationData) : this() {
        arguments = Bundle().apply { putSerializable(REMOTE_NOTIFICATION_DATA_KEY, remoteNotificationData) }
    }

    private val remoteNotificationData by lazy {
        // If the arguments hold nothing under the key, the cast to a non-null type throws, so
        // every instance must come from the secondary constructor.
        requireArguments().getSerializable(REMOTE_NOTIFICATION_DATA_KEY) as RemoteNotificationData
    }
    private lateinit var binding: NotificationCenterVenueSwitchDialogBinding

    private val viewModel: NotificationVenueSwitchViewModel by lazy {
        ViewModelProvider(this).get(NotificationVenueSwitchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationCenterVenueSwitchDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpContent()
        setUpClickListeners()
        configureViewModelObservers()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun configureViewModelObservers() {
        viewModel.apply {
            // With the dialog as lifecycle owner, events arrive only while it is active and stop
            // once it is destroyed.
            checkInCompleted.observe(this@NotificationVenueSwitchDialog, {
                // After check-in, open navigation with the notification routed as a chat message
                remoteNotificationData.objectType = "CHAT_MESSAGE"

                val intent = Intent(requireActivity(), BaseNavigationActivity::class.java)
                intent.putExtra("remote_notification_data", remoteNotificationData as Serializable)

                startActivity(intent)
            })
        }
    }

    private fun setUpContent() {
        binding.titleTextView.text = remoteNotificationData.notificationTitle
        binding.notificationMessageView.notificationDetailsTextView.text =
            remoteNotificationData.notificationText
        binding.notificationMessageView.notificationDateTextView.text =
            UtilsDate.getDayFormatted(DateTime(remoteNotificationData.eventTime),
                "EEEE, dd MMMM")

    }

    private fun setUpClickListeners() {
        binding.switchVenueButton.setOnClickListener {
            // Without an object id, tapping the button does nothing.
            remoteNotificationData.objectId?.let { objectId ->
                viewModel.checkInToVenue(objectId)
            }

        }
        binding.dismissButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val REMOTE_NOTIFICATION_DATA_KEY = "remote_notification_data"
    }
}
