/*
 * Concrete binding for the main details screen. It gathers a CoordinatorLayout root, the included
 * bottom button layout and eleven views found by id into thirteen slots, then passes them to the
 * abstract parent in its parameter order. The included binding is linked as the one observed local
 * field. Its changes set a dirty bit here, and every invalidate, pending check, lifecycle owner
 * and execute call is forwarded to it. mDirtyFlags is guarded by this object's lock and holds two
 * meaningful bits.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.BR;
import de.zenvevan.R;

public class ScreenMainDetailsBindingImpl extends ScreenMainDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, and bottom_button_layout is included inside the root into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"bottom_button_layout"}, new int[]{1}, new int[]{R.layout.bottom_button_layout});
        // Slots 2 to 12 map ids to views, from the app bar down to the fake scrollable area.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_details_screen, 2);
        sViewsWithIds.put(R.id.images_gallery, 3);
        sViewsWithIds.put(R.id.toolbar_actionbar_title, 4);
        sViewsWithIds.put(R.id.custom_title_tool_bar, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.details_content_layout, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.details_buttons_view, 9);
        sViewsWithIds.put(R.id.details_info_view, 10);
        sViewsWithIds.put(R.id.description_web_view, 11);
        sViewsWithIds.put(R.id.cta_bottom_layout_fake_scrollable_area, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScreenMainDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must equal the IncludedLayouts size, and the highest index used is
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenMainDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the included bottom layout. Every cast uses the slot number
        // registered above; for example, the toolbar comes from slot 4 and the WebView from slot
        // 11.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[1]
            , (android.view.View) bindings[12]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (android.webkit.WebView) bindings[11]
            , (de.zenvevan.presentation.components.views.DetailsScreenListButtonsView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (de.zenvevan.presentation.components.views.DetailsScreenInfoView) bindings[10]
            , (de.zenvevan.presentation.components.views.gallery.GalleryPageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Links the included binding, so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.ctaBottomLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, which drops any pending 0x1 bit. It then invalidates the bottom layout
     * binding too, so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ctaBottomLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit here is set or the included binding still has pending work. The lock is held
     * only while mDirtyFlags is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ctaBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; any id and value give true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Gives the included binding the same owner, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ctaBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed slot; every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtaBottomLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty, by setting bit 0x1. After invalidateAll the flags
     * read 0x2 | 0x1 = 0x3. Other field ids leave the flags unchanged and return false.
     */
    private boolean onChangeCtaBottomLayout(de.zenvevan.databinding.BottomButtonLayoutBinding CtaBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits under the lock, then executes the included binding's pending bindings.
     * This screen has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(ctaBottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaBottomLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
