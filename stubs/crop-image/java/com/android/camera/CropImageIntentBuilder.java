// Stand-in for the library com.android.camera.CropImageIntentBuilder (android-cropimage): builds the
// intent of the crop screen. Own code written from the app's calls; the cropping itself is done by
// CropImage in this folder.
package com.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds an intent for {@link CropImage}: the source image is cut to the aspect ratio of
 * outputX x outputY (centred), scaled to that size and saved as JPEG to the save uri.
 */
public class CropImageIntentBuilder {
    static final String EXTRA_OUTPUT_X = "outputX";
    static final String EXTRA_OUTPUT_Y = "outputY";

    private final int outputX;
    private final int outputY;
    private final Uri saveUri;
    private Uri sourceImage;

    public CropImageIntentBuilder(int outputX, int outputY, Uri saveUri) {
        this.outputX = outputX;
        this.outputY = outputY;
        this.saveUri = saveUri;
    }

    public CropImageIntentBuilder setSourceImage(Uri sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, CropImage.class);
        intent.setData(sourceImage);
        intent.putExtra(EXTRA_OUTPUT_X, outputX);
        intent.putExtra(EXTRA_OUTPUT_Y, outputY);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, saveUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
