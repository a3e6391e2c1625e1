// Stand-in for the crop screen of the library android-cropimage (com.android.camera.CropImage):
// no interactive crop frame; it cuts the centre of the image to the requested aspect ratio.
// Own code written from the app's calls.
package com.android.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the image of the intent's data uri, cuts its centre to the aspect ratio of the requested
 * size, scales it to that size and writes it as JPEG to the uri of MediaStore.EXTRA_OUTPUT.
 * Finishes with RESULT_OK, or RESULT_CANCELED when the image cannot be read or written.
 */
public class CropImage extends Activity {
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int outputX = getIntent().getIntExtra(CropImageIntentBuilder.EXTRA_OUTPUT_X, 0);
        int outputY = getIntent().getIntExtra(CropImageIntentBuilder.EXTRA_OUTPUT_Y, 0);
        boolean done = source != null && output != null && crop(source, output, outputX, outputY);
        setResult(done ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private boolean crop(Uri source, Uri output, int outputX, int outputY) {
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return false;
        }
        if (image == null) return false;
        if (outputX <= 0 || outputY <= 0) {
            outputX = image.getWidth();
            outputY = image.getHeight();
        }
        // The largest centred part of the image with the aspect ratio of the output.
        int width = image.getWidth();
        int height = Math.round((float) width * outputY / outputX);
        if (height > image.getHeight()) {
            height = image.getHeight();
            width = Math.round((float) height * outputX / outputY);
        }
        int left = (image.getWidth() - width) / 2;
        int top = (image.getHeight() - height) / 2;
        Bitmap part = Bitmap.createBitmap(image, left, top, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(part, outputX, outputY, true);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            return out != null && scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (Exception e) {
            return false;
        }
    }
}
