/*
 * Shows the files of one category, chosen by the "type" extra, inside a sliding bottom-sheet panel
 * and lets the user select and delete them. onCreate picks a linear list for the audios, notes,
 * documents and database types and a three-column grid for every other type; setUplayout then
 * wires the buttons and sizes views, and getAllCustomFiles fills the shared static
 * list_custom_data from MainActivity's static file lists and attaches CleanerAdapter. Tapping a
 * list row, or a grid cell once a long press has entered delete mode, toggles that item's checked
 * flag; otherwise a grid tap opens the file. The delete button confirms through a dialog and runs
 * DeleteFilees, whose background step removes checked files and rebuilds the list on the UI
 * thread. Back leaves delete mode first, otherwise it fades the panel and finishes after half a
 * second, reporting RESULT_OK only once a deletion has happened.
 */
package com.selveria.cleanerforwhatsapp;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.selveria.cleanerforwhatsapp.appUtils.AppUtils;
import com.selveria.cleanerforwhatsapp.appUtils.ApplicationConstants;
import com.selveria.cleanerforwhatsapp.appUtils.DisplaySizes;
import com.selveria.cleanerforwhatsapp.appUtils.ImageFileFilter;
import com.selveria.cleanerforwhatsapp.appUtils.OpenFile;
import com.selveria.cleanerforwhatsapp.databinding.CommonListItemBinding;
import com.selveria.cleanerforwhatsapp.databinding.DirectoryListBinding;
import com.selveria.cleanerforwhatsapp.model.DataArrayUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectoryList extends AppCompatActivity
{
    /**
     * Generated binding for R.layout.directory_list; every view access in this class goes through
     * it, so onCreate must set it before setUplayout and getAllCustomFiles run.
     */
    private DirectoryListBinding directoryListBinding;
    /**
     * Created only when getAllCustomFiles finds at least one file, or by DeleteFilees when it is
     * still null; the select-all and back handlers call notifyDataSetChanged on it directly.
     */
    private CleanerAdapter commonListAdapter;
    /**
     * Category key from the intent, compared case-insensitively everywhere; with no extra it stays
     * empty, matches no branch in getAllCustomFiles so the empty view shows, and the layout falls
     * to the grid case.
     */
    private String type = "";
    /**
     * Set to true only by a long press on a grid cell; while true, grid taps toggle selection
     * instead of opening the file. The four list types never set it.
     */
    private boolean is_in_delete_mode = false;
    List<Integer> array_delete_pos = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager recyclerViewLayoutManager;
    /**
     * Items currently displayed, shared statically; getAllCustomFiles clears and refills it,
     * deleteFiles rebuilds it, and the adapter reads this list rather than its own field.
     */
    public static List<DataArrayUtils> list_custom_data = new ArrayList<>();
    /**
     * Becomes true after a deletion that leaves items behind, so the next plain back press
     * finishes with RESULT_OK through sucessBackNavigation.
     */
    private boolean is_refresh = false;
    /**
     * Mirrors the select-all checkbox so the top-right button alternates between checking and
     * unchecking every item.
     */
    private boolean is_all_selected = false;
    /**
     * Overwritten in layoutAdjustment from ApplicationConstants.margin_measure; for example a
     * margin_measure of 5 gives normal_margin 5, selected_margiin 20 and icon_size 20.
     */
    public static int normal_margin = 0, selected_margiin = 0, icon_size = 15;
    private AdView adView1;
    //     adRequest Variable for Ads
    private AdRequest adRequest1, adRequest2;
    /**
     * Shown as soon as it finishes loading; its listener also dismisses pd2.
     */
    private InterstitialAd miInterstitialAd;
    /**
     * Non-cancelable wait dialog opened in onCreate; only the interstitial's load or failure
     * callbacks, or an exception while setting it up, close it.
     */
    ProgressDialog pd2;
    /**
     * Grid image height and the side and margin of the selection mark, scaled from screen width in
     * setUplayout and applied when each grid view holder is created.
     */
    int list_im_height = 0,im_remove_height=0,im_remove_margin=0;

    /**
     * Sets theme and window flags, binds the layout, reads the title and type extras, chooses list
     * or grid, starts the ads and builds the UI; setUplayout must run before getAllCustomFiles
     * because the holders created by the adapter read the sizes it computes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views take it; on Lollipop and
        // later the status bar is made translucent and the layout kept stable.
        if (is_lolipop_above()) {
            setTheme(R.style.AppTheme_POPUPS);
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setFlags(
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            w.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            setTheme(R.style.AppTheme_POPUPS_Pre);
        }
        directoryListBinding = DataBindingUtil.setContentView(this,R.layout.directory_list);

        // The extra key is read exactly as spelled here; without it the title keeps the text from
        // the layout.
        if( getIntent().hasExtra("titile"))
        {
            directoryListBinding.topBar.tvTitle.setText(getIntent().getStringExtra("titile"));
        }
        if (getIntent().hasExtra("type"))
        {
            type = getIntent().getStringExtra("type");
        }
        // These four types show files as rows with name and size, with select-all and delete
        // visible from the start, so no long press is needed before deleting.
        if (type.equalsIgnoreCase("audios") || type.equalsIgnoreCase("notes") || type.equalsIgnoreCase("documents") || type.equalsIgnoreCase("database"))
        {
            directoryListBinding.topBar.rlRight.setVisibility(View.VISIBLE);
            directoryListBinding.fabDelete.setVisibility(View.VISIBLE);
            directoryListBinding.tvHint.setVisibility(View.GONE);
            directoryListBinding.comonRecycleerView.setHasFixedSize(true);
            linearLayoutManager = new LinearLayoutManager(this);
            directoryListBinding.comonRecycleerView.setLayoutManager(linearLayoutManager);
            directoryListBinding.comonRecycleerView.setNestedScrollingEnabled(false);
        }
        else
        {
            // Media types use a three-column grid; select-all and delete stay out of the way until
            // a long press enters delete mode.
            directoryListBinding.comonRecycleerView.setHasFixedSize(true);

            recyclerViewLayoutManager = new GridLayoutManager(this,3);
            directoryListBinding.comonRecycleerView.setLayoutManager(recyclerViewLayoutManager);
            directoryListBinding.comonRecycleerView.setNestedScrollingEnabled(false);
        }
        // Non-cancelable, so the user waits until the interstitial callback or the catch block
        // below closes it.
        pd2 = new ProgressDialog(DirectoryList.this);
        pd2.setMessage(getString(R.string.please_wait_lable));
        pd2.setCancelable(false);
        pd2.show();

        // Any exception while creating or loading the interstitial is logged and the wait dialog
        // dismissed, so the screen is not left blocked.
        try {
            miInterstitialAd = new InterstitialAd(DirectoryList.this);
            miInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            adRequest2 = new AdRequest.Builder().build();
            miInterstitialAd.loadAd(adRequest2);
            miInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    if (pd2 != null && pd2.isShowing())
                        pd2.dismiss();
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    // The ad is shown immediately on load, over this screen, and the wait dialog
                    // is closed at the same time.
                    miInterstitialAd.show();
                    if (pd2 != null && pd2.isShowing())
                        pd2.dismiss();
                }
            });
        } catch (Exception e) {
            if (pd2 != null && pd2.isShowing())
                pd2.dismiss();
            e.printStackTrace();
        }

        adView1 = new AdView(DirectoryList.this);
        adView1.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView1.setAdSize(AdSize.BANNER);
        // The banner joins adsLayout2 only once it has loaded; clearing the container first leaves
        // the banner as its only child.
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                directoryListBinding.adsLayout2.removeAllViews();
                directoryListBinding.adsLayout2.addView(adView1);
            }
        });
        adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);

        // Sizes and listeners are set up before the list is filled; the select-all icon is reset
        // to unchecked last.
        setUplayout();
        getAllCustomFiles();
        directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);
    }

    /**
     * Rebuilds list_custom_data for the current type from the matching MainActivity list, keeping
     * only entries that pass the filter, then reverses the order and either attaches a fresh
     * adapter or shows the empty state.
     */
    private void getAllCustomFiles()
    {
        list_custom_data.clear();
        // The image-like types (images, profile, wallpapers) keep entries ImageFileFilter accepts;
        // only this images loop wraps each entry in try/catch and stores the absolute path, the
        // others store getPath as given.
        if(type.equalsIgnoreCase("images"))
        {
            for(int i=0;i<MainActivity.list_images.size();i++)
            {
                try {
                    DataArrayUtils dataArrayUtils = new DataArrayUtils();
                    if (new ImageFileFilter().accept(new File(MainActivity.list_images.get(i).getPath()))) {
                        dataArrayUtils.setFilePath(MainActivity.list_images.get(i).getAbsolutePath());
                        dataArrayUtils.setChecked(false);
                        list_custom_data.add(dataArrayUtils);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if(type.equalsIgnoreCase("profile"))
        {
            for(int i=0;i<MainActivity.list_profiles.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if (new ImageFileFilter().accept(new File(MainActivity.list_profiles.get(i).getPath())))
                {
                    dataArrayUtils.setFilePath(MainActivity.list_profiles.get(i).getPath());
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }
            }
        }
        else if(type.equalsIgnoreCase("videos"))
        {
            for(int i=0;i<MainActivity.list_video.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if(new File(MainActivity.list_video.get(i).getPath()).exists())
                {
                    dataArrayUtils.setFilePath(MainActivity.list_video.get(i).getPath());
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }
            }
        }
        else if(type.equalsIgnoreCase("audios"))
        {
            for(int i=0;i<MainActivity.list_audio.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if(new File(MainActivity.list_audio.get(i).getPath()).exists())
                {
                    dataArrayUtils.setFilePath(MainActivity.list_audio.get(i).getPath());
                    // The four row types convert the file length to readable text once here, and
                    // onBindViewHolder shows that text unchanged in the size column.
                    dataArrayUtils.setFileSize(DisplaySizes.readableFileSize(new File(MainActivity.list_audio.get(i).getPath()).length()));
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }

            }
        }
        else if(type.equalsIgnoreCase("wallpapers"))
        {
            for(int i=0;i<MainActivity.list_wallpapers.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if (new ImageFileFilter().accept(new File(MainActivity.list_wallpapers.get(i).getPath())))
                {
                    dataArrayUtils.setFilePath(MainActivity.list_wallpapers.get(i).getPath());
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }
            }
        }
        else if(type.equalsIgnoreCase("notes"))
        {
            for(int i=0;i<MainActivity.list_notes.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if(new File(MainActivity.list_notes.get(i).getPath()).exists())
                {
                    dataArrayUtils.setFilePath(MainActivity.list_notes.get(i).getPath());
                    dataArrayUtils.setFileSize(DisplaySizes.readableFileSize(new File(MainActivity.list_notes.get(i).getPath()).length()));
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }

            }
        }
        else if(type.equalsIgnoreCase("database"))
        {
            for(int i=0;i<MainActivity.list_databases.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if(new File(MainActivity.list_databases.get(i).getPath()).exists())
                {
                    dataArrayUtils.setFilePath(MainActivity.list_databases.get(i).getPath());
                    dataArrayUtils.setFileSize(DisplaySizes.readableFileSize(new File(MainActivity.list_databases.get(i).getPath()).length()));
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }

            }
        }
        else if(type.equalsIgnoreCase("documents"))
        {
            for(int i=0;i<MainActivity.list_documents.size();i++)
            {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                if(new File(MainActivity.list_documents.get(i).getPath()).exists())
                {
                    dataArrayUtils.setFilePath(MainActivity.list_documents.get(i).getPath());
                    dataArrayUtils.setFileSize(DisplaySizes.readableFileSize(new File(MainActivity.list_documents.get(i).getPath()).length()));
                    dataArrayUtils.setChecked(false);
                    list_custom_data.add(dataArrayUtils);
                }

            }
        }
        // Reversing puts the last entry of the source list first; a source order of a, b, c is
        // displayed as c, b, a.
        Collections.reverse(list_custom_data);
        // With no files the list, hint, delete button and select-all button are all hidden, so
        // none of the delete paths can be reached on an empty list.
        if(list_custom_data.size()>0)
        {
            directoryListBinding.rlEmpty.setVisibility(View.GONE);
            directoryListBinding.comonRecycleerView.setVisibility(View.VISIBLE);
            commonListAdapter = new CleanerAdapter(DirectoryList.this, list_custom_data);
            directoryListBinding.comonRecycleerView.setAdapter(commonListAdapter);
        }
        else
        {
            directoryListBinding.tvHint.setVisibility(View.GONE);
            directoryListBinding.rlEmpty.setVisibility(View.VISIBLE);
            directoryListBinding.comonRecycleerView.setVisibility(View.GONE);
            directoryListBinding.fabDelete.setVisibility(View.GONE);
            directoryListBinding.topBar.rlRight.setVisibility(View.GONE);
        }
    }

    /**
     * Computes grid sizes from screen width, attaches handlers for close, the left edit label,
     * select-all and delete, then calls layoutAdjustment to size the panel.
     */
    private void setUplayout()
    {
        list_im_height = (int) AppUtils.calculation(25.12f, AppUtils.getScreenWidth(DirectoryList.this));
        im_remove_height = (int) AppUtils.calculation(6.00f, AppUtils.getScreenWidth(DirectoryList.this));
        im_remove_margin = (int) AppUtils.calculation(1.86f, AppUtils.getScreenWidth(DirectoryList.this));
        // Close and the left label both route through onBackPressed, so while delete mode is on
        // they leave it rather than closing the screen.
        directoryListBinding.topBar.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        directoryListBinding.topBar.tvEditLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        directoryListBinding.topBar.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row types can always select or clear all; grid types only inside delete mode.
                // Each branch flips is_all_selected, sets every item's checked flag to match and
                // redraws all rows.
                if(type.equalsIgnoreCase("audios") || type.equalsIgnoreCase("notes") || type.equalsIgnoreCase("documents") || type.equalsIgnoreCase("database"))
                {
                    if(is_all_selected)
                    {
                        directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);
                        is_all_selected = false;
                        for (int i=0;i<list_custom_data.size();i++)
                        {
                            list_custom_data.get(i).setChecked(false);
                        }
                    }
                    else
                    {
                        directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_checked);
                        is_all_selected = true;
                        for (int i=0;i<list_custom_data.size();i++)
                        {
                            list_custom_data.get(i).setChecked(true);
                        }
                    }
                    commonListAdapter.notifyDataSetChanged();
                }
                else
                {
                    if(is_in_delete_mode)
                    {
                        if(is_all_selected)
                        {
                            directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);
                            is_all_selected = false;
                            for (int i=0;i<list_custom_data.size();i++)
                            {
                                list_custom_data.get(i).setChecked(false);
                            }
                        }
                        else
                        {
                            directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_checked);
                            is_all_selected = true;
                            for (int i=0;i<list_custom_data.size();i++)
                            {
                                list_custom_data.get(i).setChecked(true);
                            }
                        }
                        commonListAdapter.notifyDataSetChanged();
                    }
                    else {
                        // Outside delete mode a tap only hides the button; a later long press
                        // shows it again.
                        directoryListBinding.topBar.rlRight.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Delete does nothing unless at least one item is checked, as prepareToDeleteFiles
        // decides.
        directoryListBinding.fabDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareToDeleteFiles();
            }
        });
        layoutAdjustment();
    }


    /**
     * Back has three outcomes: leave delete mode and clear every check; after a deletion, finish
     * with RESULT_OK; otherwise fade the panel and finish after 500 ms with no result set.
     */
    @Override
    public void onBackPressed()
    {
        // Only grid types reach this branch, since only a long press on a grid cell sets
        // is_in_delete_mode; the rows are redrawn so their selection marks disappear.
        if(is_in_delete_mode)
        {
            is_in_delete_mode = false;
            directoryListBinding.topBar.rlRight.setVisibility(View.GONE);
            directoryListBinding.fabDelete.setVisibility(View.GONE);
            directoryListBinding.topBar.tvEditLeft.setVisibility(View.GONE);
            directoryListBinding.topBar.rlClose.setVisibility(View.VISIBLE);
            directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);
            is_all_selected = false;
            for (int i=0;i<list_custom_data.size();i++)
            {
                list_custom_data.get(i).setChecked(false);
            }
            commonListAdapter.notifyDataSetChanged();
        }
        else if(is_refresh)
        {
            sucessBackNavigation();
        }
        else
        {
            // The backdrop is cleared and the panel collapsed to zero height before finishing; any
            // exception here is logged so the finish below still runs.
            try {
                if (directoryListBinding != null) {
                    if (directoryListBinding.mainLayout != null)
                        directoryListBinding.mainLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    directoryListBinding.slidingLayout.setCoveredFadeColor(getResources().getColor(R.color.transparent));
                    directoryListBinding.slidingLayout.setPanelHeight(0);
                }
            }catch (Exception e)
            { e.printStackTrace();}

            // wait(500) needs the thread's own monitor, hence synchronized(this); it serves as a
            // half-second delay, after which finish is posted back to the UI thread.
            Thread thread2 = new Thread() {
                public void run() {
                    try {
                        synchronized (this) {
                            wait(500);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    directoryListBinding.slidingLayout.setCoveredFadeColor(getResources().getColor(R.color.transparent));
                                    finish();
                                }
                            });

                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };

            thread2.start();

        }
    }

    /**
     * Adapter for both layouts; the row style is fixed per activity by type, so each holder sets
     * up its views once at creation and binding only fills data and listeners.
     */
    public class CleanerAdapter extends RecyclerView.Adapter<CleanerAdapter.StylesItemRowHolder>
    {
        private List<DataArrayUtils> itemsList;
        private Context mContext;

        /**
         * Both call sites pass list_custom_data, which onBindViewHolder and getItemCount read
         * directly instead of itemsList.
         */
        public CleanerAdapter(Context context, List<DataArrayUtils> itemsList)
        {
            this.itemsList = itemsList;
            this.mContext = context;
        }

        /**
         * Inflates common_list_item for every position; the holder constructor decides which part
         * of it is visible.
         */
        @Override
        public StylesItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            View v = LayoutInflater.from(mContext).inflate(R.layout.common_list_item, viewGroup, false);
            return new StylesItemRowHolder(v);
        }

        /**
         * Rows get name, size and check icon and toggle on tap; grid cells load the image and
         * either open the file or toggle selection depending on delete mode, and a long press
         * turns delete mode on.
         */
        @Override
        public void onBindViewHolder(final StylesItemRowHolder holder, final int i)
        {
            final DataArrayUtils commonListUtils = list_custom_data.get(i);
            if(type.equalsIgnoreCase("audios") || type.equalsIgnoreCase("notes") || type.equalsIgnoreCase("documents") || type.equalsIgnoreCase("database"))
            {
                // The name is set only when the path is non-empty and the file still exists;
                // otherwise the text view keeps whatever it showed before.
                if(!commonListUtils.getFilePath().equalsIgnoreCase(""))
                {
                    File imgFile = new File(commonListUtils.getFilePath());
                    if(imgFile.exists())
                    {
                        holder.getBindings().tvTile.setText(""+imgFile.getName());
                    }
                }
                // Falls back to "0 KB" when the stored size is null, blank or the literal text
                // "null".
                if(commonListUtils.getFileSize()!=null && commonListUtils.getFileSize().trim().length()>0 && !commonListUtils.getFileSize().equalsIgnoreCase("null"))
                {
                    holder.getBindings().tvSize.setText(""+commonListUtils.getFileSize());
                }
                else {
                    holder.getBindings().tvSize.setText("0 KB");
                }
                if(commonListUtils.isChecked())
                {
                    holder.getBindings().imSelectFiles.setImageResource(R.drawable.ic_checked_files);
                }
                else
                {
                    holder.getBindings().imSelectFiles.setImageResource(R.drawable.ic_uncheck_new);
                }
                // The listener captures the bound position i and redraws only that row after
                // flipping its flag.
                holder.getBindings().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        if(list_custom_data.get(i).isChecked())
                        {
                            list_custom_data.get(i).setChecked(false);
                        }
                        else
                        {
                            list_custom_data.get(i).setChecked(true);
                        }
                        notifyItemChanged(i);
                    }
                });
            }
            else
            {
                // Glide loads the file path into imMain, showing the gradient drawable until the
                // image is ready.
                Glide.with(DirectoryList.this).load(commonListUtils.getFilePath()).placeholder(R.drawable.gradient).into(holder.getBindings().imMain);
                // In delete mode the overlay and selection mark show and the play icon hides;
                // outside it the play icon shows only for videos while the overlay and mark hide.
                if(is_in_delete_mode)
                {
                    holder.getBindings().imMain2.setVisibility(View.VISIBLE);
                    holder.getBindings().rlRemove.setVisibility(View.VISIBLE);
                    holder.getBindings().imPlay.setVisibility(View.GONE);
                    if(commonListUtils.isChecked())
                    {
                        holder.getBindings().imRemove.setImageResource(R.drawable.ic_checked_new);
                    }
                    else
                    {
                        holder.getBindings().imRemove.setImageResource(R.drawable.ic_uncheck_new);
                    }
                }
                else
                {
                    if(type.equalsIgnoreCase("videos"))
                    {
                        holder.getBindings().imPlay.setVisibility(View.VISIBLE);
                    }
                    holder.getBindings().imMain2.setVisibility(View.GONE);
                    holder.getBindings().rlRemove.setVisibility(View.GONE);
                }
                holder.getBindings().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        if(is_in_delete_mode)
                        {
                            if(list_custom_data.get(i).isChecked())
                            {
                                list_custom_data.get(i).setChecked(false);
                            }
                            else
                            {
                                list_custom_data.get(i).setChecked(true);
                            }
                            notifyItemChanged(i);
                        }
                        else
                        {
                            // Outside delete mode a tap opens the file through OpenFile; an IO
                            // error or no matching app shows the no_app_to_open toast instead.
                            try {
                                OpenFile.openFile(DirectoryList.this, new File(list_custom_data.get(i).getFilePath()));
                            } catch (IOException | ActivityNotFoundException e) {
                                e.printStackTrace();
                                Toast.makeText(DirectoryList.this, getResources().getString(R.string.no_app_to_open), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // A long press enters delete mode once: it shows select-all and delete, swaps the
                // close button for the left label and redraws every cell with selection marks;
                // while already in delete mode it returns false, leaving the press unconsumed.
                holder.getBindings().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v)
                    {
                        if(!is_in_delete_mode)
                        {
                            is_in_delete_mode = true;
                            directoryListBinding.topBar.rlRight.setVisibility(View.VISIBLE);
                            directoryListBinding.fabDelete.setVisibility(View.VISIBLE);
                            directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);
                            directoryListBinding.topBar.tvEditLeft.setVisibility(View.VISIBLE);
                            directoryListBinding.topBar.rlClose.setVisibility(View.GONE);
                            notifyDataSetChanged();
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount()
        {
            // Returns 0 if the static list is null, otherwise its current size.
            return (null != list_custom_data ? list_custom_data.size() : 0);
        }

        /**
         * Holds the item binding and, once per created view, shows either the file-row section or
         * the media section for the current type.
         */
        public class StylesItemRowHolder extends RecyclerView.ViewHolder
        {
            private CommonListItemBinding deleteMediaListItemBinding;

            public StylesItemRowHolder(View v)
            {
                super(v);
                deleteMediaListItemBinding = DataBindingUtil.bind(v);
                // The four row types differ only in tint colour and icon; each hides rlMain and
                // shows rlFiles with its divider.
                if(type.equalsIgnoreCase("audios"))
                {
                    deleteMediaListItemBinding.imSelectFiles.setColorFilter(Color.parseColor("#3bbcb0"));
                    deleteMediaListItemBinding.imImage.setColorFilter(Color.parseColor("#3bbcb0"));
                    deleteMediaListItemBinding.imImage.setImageResource(R.drawable.ic_audio);
                    deleteMediaListItemBinding.rlMain.setVisibility(View.GONE);
                    deleteMediaListItemBinding.rlFiles.setVisibility(View.VISIBLE);
                    deleteMediaListItemBinding.viewFiles.setVisibility(View.VISIBLE);
                }
                else if(type.equalsIgnoreCase("notes"))
                {
                    deleteMediaListItemBinding.imSelectFiles.setColorFilter(Color.parseColor("#7460ff"));
                    deleteMediaListItemBinding.imImage.setColorFilter(Color.parseColor("#7460ff"));
                    deleteMediaListItemBinding.imImage.setImageResource(R.drawable.ic_notes);
                    deleteMediaListItemBinding.rlMain.setVisibility(View.GONE);
                    deleteMediaListItemBinding.rlFiles.setVisibility(View.VISIBLE);
                    deleteMediaListItemBinding.viewFiles.setVisibility(View.VISIBLE);
                }
                else if(type.equalsIgnoreCase("documents"))
                {
                    deleteMediaListItemBinding.imSelectFiles.setColorFilter(Color.parseColor("#118ff4"));
                    deleteMediaListItemBinding.imImage.setColorFilter(Color.parseColor("#118ff4"));
                    deleteMediaListItemBinding.imImage.setImageResource(R.drawable.ic_documents);
                    deleteMediaListItemBinding.rlMain.setVisibility(View.GONE);
                    deleteMediaListItemBinding.rlFiles.setVisibility(View.VISIBLE);
                    deleteMediaListItemBinding.viewFiles.setVisibility(View.VISIBLE);
                }
                else if(type.equalsIgnoreCase("database"))
                {
                    deleteMediaListItemBinding.imSelectFiles.setColorFilter(Color.parseColor("#38c930"));
                    deleteMediaListItemBinding.imImage.setColorFilter(Color.parseColor("#38c930"));
                    deleteMediaListItemBinding.imImage.setImageResource(R.drawable.ic_database);
                    deleteMediaListItemBinding.rlMain.setVisibility(View.GONE);
                    deleteMediaListItemBinding.rlFiles.setVisibility(View.VISIBLE);
                    deleteMediaListItemBinding.viewFiles.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Media types show rlMain; imMain and imMain2 receive the same LayoutParams
                    // object with the computed height, and the selection mark is made square with
                    // equal margins on every side.
                    deleteMediaListItemBinding.rlMain.setVisibility(View.VISIBLE);
                    deleteMediaListItemBinding.rlFiles.setVisibility(View.GONE);
                    deleteMediaListItemBinding.viewFiles.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams im_params = (RelativeLayout.LayoutParams) deleteMediaListItemBinding.imMain.getLayoutParams();
                    im_params.height = list_im_height;
                    deleteMediaListItemBinding.imMain.setLayoutParams(im_params);
                    deleteMediaListItemBinding.imMain2.setLayoutParams(im_params);

                    RelativeLayout.LayoutParams im_remove_params = (RelativeLayout.LayoutParams) deleteMediaListItemBinding.imRemove.getLayoutParams();
                    im_remove_params.height = im_remove_height;
                    im_remove_params.width = im_remove_height;
                    im_remove_params.setMargins(im_remove_margin,im_remove_margin,im_remove_margin,im_remove_margin);
                    deleteMediaListItemBinding.imRemove.setLayoutParams(im_remove_params);
                }
            }

            public CommonListItemBinding getBindings()
            {
                return deleteMediaListItemBinding;
            }
        }
    }

    /**
     * Scans for the first checked item and stops there; only when one exists is the confirmation
     * dialog shown, so an empty selection does nothing.
     */
    private void prepareToDeleteFiles()
    {
        boolean is_stleast_one_selected = false;
        for (int i = 0; i < list_custom_data.size(); i++)
        {
            if (list_custom_data.get(i).isChecked())
            {
                is_stleast_one_selected = true;
                break;
            }
        }
        if(is_stleast_one_selected)
        {
            confirmToDelete();
        }
    }
    /**
     * Called from DeleteFilees.doInBackground. Deletes the file of each checked item and records
     * the index of each unchecked one, then rebuilds the list from a copy taken before the loop.
     * With four items where positions 1 and 3 are checked, both files are deleted, the kept
     * indices are 0 and 2, and the list becomes the copy's items 0 and 2.
     */
    private void deleteFiles()
    {
        List<String > list_custom_data_dummy = new ArrayList<>();
        List<DataArrayUtils> list_custom_data_dummy2 = new ArrayList<>();
        // The copy is needed because list_custom_data is cleared before it is refilled; the kept
        // indices point into this copy.
        list_custom_data_dummy2.addAll(list_custom_data);
        for (int counter = 0; counter < list_custom_data.size(); counter++)
        {
            Log.e("TAGGGG", "pos " + counter + " status" + list_custom_data.get(counter).isChecked());
            if (list_custom_data.get(counter).isChecked())
            {
                Log.e("TAGGGG", "Delete File= before");
                File imgFile = new File(list_custom_data.get(counter).getFilePath());
                // The result of delete is only logged; a checked item leaves the list whether or
                // not its file was removed.
                Log.e("TAGGGG", "Delete File=" + imgFile.delete());
            }
            else {
                // Indices are kept as strings and parsed back with Integer.parseInt during the
                // rebuild.
                list_custom_data_dummy.add(""+counter );
            }
        }
        // the adapter reads this list on the UI thread: change it and tell the adapter there
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                list_custom_data.clear();
                for(int i=0;i<list_custom_data_dummy.size();i++)
                {
                    list_custom_data.add(list_custom_data_dummy2.get(Integer.parseInt(list_custom_data_dummy.get(i))));
                }
                commonListAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * YES starts a DeleteFilees task; NO only cancels the dialog, leaving every check as it was.
     */
    private void confirmToDelete() {
        // Showing Alert Message
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(DirectoryList.this);
        alertDialog.setTitle("Confirm Delete...");
        alertDialog.setMessage("Are you sure you want delete ?");
        alertDialog.setPositiveButton("YES",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                new DeleteFilees().execute();
            }
        });
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * Clears the backdrop and collapses the panel, then after a 500 ms delay on a separate thread
     * sets RESULT_OK and finishes on the UI thread; the null checks and catch keep layout problems
     * from stopping the exit.
     */
    private void sucessBackNavigation() {
        try {
            if (directoryListBinding != null) {
                if (directoryListBinding.mainLayout != null) {
                    directoryListBinding.mainLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                if (directoryListBinding.slidingLayout != null) {
                    directoryListBinding.slidingLayout.setCoveredFadeColor(getResources().getColor(R.color.transparent));
                    directoryListBinding.slidingLayout.setPanelHeight(0);
                }
            }
        }catch (Exception e)
        { e.printStackTrace();}

        Thread thread2 = new Thread() {
            public void run() {
                try {
                    synchronized (this) {
                        wait(500);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK);
                                finish();
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        thread2.start();
    }

    /**
     * Runs deleteFiles off the UI thread behind a progress dialog, then resets selection state or
     * closes the screen depending on what is left.
     */
    private class DeleteFilees extends AsyncTask<Void,Void,Void>
    {
        ProgressDialog pd;
        @Override
        protected void onPreExecute()
        {
            // Created fresh for each run and dismissed in onPostExecute.
            pd= new ProgressDialog(DirectoryList.this);
            pd.setMessage(getString(R.string.please_wait_lable));
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            deleteFiles();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            // The size check reads the list as rebuilt by the Runnable deleteFiles posted, which
            // was queued on the UI thread before this callback.
            pd.dismiss();
            // With items left, delete mode ends, is_refresh records that a later back press must
            // report RESULT_OK, checks are cleared and rows redrawn; grid types also hide
            // select-all and delete again. With nothing left the screen exits at once with
            // RESULT_OK.
            if(list_custom_data.size()>0) {
                is_refresh = true;
                is_in_delete_mode = false;
                directoryListBinding.topBar.tvEditLeft.setVisibility(View.GONE);
                directoryListBinding.topBar.rlClose.setVisibility(View.VISIBLE);
                directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);
                is_all_selected = false;
                if(!type.equalsIgnoreCase("audios") && !type.equalsIgnoreCase("notes") && !type.equalsIgnoreCase("documents") && !type.equalsIgnoreCase("database")) {
                    directoryListBinding.topBar.rlRight.setVisibility(View.GONE);
                    directoryListBinding.fabDelete.setVisibility(View.GONE);
                }
                for (int i=0;i<list_custom_data.size();i++)
                {
                    list_custom_data.get(i).setChecked(false);
                }
                if(commonListAdapter!=null)
                    commonListAdapter.notifyDataSetChanged();
                else {
                    commonListAdapter = new CleanerAdapter(DirectoryList.this, list_custom_data);
                    directoryListBinding.comonRecycleerView.setAdapter(commonListAdapter);
                }
            }
            else
            {
                sucessBackNavigation();
            }
        }
    }

    //				method to adjus the layouts according too device
    private void layoutAdjustment() {

        // The first panel height is a share of the screen height taken through
        // AppUtils.calculation, using the Lollipop constant when the translucent status bar is on;
        // the global layout listener below replaces it once the real height is known.
        int main_height = (int) AppUtils.calculation(ApplicationConstants.poup_height_1, AppUtils.getScreenHeight( DirectoryList.this));
        if (is_lolipop_above()) {
            main_height = (int) AppUtils.calculation(ApplicationConstants.poup_height_1_lolipop, AppUtils.getScreenHeight( DirectoryList.this));
        }
        normal_margin = ApplicationConstants.margin_measure;
        selected_margiin = ApplicationConstants.margin_measure * 4;
        icon_size = ApplicationConstants.margin_measure * 4;
        directoryListBinding.slidingLayout.setPanelHeight(main_height);
        LinearLayout.LayoutParams ll_main_params = (LinearLayout.LayoutParams) directoryListBinding.rlBottomSheetMain.getLayoutParams();
        ll_main_params.height = main_height;
        // The bottom sheet is inset by three times margin_measure on each side, for example 15
        // when margin_measure is 5.
        ll_main_params.setMargins(ApplicationConstants.margin_measure * 3, 0, ApplicationConstants.margin_measure*3, 0);
        directoryListBinding.rlBottomSheetMain.setLayoutParams(ll_main_params);

        // The backdrop behind the panel is black at 40% opacity; onBackPressed and
        // sucessBackNavigation switch it to transparent before finishing.
        directoryListBinding.mainLayout.setBackgroundColor(getResources().getColor(R.color.black));
        directoryListBinding.mainLayout.setAlpha(0.4f);

        int im_close = (int) AppUtils.calculation(4.50f, AppUtils.getScreenWidth( DirectoryList.this));
        int im_close_top = (int) AppUtils.calculation(2.61f, AppUtils.getScreenHeight( DirectoryList.this));
        int im_edt_left_padding = (int) AppUtils.calculation(5.55f, AppUtils.getScreenWidth( DirectoryList.this));

        RelativeLayout.LayoutParams rl_close_params = (RelativeLayout.LayoutParams) directoryListBinding.topBar.imClose.getLayoutParams();
        rl_close_params.height = im_close;
        rl_close_params.width = im_close;
        // The close icon is a square of side im_close, with a right margin of half the left
        // padding.
        rl_close_params.setMargins(im_edt_left_padding,im_close_top,im_edt_left_padding/2,im_close_top);
        directoryListBinding.topBar.imClose.setLayoutParams(rl_close_params);

        RelativeLayout.LayoutParams rl_right_params = (RelativeLayout.LayoutParams) directoryListBinding.topBar.imRight.getLayoutParams();
        // The select-all checkbox is one and a half times the close icon; im_close 40 gives 40/2 +
        // 40 = 60, and an odd 41 gives 20 + 41 = 61 through integer division.
        rl_right_params.height = (im_close/2)+im_close;
        rl_right_params.width = (im_close/2)+im_close;
        rl_right_params.setMargins(im_edt_left_padding,im_close_top,im_edt_left_padding/2,im_close_top);
        directoryListBinding.topBar.imRight.setLayoutParams(rl_right_params);
        directoryListBinding.topBar.imRight.setImageResource(R.drawable.ic_checkbox_uncheck);


        RelativeLayout.LayoutParams rl_recycler_params = (RelativeLayout.LayoutParams) directoryListBinding.comonRecycleerView.getLayoutParams();
        // The list is inset by the same left padding on both sides.
        rl_recycler_params.setMargins(im_edt_left_padding,0,im_edt_left_padding,0);
        directoryListBinding.comonRecycleerView.setLayoutParams(rl_recycler_params);


        // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN), which is why both
        // checks guard it; on older versions the screen-based height stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            directoryListBinding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout()
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    {
                        // Removing the listener first makes this resize run once, on the first
                        // layout pass.
                        directoryListBinding.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // size the bottom sheet to 93% of the measured layout height
                        int h = directoryListBinding.mainLayout.getHeight();
                        int main_height = (int) AppUtils.calculation(93, h);
                        directoryListBinding.slidingLayout.setPanelHeight(main_height);

                        LinearLayout.LayoutParams ll_main_params = (LinearLayout.LayoutParams) directoryListBinding.rlBottomSheetMain.getLayoutParams();
                        ll_main_params.height = main_height;
                        directoryListBinding.rlBottomSheetMain.setLayoutParams(ll_main_params);
                    }
                }
            });
        }
    }

    /**
     * True on API 21 (Lollipop) and later; it chooses the popup theme, the window flags and the
     * panel height constant.
     */
    public static boolean is_lolipop_above() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        } else {
            return false;
        }
    }
}
