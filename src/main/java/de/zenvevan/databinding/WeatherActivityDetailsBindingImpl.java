/*
 * Concrete binding for weather_activity_details that also owns the binding of an included current
 * forecast layout. The constructor maps eleven slots, casts them into the base fields, registers
 * the included binding as contained and invalidates both bindings. Dirty bit 0x2 marks a full
 * rebind request, and bit 0x1 marks a change reported by the included binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the included one.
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

public class WeatherActivityDetailsBindingImpl extends WeatherActivityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the layout element tracked at index 10, and its binding fills
        // slot 1. Of the 11 slots, 0 is the root, 1 the include, 2 to 9 the id table and 10 the
        // include's parent.
        sIncludes.setIncludes(10, new String[]{"weather_details_current_forecast_layout"}, new int[]{1}, new int[]{R.layout.weather_details_current_forecast_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_details_toolbar_actionbar_title, 2);
        sViewsWithIds.put(R.id.background_image_view, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.weather_details_content_layout, 5);
        sViewsWithIds.put(R.id.weather_day_container_layout, 6);
        sViewsWithIds.put(R.id.hourly_weather_list, 7);
        sViewsWithIds.put(R.id.weather_provider_icon, 8);
        sViewsWithIds.put(R.id.weather_provider_text, 9);
    }

    public WeatherActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WeatherActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and onFieldChange treats slot 0 as the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (de.zenvevan.databinding.WeatherDetailsCurrentForecastLayoutBinding) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[9]
            );
        this.activityWeatherDetails.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are handled through this one.
        setContainedBinding(this.weatherDetailsCurrentForecast);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the current
        // forecast views.
        weatherDetailsCurrentForecast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (weatherDetailsCurrentForecast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weatherDetailsCurrentForecast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherDetailsCurrentForecast((de.zenvevan.databinding.WeatherDetailsCurrentForecastLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeatherDetailsCurrentForecast(de.zenvevan.databinding.WeatherDetailsCurrentForecastLayoutBinding WeatherDetailsCurrentForecast, int fieldId) {
        // Only BR._all sets bit 0x1 and is reported as handled; any other field id returns false
        // and leaves the flags alone.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings after this binding's own flags are cleared,
        // because nothing in this class writes to a view itself.
        executeBindingsOn(weatherDetailsCurrentForecast);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherDetailsCurrentForecast
        flag 1 (0x2L): null
    flag mapping end*/
}
