/*
 * Base for master/details screens built on a CustomSlidingPaneLayout, with content_frame as the
 * left pane and right_frame as the right pane. Opening the pane shows the master and closing it
 * shows the details. Each change swaps which fragment's options menu is active, except on tablet
 * landscape, and informs an optional listener. Fragment swaps commit allowing state loss and push
 * named back-stack entries per pane, so right-pane history can be popped on its own. Subclasses
 * call setupSlidingPaneLayout after setting their layout. Until then, the pane methods return
 * early. The split-view flag survives recreation through the saved instance state.
 */
package de.zenvevan.presentation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomSlidingPaneLayout;

public class SlidingPaneActivity extends BaseActivity {

    public static final String BACK_STACK_KEY_LEFT_PANE = "left_pane_back_stack";
    public static final String BACK_STACK_KEY_RIGHT_PANE = "right_pane_back_stack";
    public static final String IS_WITHOUT_SPLIT_VIEW_KEY = "without_split_view_key";

    /**
     * Milliseconds, as postDelayed expects.
     */
    public static final int SLIDER_DELAY = 200;

    protected CustomSlidingPaneLayout mSlidingPaneLayout;

    private OnDetailsSlidingListener mOnDetailsSlidingListener;

    /**
     * When true, the right frame's weight is collapsed to zero; saved and restored through
     * IS_WITHOUT_SPLIT_VIEW_KEY.
     */
    public boolean mIsWithoutSplitView;

    public interface OnDetailsSlidingListener {
        void onDetailsSlidingStateChanged(boolean isDetailsPaneVisible);
    }

    protected void setupSlidingPaneLayout(int slidingPaneLayoutResId, Bundle savedInstanceState) {
        mSlidingPaneLayout = findViewById(slidingPaneLayoutResId);
        // A missing layout leaves the field null, which turns the open, close and adapt methods
        // into no-ops.
        if (mSlidingPaneLayout == null) {
            return;
        }
        mSlidingPaneLayout.setParallaxDistance(300);
        mSlidingPaneLayout.setSliderFadeColor(getResources().getColor(R.color.sliding_pane_content_fade));
        // Open means the master is showing, so details menus are turned off and the listener gets
        // false; closed is the reverse.
        mSlidingPaneLayout.setPanelSlideListener(new CustomSlidingPaneLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelOpened(View panel) {
                super.onPanelOpened(panel);

                shouldEnableMenuOptionsOnDetailsPane(false);
                notifyDetailsPaneSlidingStateChanges(false);
            }

            @Override
            public void onPanelClosed(View panel) {
                super.onPanelClosed(panel);

                shouldEnableMenuOptionsOnDetailsPane(true);
                notifyDetailsPaneSlidingStateChanges(true);

            }
        });

        // A fresh start opens the pane to show the master; a restore reapplies the saved split
        // mode instead of forcing the pane open.
        if(savedInstanceState == null)
            mSlidingPaneLayout.openPane();
        else {
            mIsWithoutSplitView = savedInstanceState.getBoolean(IS_WITHOUT_SPLIT_VIEW_KEY);
            adaptSlidingPaneFrames(mIsWithoutSplitView); //Dynamic layout
        }

