/*
 * Connects the kids_overview view tree to the fields of KidsOverviewBinding and applies the
 * layout's one-time bindings. Construction scans the tree once with mapBindings into a 24-slot
 * array, using the static tables to put the included app bar binding in slot 5 and the views with
 * ids in slots 6 to 23. It then passes the slots to the superclass and calls invalidateAll. State
 * lives in mDirtyFlags, guarded by synchronizing on this: bit 0x2 means a full rebind is due, and
 * bit 0x1 records a change reported by the included app bar binding. executeBindings consumes the
 * bits, sets the default font on the four buttons only when 0x2 was set, and always forwards
 * execution to the app bar binding.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class KidsOverviewBindingImpl extends KidsOverviewBinding {

    /**
     * States that slot 0, the root, contains one include, app_bar_main_title, whose binding goes
     * into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count and must match the size passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main_title"},
            new int[] {5},
            new int[] {de.zenvevan.R.layout.app_bar_main_title});
        // Maps view ids to slots. Slots 1 to 4 are not listed here; the buttons in those slots are
        // the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.scroll_view, 6);
        sViewsWithIds.put(de.zenvevan.R.id.errors_text_view, 7);
        sViewsWithIds.put(de.zenvevan.R.id.headline_text_view, 8);
        sViewsWithIds.put(de.zenvevan.R.id.holiday_details_text_view, 9);
        sViewsWithIds.put(de.zenvevan.R.id.guardians_header, 10);
        sViewsWithIds.put(de.zenvevan.R.id.guardians_recycler_view, 11);
        sViewsWithIds.put(de.zenvevan.R.id.kids_header, 12);
        sViewsWithIds.put(de.zenvevan.R.id.kids_recycler_view, 13);
        sViewsWithIds.put(de.zenvevan.R.id.consent_layout, 14);
        sViewsWithIds.put(de.zenvevan.R.id.responsibilities_text_view, 15);
        sViewsWithIds.put(de.zenvevan.R.id.responsibilities_switch, 16);
        sViewsWithIds.put(de.zenvevan.R.id.gdpr_text_view, 17);
        sViewsWithIds.put(de.zenvevan.R.id.gdpr_switch, 18);
        sViewsWithIds.put(de.zenvevan.R.id.gdpr_kids_text_view, 19);
        sViewsWithIds.put(de.zenvevan.R.id.gdpr_kids_switch, 20);
        sViewsWithIds.put(de.zenvevan.R.id.privacy_text_view, 21);
        sViewsWithIds.put(de.zenvevan.R.id.delete_consent_layout, 22);
        sViewsWithIds.put(de.zenvevan.R.id.delete_consent_text_view, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an Object array of 24 slots according to the two tables,
     * and the private constructor then reads that array.
     */
    public KidsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private KidsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot used by appBarLayout, which is
        // local id 0 in onFieldChange. Each argument picks a slot by index, for example
        // addChildButton from slot 3 and holidayIntervalButtonText from slot 1, following the
        // superclass parameter order rather than the slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[23]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[17]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[8]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[9]
            , (android.widget.Button) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the view no longer
        // carries that marker.
        this.addChildButton.setTag(null);
        this.addGuardianButton.setTag(null);
        // Registers appBarLayout as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.appBarLayout);
        this.deleteConsentButton.setTag(null);
        this.holidayIntervalButtonText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, which is
        // the pass that applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit. Nothing is lost, because
                // executeBindings forwards to the app bar binding on every pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views are rebound in the same pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if the included app bar
        // binding has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included appBarLayout; any other id is not observed and yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after setting bit 0x1; any other field id leaves the flags
     * unchanged.
     */
    private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainTitleBinding AppBarLayout, int fieldId) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation applies the fonts. For example, an app bar change alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x2 is 0, so the fonts are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each button gets the font named by the font_default string, read from that button's
            // own resources.
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.addChildButton, this.addChildButton.getResources().getString(R.string.font_default));
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.addGuardianButton, this.addGuardianButton.getResources().getString(R.string.font_default));
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.deleteConsentButton, this.deleteConsentButton.getResources().getString(R.string.font_default));
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.holidayIntervalButtonText, this.holidayIntervalButtonText.getResources().getString(R.string.font_default));
        }
        // Runs unconditionally, so the included binding executes its own pending work on every
        // pass, whatever bits were set.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
