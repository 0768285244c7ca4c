/*
 * Binds main_activity, a drawer whose content frame embeds activity_main and whose root also
 * embeds main_screen_slider, and exposes both nested bindings as fields. mDirtyFlags uses bit 1
 * for a slider change, bit 2 for a main-layout change and bit 4 for a full rebind. invalidateAll,
 * hasPendingBindings and executeBindings each handle the local flags first and then forward to
 * mainLayout and after it sliderLayout, so all three bindings refresh together.
 */
package com.selveria.cleanerforwhatsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selveria.cleanerforwhatsapp.R;

public class MainActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Null because every view this class exposes is reached through a layout tag or an include,
     * not through an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout drawerLayout;
    @NonNull
    public final DrawerLayout drawerLayoutSlide;
    @Nullable
    public final ActivityMainBinding mainLayout;
    @Nullable
    public final MainScreenSliderBinding sliderLayout;
    /**
     * Starts with every bit set, so the binding reports pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // The activity_main include sits inside slot 1, the FrameLayout drawerLayout, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"activity_main"}, new int[]{2}, new int[]{R.layout.activity_main});
        // The slider include sits directly in the root, slot 0, and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, new String[]{"main_screen_slider"}, new int[]{3}, new int[]{R.layout.main_screen_slider});
    }

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares two observed local fields, id 0 for the slider and id 1 for the main layout,
        // which is the numbering onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Four slots: 0 for the root drawer, 1 for the content frame, and 2 and 3 for the two
        // nested bindings.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerLayout = (FrameLayout) bindings[1];
        this.drawerLayout.setTag(null);
        this.drawerLayoutSlide = (DrawerLayout) bindings[0];
        this.drawerLayoutSlide.setTag(null);
        this.mainLayout = (ActivityMainBinding) bindings[2];
        // Registering each nested binding as a child routes its changes to onFieldChange and its
        // rebind requests through this binding.
        setContainedBinding(this.mainLayout);
        this.sliderLayout = (MainScreenSliderBinding) bindings[3];
        setContainedBinding(this.sliderLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, value 4, which drops any pending child-change bits
            // that a full rebind covers.
            this.mDirtyFlags = 4;
        }
        this.mainLayout.invalidateAll();
        this.sliderLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The main layout is checked before the slider. Pending work in either child makes the
        // whole tree pending.
        if (this.mainLayout.hasPendingBindings()) {
            return true;
        }
        if (this.sliderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids follow the order declared in the constructor. An unknown id is not
            // observed and returns false.
            case 0:
                return onChangeSliderLayout((MainScreenSliderBinding) object, fieldId);
            case 1:
                return onChangeMainLayout((ActivityMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSliderLayout(MainScreenSliderBinding SliderLayout, int fieldId) {
        // Only fieldId 0 marks a change, by ORing in bit 1. For example, flags of 2 from a
        // main-layout change become 3.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainLayout(ActivityMainBinding MainLayout, int fieldId) {
        // Only fieldId 0 marks a change, by ORing in bit 2. For example, flags of 0 become 2 and
        // flags of 1 become 3.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a change arriving afterwards sets them
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in a fixed order, main layout first and then the
        // slider.
        executeBindingsOn(this.mainLayout);
        executeBindingsOn(this.sliderLayout);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into the optional parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of main_activity carries this marker. A null or foreign tag throws with
        // the tag that was found.
        if ("layout/main_activity_0".equals(view.getTag())) {
            return new MainActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
