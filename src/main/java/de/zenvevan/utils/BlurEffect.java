package de.zenvevan.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

public final class BlurEffect {
	/**
	 * Max 25, min 1
	 */
	private static final int DEFAULT_BLUR_RADIUS = 10;
	private static final float DEFAULT_MAX_IMAGE_SIZE = 100;
	/**
	 * Shows the bitmap in targetView with a blur render effect (API 31+), otherwise a translucent dark background
	 */
	public static void apply(Bitmap sentBitmap, ImageView targetView, int radius) {
		// RenderEffect exists only from API 31 (S).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Radius is forced into 1–25: 0 or less becomes 10, and 40 becomes 25.
			if (radius <= 0) {
				radius = DEFAULT_BLUR_RADIUS;
			}
			if (radius > 25) {
				radius = 25;
			}

			targetView.setImageBitmap(sentBitmap);
			targetView.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));

		} else {
			// Below API 31 the bitmap is not shown. The image is cleared and a translucent black
			// background stands in for the blur.
			targetView.setImageDrawable(null);
			targetView.setBackgroundColor(0x4d000000);
		}
	}

	/**
	 * Create Blurred Effect
	 */
	public static void apply(Bitmap sentBitmap, ImageView targetView) {
		apply(sentBitmap, targetView, DEFAULT_BLUR_RADIUS);
	}

	/**
	 * get Screenshot of a targetView (such LinearLayout, CardView, etc)
	 */
	private static Bitmap getScreenshot(View targetView) {

		if (targetView == null) {
			return null;
		}
		int width = targetView.getWidth();
		int height = targetView.getHeight();

		// A view that has not been laid out reports 0, and Bitmap.createBitmap throws for a zero
		// dimension.
		if (width == 0 || height == 0) {
			return null;
		}
		Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screenshot);

		targetView.draw(canvas);

		return screenshot;
	}

	/**
	 * Create blur effect for a targetView (such as LinearLayout, CardView, etc...) and insert it in imageView
	 * @param view its a view that will be inserted in imageView as a Blurred Effect
	 */
	public static void takeSnapshotOfViewAndApplyBlurIfPossible(View view, ImageView imageView, int radius) {
		Bitmap screenshot = getScreenshot(view);
		// With nothing to capture, the image view is cleared rather than left with an old blur.
		if (screenshot == null) {
			imageView.setImageBitmap(null);
			return;
		} else {
			apply(screenshot, imageView , radius);
		}
	}



}
