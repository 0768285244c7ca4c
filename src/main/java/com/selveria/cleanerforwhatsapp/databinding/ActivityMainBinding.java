/*
 * Holds typed references to the views of the activity_main layout, each found once when the
 * binding is built. A static table gives each view id a slot number. mapBindings walks the root
 * view and fills an array by those slots, and the constructor casts each slot to its field. The
 * layout binds no variables: setVariable accepts any id and executeBindings only clears the dirty
 * flag, so there are pending bindings only until the first execution. The static inflate and bind
 * helpers all end in a constructor call, and bind first checks the root's layout tag.
 */
package com.selveria.cleanerforwhatsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout adsLayout2;
    @NonNull
    public final CardView cardViewAudio;
    @NonNull
    public final CardView cardViewDatabase;
    @NonNull
    public final CardView cardViewDocuments;
    @NonNull
    public final CardView cardViewImages;
    @NonNull
    public final CardView cardViewNotes;
    @NonNull
    public final CardView cardViewProfile;
    @NonNull
    public final CardView cardViewVedios;
    @NonNull
    public final CardView cardViewWallpapers;
    @NonNull
    public final RelativeLayout rlMenu;
    @NonNull
    public final TextView totalSize;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvAudioTitle;
    @NonNull
    public final TextView tvDatabaseSize;
    @NonNull
    public final TextView tvDatabaseTitle;
    @NonNull
    public final TextView tvDocumentsSize;
    @NonNull
    public final TextView tvDocumentsTitle;
    @NonNull
    public final TextView tvFiles;
    @NonNull
    public final TextView tvImageSize;
    @NonNull
    public final TextView tvImageTitle;
    @NonNull
    public final TextView tvNotesSize;
    @NonNull
    public final TextView tvNotesTitle;
    @NonNull
    public final TextView tvProfileSize;
    @NonNull
    public final TextView tvProfileTitle;
    @NonNull
    public final TextView tvTatalSizeMeasure;
    @NonNull
    public final TextView tvVediosSize;
    @NonNull
    public final TextView tvVediosTitle;
    @NonNull
    public final TextView tvWallpapersSize;
    @NonNull
    public final TextView tvWallpapersTitle;
    /**
     * The root LinearLayout, which always sits in slot 0 because the table gives no id that slot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll. invalidateAll sets it to 1 and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 29 are each used once and slot 0 is the root, which is why the constructor
        // asks mapBindings for 30 slots. A new view needs the next free index and a larger count.
        sViewsWithIds.put(R.id.rl_menu, 1);
        sViewsWithIds.put(R.id.tv_files, 2);
        sViewsWithIds.put(R.id.total_size, 3);
        sViewsWithIds.put(R.id.tv_tatal_size_measure, 4);
        sViewsWithIds.put(R.id.card_view_profile, 5);
        sViewsWithIds.put(R.id.tv_profile_title, 6);
        sViewsWithIds.put(R.id.tv_profile_size, 7);
        sViewsWithIds.put(R.id.card_view_images, 8);
        sViewsWithIds.put(R.id.tv_image_title, 9);
        sViewsWithIds.put(R.id.tv_image_size, 10);
        sViewsWithIds.put(R.id.card_view_vedios, 11);
        sViewsWithIds.put(R.id.tv_vedios_title, 12);
        sViewsWithIds.put(R.id.tv_vedios_size, 13);
        sViewsWithIds.put(R.id.card_view_audio, 14);
        sViewsWithIds.put(R.id.tv_audio_title, 15);
        sViewsWithIds.put(R.id.tv_audio_size, 16);
        sViewsWithIds.put(R.id.card_view_wallpapers, 17);
        sViewsWithIds.put(R.id.tv_wallpapers_title, 18);
        sViewsWithIds.put(R.id.tv_wallpapers_size, 19);
        sViewsWithIds.put(R.id.card_view_notes, 20);
        sViewsWithIds.put(R.id.tv_notes_title, 21);
        sViewsWithIds.put(R.id.tv_notes_size, 22);
        sViewsWithIds.put(R.id.card_view_database, 23);
        sViewsWithIds.put(R.id.tv_database_title, 24);
        sViewsWithIds.put(R.id.tv_database_size, 25);
        sViewsWithIds.put(R.id.card_view_documents, 26);
        sViewsWithIds.put(R.id.tv_documents_title, 27);
        sViewsWithIds.put(R.id.tv_documents_size, 28);
        sViewsWithIds.put(R.id.adsLayout2, 29);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observed fields, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0);
        // Returns one entry per slot. For example, R.id.card_view_audio is mapped to 14, so
        // bindings[14] becomes cardViewAudio below.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.adsLayout2 = (RelativeLayout) bindings[29];
        this.cardViewAudio = (CardView) bindings[14];
        this.cardViewDatabase = (CardView) bindings[23];
        this.cardViewDocuments = (CardView) bindings[26];
        this.cardViewImages = (CardView) bindings[8];
        this.cardViewNotes = (CardView) bindings[20];
        this.cardViewProfile = (CardView) bindings[5];
        this.cardViewVedios = (CardView) bindings[11];
        this.cardViewWallpapers = (CardView) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/activity_main_0" tag that bind checked. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rlMenu = (RelativeLayout) bindings[1];
        this.totalSize = (TextView) bindings[3];
        this.tvAudioSize = (TextView) bindings[16];
        this.tvAudioTitle = (TextView) bindings[15];
        this.tvDatabaseSize = (TextView) bindings[25];
        this.tvDatabaseTitle = (TextView) bindings[24];
        this.tvDocumentsSize = (TextView) bindings[28];
        this.tvDocumentsTitle = (TextView) bindings[27];
        this.tvFiles = (TextView) bindings[2];
        this.tvImageSize = (TextView) bindings[10];
        this.tvImageTitle = (TextView) bindings[9];
        this.tvNotesSize = (TextView) bindings[22];
        this.tvNotesTitle = (TextView) bindings[21];
        this.tvProfileSize = (TextView) bindings[7];
        this.tvProfileTitle = (TextView) bindings[6];
        this.tvTatalSizeMeasure = (TextView) bindings[4];
        this.tvVediosSize = (TextView) bindings[13];
        this.tvVediosTitle = (TextView) bindings[12];
        this.tvWallpapersSize = (TextView) bindings[19];
        this.tvWallpapersTitle = (TextView) bindings[18];
        setRootTag(root);
        // Marks the binding dirty and schedules one executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock but calls requestRebind outside it, so the rebind request never
     * runs while holding this object's monitor.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it. The result turns
     * false after the first execution and true again after invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no observed change ever schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags atomically under the lock. No view value is set here.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_main into root, attaching it only when attachToRoot is true, and
        // returns the binding for the result.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params apply.
        // bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls equals on the literal, so a null tag falls through to the exception instead of
        // throwing NullPointerException. Any tag other than the exact layout tag is rejected with
        // the tag in the message.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
