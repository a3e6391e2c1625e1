/*
 * Lets a user pick a gallery image or take a camera photo, crops it to a square, and reports the
 * cropped file's Uri through a callback. onCreate registers three result launchers, so the
 * observer must be attached to the activity's lifecycle before selectImage is used. selectImage
 * creates the output file and stores its Uri in currentPhotoUri, which every later step reads.
 * Gallery and camera results both go to startCropIntent, and a successful crop hands
 * currentPhotoUri to completionCallback.
 */
package de.zenvevan.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.camera.CropImageIntentBuilder
import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import java.io.File
import java.io.IOException

class PhotoSelectLifecycleObserver(private val activity: BaseActivity) : DefaultLifecycleObserver {
    var currentPhotoUri: Uri? = null
    /**
     * Set by selectImage; a crop result arriving before any selectImage call would hit an
     * uninitialized lateinit property.
     */
    lateinit var completionCallback: ((photoUri: Uri?) -> Unit)
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cropImage: ActivityResultLauncher<Intent>
    lateinit var captureImage: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // The string keys identify each launcher in the activity's registry, and passing owner
        // ties each registration to that lifecycle.
        pickMedia = activity.activityResultRegistry.register(
            REQUEST_CODE_IMAGE_SELECT,
            owner,
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            startCropIntent(uri)
        }

        // On success the callback receives currentPhotoUri, the crop destination. A cancelled or
        // failed crop ends the flow without invoking the callback.
        cropImage = activity.activityResultRegistry.register(
            REQUEST_CODE_CROP_PICTURE,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                completionCallback.invoke(currentPhotoUri)
            }
        }

        // The result code is not checked. Once the camera activity returns, cropping starts from
        // currentPhotoUri, the file the camera was told to write, and the crop writes back to that
        // same Uri.
        captureImage = activity.activityResultRegistry.register(
            REQUEST_CODE_IMAGE_CAPTURE,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            startCropIntent(currentPhotoUri)
        }
    }

    fun selectImage(completionCallback: ((photoUri: Uri?) -> Unit)) {
        // Each call creates a new temp file and replaces currentPhotoUri and the callback, so only
        // the latest selection is tracked.
        val outputImageFile: File? = createImageFile()
        currentPhotoUri = outputImageFile?.let { Uri.fromFile(it) }
        this.completionCallback = completionCallback
        presentImageChooserDialog(outputImageFile)
    }

    private fun createImageFile(): File? {
        val path = ApplicationProvider.context()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path ?: return null
        val pictureOutputPath = File(path)
        var outputImageFile: File? = null
        try {
            outputImageFile = File.createTempFile("mssngr-profile", ".jpg", pictureOutputPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return outputImageFile
    }

    private fun pickLocalImage() {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun captureImage(outputImageFile: File?) {
        // Without an output file the camera option does nothing.
        if (outputImageFile == null) {
            return
        }

        val takePictureIntent: Intent = Utility.createCameraIntent(activity, outputImageFile)
        captureImage.launch(takePictureIntent)
    }

    private fun startCropIntent(fileUri: Uri?) {
        fileUri ?: return
        // The source Uri depends on the path taken, while the destination is the file created by
        // selectImage.
        val currentPhotoUri = currentPhotoUri
        // The same dimension gives both width and height, so the crop is square.
        val cropSize = activity.resources.getDimensionPixelSize(R.dimen.pinboard_profile_view_height)
        val intentBuilder = CropImageIntentBuilder(cropSize, cropSize, currentPhotoUri)
        intentBuilder.setSourceImage(fileUri)
        cropImage.launch(intentBuilder.getIntent(activity))
    }

    private fun presentImageChooserDialog(outputImageFile: File?) {
        val items = arrayOf<CharSequence>(
            activity.getString(R.string.select_image),
            activity.getString(R.string.capture_image)
        )

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.select_image))
        // Indexes match the order of items: 0 is the gallery, 1 the camera.
        builder.setItems(items) { _, item ->
            when (item) {
                0 -> pickLocalImage()
                1 -> captureImage(outputImageFile)
            }
        }
        builder.create().show()
    }

    companion object {
        const val REQUEST_CODE_IMAGE_SELECT = "image_select"
        const val REQUEST_CODE_CROP_PICTURE = "crop_picture"
        const val REQUEST_CODE_IMAGE_CAPTURE = "image_capture"
    }
}
