/*
 * Connects the analytics_permission_layout view tree to AnalyticsPermissionLayoutBinding.
 * mapBindings fills a 9-slot array using the include table and the id table, and the private
 * constructor casts those slots into the base fields. mDirtyFlags, guarded by synchronized(this),
 * drives each pass. Bit 0x2 comes from invalidateAll and applies the default font to the three
 * buttons. Bit 0x1 comes from a whole-object change of the included app bar. executeBindings
 * always finishes by rebinding that app bar.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenvevan.BR;
import de.zenvevan.R;

public class AnalyticsPermissionLayoutBindingImpl extends AnalyticsPermissionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are used as follows: 0 is the root LinearLayout, 1 is the enable button, 2 is
        // the disable button, 3 is privacyTextView, 4 is the included app bar, and 5 to 8 are the
        // views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The app_bar_main_logo include under root index 0 is stored in slot 4.
        sIncludes.setIncludes(0, new String[]{"app_bar_main_logo"}, new int[]{4}, new int[]{R.layout.app_bar_main_logo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.permission_icon, 6);
        sViewsWithIds.put(R.id.permission_title, 7);
        sViewsWithIds.put(R.id.permission_description, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AnalyticsPermissionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and collects all 9 slots before the private constructor assigns the
        // final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnalyticsPermissionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the app bar, observed as local field 0. Order matters
        // here: slot 2 feeds disableButton and slot 1 feeds enableButton, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (de.zenvevan.databinding.AppBarMainLogoBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            );
        // Clears the locating tags on the views found without an id entry, once mapBindings no
        // longer needs them.
        this.disableButton.setTag(null);
        this.enableButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyTextView.setTag(null);
        // Makes this binding the container of the app bar binding.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        // Schedules the initial pass so the button fonts are applied right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just 0x2. The app bar is invalidated on
                // its own in the next step instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any own bit is set or if the app bar binding still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is kept for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the included app bar so both bindings observe under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is handled. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainLogoBinding AppBarLayout, int fieldId) {
        // A change counts only when it is BR._all. Then bit 0x1 is set and the method returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a change made mid-pass sets new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x2 is set. A snapshot of 0x1 alone, from an app bar change, skips the
        // fonts because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.disableButton, this.disableButton.getResources().getString(R.string.font_default));
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.enableButton, this.enableButton.getResources().getString(R.string.font_default));
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.privacyTextView, this.privacyTextView.getResources().getString(R.string.font_default));
        }
        // Executed on every pass, regardless of which bits were dirty.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
