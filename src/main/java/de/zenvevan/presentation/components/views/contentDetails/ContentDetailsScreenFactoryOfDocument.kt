/*
 * A document factory opened as a dialog. Each create call records a "download_button_clicked"
 * analytics event and stores the content as the directory manager's selected item. It then returns
 * a DownloadDialogFragment whose model opens the downloaded file with the document's content type.
 * These side effects repeat on every call.
 */
package de.zenvevan.presentation.components.views.contentDetails

import androidx.fragment.app.Fragment
import de.zenvevan.data.directory.Document
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.presentation.fragments.DownloadDialogFragment
import de.zenvevan.services.storrage.FileManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Factory creator of document preview
 */
class ContentDetailsScreenFactoryOfDocument(document: Document, trackingCategory: String) : ContentDetailsFactoryOf<Document>(document, trackingCategory) {

    /**
     * Universal document model
     */
    var document = document

    /**
     * For file open DIALOG_SHOW opening type will be used
     */
    override var actionType = ActionType.DIALOG_SHOW

    /**
     * Crating dialog instance for downloading file
     */
    override fun create(): Fragment? {
        AnalyticsTrackingManager.trackObjectEvent(this.document, trackingCategory, "download_button_clicked", document.title, null)
        // This reads content, not document; both hold the constructor argument until either one is
        // reassigned, after which they can differ.
        DirectoryManager.selectedBaseContent = content
        DownloadFileModel.createForDocument(document) { file ->
            FileManager.openDownloadedFile(file, document.contentType)
        }.let {
            return DownloadDialogFragment.createInstance(downloadFileModel = it)
        }
    }
}
