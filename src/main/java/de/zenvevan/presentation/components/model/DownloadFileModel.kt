/*
 * Describes a file download: the source URL, an optional content type, the local file to write and
 * a callback that takes a File. The companion factories build it for a document, a recipe PDF to
 * share or a recipe stylesheet. Each factory chooses a different storage location through
 * FileManager. When the source URL is null no target file is created, so downloadTarget stays
 * null.
 */
package de.zenvevan.presentation.components.model

import de.zenvevan.data.directory.Document
import de.zenvevan.data.directory.Recipe
import de.zenvevan.services.storrage.FileManager
import java.io.File
import java.io.Serializable

class DownloadFileModel(
        var url: String? = null,
        var type: String? = null,
        var downloadTarget: File? = null,
        var completionListener: ((File) -> Unit)? = null,
) : Serializable {

    companion object {
        fun createForDocument(document: Document, completionListener: (File) -> Unit): DownloadFileModel {
            val downloadFileModel = DownloadFileModel()
            val url = document.dataUrl
            downloadFileModel.url = url
            downloadFileModel.type = document.contentType
            downloadFileModel.completionListener = completionListener
            if (url != null) {
                // Documents go to external private storage, under a file name derived from the
                // URL.
                downloadFileModel.downloadTarget = FileManager.createExternalStoragePrivateFile(FileManager.getFileNameFromUrl(url))
            }
            return downloadFileModel
        }

        fun createForRecipeShare(recipe: Recipe, completionListener: (File) -> Unit): DownloadFileModel {
            val downloadFileModel = DownloadFileModel()
            val url = recipe.pdfUrl

            downloadFileModel.url = recipe.pdfUrl
            if (url != null) {
                // Unlike the document path, this passes the full URL to FileManager rather than a
                // derived file name, and sets no content type.
                downloadFileModel.downloadTarget = FileManager.createExternalStoragePublicFile(url)
            }

            downloadFileModel.completionListener = completionListener

            return downloadFileModel
        }

        fun createForRecipeCSS(recipe: Recipe, completionListener: (File) -> Unit): DownloadFileModel {
            val downloadFileModel = DownloadFileModel()
            val cssUrl = recipe.cssUrl

            downloadFileModel.url = recipe.cssUrl
            if (cssUrl != null) {
                downloadFileModel.downloadTarget = FileManager.createInternalStorageFile(cssUrl)
            }

            downloadFileModel.completionListener = completionListener

            return downloadFileModel
        }
    }
}
