/*
 * Connects the account_profile_activity view tree to AccountProfileActivityBinding. Two static
 * tables tell mapBindings which slot of an 11-element array each view lands in, and the private
 * constructor casts those slots into the base fields. All pending work is tracked in mDirtyFlags,
 * which is read and written only under synchronized(this). Bit 0x2 is set by invalidateAll and
 * makes executeBindings apply the default font to the logout button. Bit 0x1 is set when the
 * included app bar reports a change. Every binding pass ends by rebinding the included app bar.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenvevan.BR;
import de.zenvevan.R;

public class AccountProfileActivityBindingImpl extends AccountProfileActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 11 slots are used as follows: 0 is the root LinearLayout, 1 is the logout button, 2
        // is the included app bar, and 3 to 10 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits under the root view (index 0) and is stored in slot 2, which the
        // constructor casts to AppBarMainTitleBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar_main_title"}, new int[]{2}, new int[]{R.layout.app_bar_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.account_field_first_name, 4);
        sViewsWithIds.put(R.id.account_field_last_name, 5);
        sViewsWithIds.put(R.id.account_field_logged_on, 6);
        sViewsWithIds.put(R.id.account_kids_club_profile, 7);
        sViewsWithIds.put(R.id.pinboard_profile_layout, 8);
        sViewsWithIds.put(R.id.account_info_view_pinboard_profile, 9);
        sViewsWithIds.put(R.id.links_recycler_view, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11 views or nested bindings by slot. Only
        // then can the private constructor assign the final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the app bar binding, which is watched as local field 0 (see
        // onFieldChange). The slots are not in field order. For example, slot 9 becomes
        // accountInfoViewPinboardProfile and slot 7 becomes accountKidsClubProfile.
        super(bindingComponent, root, 1
            , (de.zenvevan.presentation.components.views.AccountFieldView) bindings[4]
            , (de.zenvevan.presentation.components.views.AccountFieldView) bindings[5]
            , (de.zenvevan.presentation.components.views.AccountFieldView) bindings[6]
            , (de.zenvevan.presentation.components.views.AccountInfoView) bindings[9]
            , (de.zenvevan.presentation.components.views.AccountInfoView) bindings[7]
            , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // use.
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the app bar binding as contained in this one, so this binding counts as its
        // parent.
        setContainedBinding(this.appBarMainTitle);
        setRootTag(root);
        // Schedules the first binding pass, so the logout button gets its font without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The initial all-ones value is replaced by 0x2 alone,
                // and the app bar bit 0x1 is left clear because the app bar is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        appBarMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the included app bar
            // still has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included app bar follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMainTitle((de.zenvevan.databinding.AppBarMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMainTitle(de.zenvevan.databinding.AppBarMainTitleBinding AppBarMainTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other fieldId is ignored.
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only onChangeAppBarMainTitle, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so
        // the font step is skipped and only the app bar is rebound. After invalidateAll,
        // dirtyFlags is 0x2 and the step runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // Reads the font_default string from the button's own resources and passes it with the
            // button to FontBinding.bindCustomFont.
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.logoutButton, this.logoutButton.getResources().getString(R.string.font_default));
        }
        // Runs on every pass, whatever the dirty bits, so the app bar's pending bindings are
        // executed together with this binding's.
        executeBindingsOn(appBarMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMainTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
