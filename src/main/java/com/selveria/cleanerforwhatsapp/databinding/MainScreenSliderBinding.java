/*
 * Holds typed references to the views of the main_screen_slider layout. It can be used on its own
 * or as the sliderLayout child of MainActivityBinding, which invalidates it, checks it for pending
 * work and runs its bindings. The constructor collects 15 slots through mapBindings, copies them
 * into typed fields and marks a full rebind as due. Because the layout declares no variables and
 * no observed fields, mDirtyFlags only records whether a rebind is owed, and executeBindings
 * clears it.
 */
package com.selveria.cleanerforwhatsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.R;

public class MainScreenSliderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imCoverSlider;
    @NonNull
    public final LinearLayout linearMore;
    @NonNull
    public final LinearLayout linearRate;
    @NonNull
    public final LinearLayout linearRefer;
    @NonNull
    public final LinearLayout linearSupport;
    @NonNull
    public final RelativeLayout sliderRootLayout;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvRefer;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final View viewMore;
    @NonNull
    public final View viewRateUs;
    @NonNull
    public final View viewRefer;
    @NonNull
    public final View viewSupport;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending before its first rebind. Later, 1
     * means a full rebind is owed and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.slider_root_layout, 1);
        sViewsWithIds.put(R.id.im_cover_slider, 2);
        sViewsWithIds.put(R.id.linear_rate, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.view_rate_us, 5);
        sViewsWithIds.put(R.id.linear_refer, 6);
        sViewsWithIds.put(R.id.tv_refer, 7);
        sViewsWithIds.put(R.id.view_refer, 8);
        sViewsWithIds.put(R.id.linear_support, 9);
        sViewsWithIds.put(R.id.tv_support, 10);
        sViewsWithIds.put(R.id.view_support, 11);
        sViewsWithIds.put(R.id.linear_more, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.view_more, 14);
    }

    public MainScreenSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        // The slot count must exceed the highest slot, 14: slot 0 holds the root and slots 1 to 14
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imCoverSlider = (ImageView) bindings[2];
        this.linearMore = (LinearLayout) bindings[12];
        this.linearRate = (LinearLayout) bindings[3];
        this.linearRefer = (LinearLayout) bindings[6];
        this.linearSupport = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker checked in bind, once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.sliderRootLayout = (RelativeLayout) bindings[1];
        this.tvMore = (TextView) bindings[13];
        this.tvRate = (TextView) bindings[4];
        this.tvRefer = (TextView) bindings[7];
        this.tvSupport = (TextView) bindings[10];
        this.viewMore = (View) bindings[14];
        this.viewRateUs = (View) bindings[5];
        this.viewRefer = (View) bindings[8];
        this.viewSupport = (View) bindings[11];
        setRootTag(root);
        // Replaces the initial all-bits value with the single full-rebind bit and asks for the
        // first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from racing with the read-and-clear in executeBindings.
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and only schedules a rebind, so the flag has to be set first. When
        // this binding is MainActivityBinding's slider, that parent also calls this method from
        // its own invalidateAll.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. MainActivityBinding relies on this result when
            // it decides whether its own tree is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step. With no bound expressions, clearing them
        // is the whole rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainScreenSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into the optional parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.main_screen_slider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainScreenSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.main_screen_slider, null, false), bindingComponent);
    }

    @NonNull
    public static MainScreenSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenSliderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of main_screen_slider carries this marker. A view from another layout, or
        // one with a null or changed tag, throws with the tag that was found.
        if ("layout/main_screen_slider_0".equals(view.getTag())) {
            return new MainScreenSliderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
