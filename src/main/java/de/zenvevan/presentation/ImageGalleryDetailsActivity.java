/*
 * Full-screen image gallery opened through a shared-element transition from a caller's view. It
 * reads a serialized ImageGallery from the intent extras and turns its images into zoomable pages.
 * The pager opens at the gallery's stored position. The toolbar's share action shares the image on
 * the current page. A nested zoom-out transformer shrinks and fades pages as they scroll.
 */
package de.zenvevan.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import de.zenvevan.R;
import de.zenvevan.presentation.components.adapters.PageItem;
import de.zenvevan.presentation.components.adapters.ShareHelper;
import de.zenvevan.presentation.components.model.ImageGallery;
import de.zenvevan.presentation.components.views.gallery.GalleryPageView;
import de.zenvevan.presentation.components.views.gallery.models.DetailsGalleryPageItemsFormatter;

import java.util.ArrayList;

public class ImageGalleryDetailsActivity extends BaseActivity {

    public static final String GALLERY_OBJECT_KEY = "gallery.object.image";
    private static final String IMAGE_TRANSITION_KEY = "image.transition";
    public static final int PAGE_MARGIN = 80;

    private GalleryPageView mImagesGalleryView;
    private ImageGallery mImageGallery;


    public static void launch(Activity activity, View sharedView, Bundle imageGalleryBundle) {
        // The transition name must match the one set on the gallery view in onCreate so the shared
        // view animates into the pager.
        ActivityOptionsCompat optionsCompat =  ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, IMAGE_TRANSITION_KEY);
        Intent intent = new Intent(activity, ImageGalleryDetailsActivity.class);
        // The caller's bundle must carry the ImageGallery under GALLERY_OBJECT_KEY; without it,
        // updateUI and sharing both return early and the gallery stays empty.
        intent.putExtras(imageGalleryBundle);

        ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_image_gallery);

        mImagesGalleryView = findViewById(R.id.images_gallery);

        mImagesGalleryView.setPageMargin(PAGE_MARGIN);

        // A missing extra or a null value yields null here, which the null checks below handle.
        mImageGallery = (ImageGallery) getIntent().getSerializableExtra(ImageGalleryDetailsActivity.GALLERY_OBJECT_KEY);

        // Pages are loaded before the toolbar is set up; the transition name and transformer are
        // applied afterwards.
        updateUI();

        //Initialize and configure the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewCompat.setTransitionName(mImagesGalleryView, IMAGE_TRANSITION_KEY);
        mImagesGalleryView.setPageTransformer(new ZoomOutPageTransformer());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_white_icon, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Fully overrides the base version, so the base class's override hook is never consulted
        // here.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            shareButtonClicked();
            return true;
        }

        // Home is handled directly here, returning through onBackPressed like the base class does.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void shareButtonClicked() {
        if(mImageGallery == null)
            return;

        int currentImagePosition = mImagesGalleryView.getCurrentPage();

        // The image at the visible page is converted with String.valueOf, so a null image is
        // shared as the text "null"; the title is the gallery name and the second argument is
        // empty.
        new ShareHelper(mImageGallery.getName(), "", String.valueOf(mImageGallery.getImageAtPosition(currentImagePosition))).displayShareMenuPane(this);
    }

    public void updateUI() {
        if(mImageGallery == null)
            return;

        // Pages are rebuilt on every call from the gallery's image list.
        ArrayList<PageItem> imageGalleryPages = new DetailsGalleryPageItemsFormatter().createZoomablePages(mImageGallery.getImages());

        mImagesGalleryView.loadPageItems(imageGalleryPages);
        // The stored position is applied after loading, so it indexes the pages just loaded.
        mImagesGalleryView.setCurrentPage(mImageGallery.getPosition());
    }

    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // The position is the page's offset from the centred page: 0 is centred, -1 is one
            // full page left, and +1 is one full page right.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0f);

            } else if (position <= 1) { // [-1,1]

                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Example for a 1000x2000 page at position 0.5: the scale is max(0.85, 0.5) =
                // 0.85, vertMargin = 2000*0.15/2 = 150 and horzMargin = 1000*0.15/2 = 75, so the
                // translation is -75 + 150/2 = 0.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // The sign flips so pages on either side are pulled toward the centre by the same
                // amount.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                // The alpha set next maps scale 0.85..1 linearly onto 0.5..1; at position 0.1 the
                // scale is 0.9 and the alpha is 0.5 + (0.05/0.15)*0.5 ≈ 0.67.
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0f);
            }
        }
    }

}