        // Deferred by SLIDER_DELAY, it enables details menus only when the pane is closed and
        // slideable; if both panes fit, the master keeps the menus.
        mSlidingPaneLayout.postDelayed(() -> shouldEnableMenuOptionsOnDetailsPane(!mSlidingPaneLayout.isOpen() && mSlidingPaneLayout.isSlideable()), SLIDER_DELAY);


    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_WITHOUT_SPLIT_VIEW_KEY, mIsWithoutSplitView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A details fragment surviving to resume is revealed immediately with zero delay;
        // otherwise the master is shown.
        if(isRightFragmentAvailable()) {
            closeSlidingPaneLayoutWithDelay(0);
        } else {
            openSlidingPaneLayoutWithDelay(false);
        }
    }

    public void shouldEnableMenuOptionsOnDetailsPane(boolean shouldEnable) {
        // Tablet landscape shows both panes at once, so the menu flags are left untouched there.
        if(getResources().getBoolean(R.bool.is_tablet_landscape)) //Return if device layout is tablet landscape
            return;

        /*
        * Details and Master pane controlled by sliding pane
        * Their option menus are enabled or disabled depending on which pane is shown.
        * */
        Fragment masterPaneFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Master and details always receive opposite flags: true enables the details menu and
        // disables the master menu.
        enableFragmentOptionsMenu(masterPaneFragment, !shouldEnable);

        Fragment detailsFragment = getSupportFragmentManager().findFragmentById(R.id.right_frame);
        enableFragmentOptionsMenu(detailsFragment, shouldEnable);
    }

    protected void enableFragmentOptionsMenu(Fragment fragment, boolean enable) {
        if(fragment == null)
            return;

        fragment.setHasOptionsMenu(enable);
    }

    protected void closeSlidingPaneLayoutWithDefaultDelay() {
        closeSlidingPaneLayoutWithDelay(SLIDER_DELAY);
    }

    protected void closeSlidingPaneLayoutWithDelay(int delay) {
        if(mSlidingPaneLayout == null)
            return;

        // Menus switch at once, while the pane itself moves only after the delay.
        shouldEnableMenuOptionsOnDetailsPane(true);
        mSlidingPaneLayout.postDelayed(() -> mSlidingPaneLayout.closePane(), delay);
    }

    protected void openSlidingPaneLayoutWithDelay(boolean withAnimationDelay) {
        if(mSlidingPaneLayout == null)
            return;

        shouldEnableMenuOptionsOnDetailsPane(false);
        int delay = withAnimationDelay? SLIDER_DELAY : 0;
        mSlidingPaneLayout.postDelayed(() -> mSlidingPaneLayout.openPane(), delay);
    }

    public void changeLeftContent(@NonNull Fragment fragment, boolean saveInBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is the fragment's class name, so two fragments of the same class share a tag.
        fragmentTransaction.replace(R.id.content_frame, fragment, fragment.getClass().getName());

        if (saveInBackStack) {
            fragmentTransaction.addToBackStack(BACK_STACK_KEY_LEFT_PANE);
        }
        // State-loss commits may be discarded if the activity state is already saved, but they
        // never throw for that reason.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void addLeftContent(@NonNull Fragment fragment, boolean saveInBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.content_frame, fragment, fragment.getClass().getName());

        if (saveInBackStack) {
            fragmentTransaction.addToBackStack(BACK_STACK_KEY_LEFT_PANE);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void changeRightContent(@NonNull Fragment fragment, boolean saveInBackStack) {
        // Earlier right-pane history is popped first, together with any left-pane entries pushed
        // after it.
        clearRightFragmentBackStack();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.right_frame, fragment, fragment.getClass().getName());

        if (saveInBackStack) {
            fragmentTransaction.addToBackStack(BACK_STACK_KEY_RIGHT_PANE);
        }
        fragmentTransaction.commitAllowingStateLoss();

        // The pane closes after the commit to slide the new details into view.
        closeSlidingPaneLayoutWithDefaultDelay();
    }

    /**
     * Loads the content frame with the given fragment.
     */
    public void changeScreenContent(@NonNull Fragment fragment, boolean saveInBackStack) {
        // The right pane is cleared, both the fragment and its history, before the left content is
        // replaced, so no stale details remain.
        removeRightFragment();

        clearRightFragmentBackStack();

        changeLeftContent(fragment, saveInBackStack);
    }

    public void changeRightContentIfExists(@NonNull Fragment fragment, boolean saveInBackStack) {
        changeRightContent(fragment, saveInBackStack);
    }

    public void removeRightFragment() {
        Fragment oldFragment = getSupportFragmentManager().findFragmentById(R.id.right_frame);
        if (oldFragment != null) {
            removeFragment(oldFragment);
        }
    }

    public void removeFragment(Fragment oldFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(oldFragment);
        transaction.commitAllowingStateLoss();

    }

    public boolean isRightFragmentAvailable() {
        Fragment rightFragment = getSupportFragmentManager().findFragmentById(R.id.right_frame);
        return rightFragment != null;
    }

    public boolean validateBackStackForUpNavigation() {
        // Phone: one entry allows up navigation. Tablet landscape with details showing needs two,
        // e.g. a single right-pane entry gives 1 < 2, so the method returns false.
        int minimumBackStackEntryCount = 1;
        if(getResources().getBoolean(R.bool.is_tablet_landscape)) {
            if(isRightFragmentAvailable())
                minimumBackStackEntryCount = 2;
        }
        return (getSupportFragmentManager().getBackStackEntryCount() >= minimumBackStackEntryCount);
    }

    public void removeVisibleFragments() {
        // A null name with INCLUSIVE pops the whole back stack; the right fragment is then removed
        // in case it was never on the stack.
        popFragmentFromBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        removeRightFragment();
    }

    protected void clearRightFragmentBackStack() {
        popFragmentFromBackStack(BACK_STACK_KEY_RIGHT_PANE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        // The pane is opened and the details are removed before the base back handling runs.
        clearFragmentBackStack();
        super.onBackPressed();
    }

    /**
     * Clears the fragment back stack by showing the left pane on big screen
     * and removing the right pane.
     */
    public void clearFragmentBackStack() {

        //Open the sliding layout and remove the right pane
        openSlidingPaneLayoutWithDelay(false);
        removeRightFragment();
        if(isSlidingPaneLayoutOpen() && !getResources().getBoolean(R.bool.is_tablet_landscape)) {
            clearRightFragmentBackStack();
        }
    }

    private boolean isSlidingPaneLayoutOpen() {
        return mSlidingPaneLayout == null ? false : mSlidingPaneLayout.isOpen();
    }

    public boolean shouldGoAtRootFragment() {
        // Returns true only when there was history to pop, so callers can fall back otherwise.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            openSlidingPaneLayoutWithDelay(false);
            removeVisibleFragments();
            return true;
        } else {
            return false;
        }
    }

    public void adaptSlidingPaneFrames(boolean withoutSplitView) {
        if(mSlidingPaneLayout == null)
            return;

        mIsWithoutSplitView = withoutSplitView; //Dynamic layout

        FrameLayout frameLayout = findViewById(R.id.right_frame);

        // Weight 0 collapses the right frame; otherwise it takes the weight from the
        // right_pane_weight resource.
        if(mIsWithoutSplitView)
            setWeightOnFrameLayout(frameLayout, 0f);
        else
            setWeightOnFrameLayout(frameLayout, getResources().getInteger(R.integer.right_pane_weight));
    }

    public void setWeightOnFrameLayout(FrameLayout frameLayout, float weight) {
        // Requires right_frame to exist as a direct child of the sliding layout; otherwise the
        // lookup or the cast fails.
        CustomSlidingPaneLayout.LayoutParams layoutParams = (CustomSlidingPaneLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.weight = weight;
    }

    public void notifyDetailsPaneSlidingStateChanges(boolean isDetailsPaneVisible) {
        // Only a single listener is held; each set replaces it, and null disables notifications.
        if(mOnDetailsSlidingListener != null)
            mOnDetailsSlidingListener.onDetailsSlidingStateChanged(isDetailsPaneVisible);
    }

    public void setOnDetailsSlidingListener(OnDetailsSlidingListener onDetailsSlidingListener) {
        mOnDetailsSlidingListener = onDetailsSlidingListener;
    }

}
