/*
 * Main screen of a storage cleaner: it scans nine fixed folders under
 * ApplicationConstants.base_path in a background task, sums their file counts and byte sizes, and
 * shows the grand total plus a size for each category. Each folder scan fills one of the public
 * static file lists. A category card opens DirectoryList with a type string, and when that screen
 * returns RESULT_OK every list is cleared and the scan runs again. A scan starts only once the
 * storage permission check passes, from onCreate, onResume, an activity result or the permission
 * callback. The activity also loads an interstitial and a banner ad and wires drawer entries for
 * rating, sharing, support mail and a store search.
 */
package com.selveria.cleanerforwhatsapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selveria.cleanerforwhatsapp.appUtils.AppUtils;
import com.selveria.cleanerforwhatsapp.appUtils.ApplicationConstants;
import com.selveria.cleanerforwhatsapp.appUtils.DisplaySizes;
import com.selveria.cleanerforwhatsapp.appUtils.ImportAllFilesDirectory;
import com.selveria.cleanerforwhatsapp.databinding.MainActivityBinding;
import com.selveria.cleanerforwhatsapp.model.DataArrayUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides the per-card anonymous listeners, the activity itself is the click listener for the four
 * drawer entries, and onClick tells them apart by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /*<----------------For Main Activity---------------->*/
    public static List<File> list_audio = new ArrayList<>();
    /**
     * Like list_audio above, each list holds the files of one scanned folder. The matching get*
     * method replaces the list object with a fresh result, and onResume and onActivityResult clear
     * every list before a rescan. Because the lists are public static, they outlive this activity
     * instance and any class can reach them.
     */
    public static List<File> list_backups = new ArrayList<>();
    public static List<File> list_databases = new ArrayList<>();
    public static List<File> list_documents = new ArrayList<>();
    public static List<File> list_images = new ArrayList<>();
    public static List<File> list_notes = new ArrayList<>();
    public static List<File> list_profiles = new ArrayList<>();
    public static List<File> list_video = new ArrayList<>();
    public static List<File> list_wallpapers = new ArrayList<>();
    /**
     * Path-plus-checked-flag entries. getAllCustomFiles builds them from list_video, and
     * callDeleteFile deletes the checked ones.
     */
    public static List<DataArrayUtils> list_custom = new ArrayList<>();
    String TAG = "CleanerApp";
    /**
     * Startup dialog that cannot be cancelled. Only the interstitial's load result or an exception
     * while setting up the interstitial closes it.
     */
    ProgressDialog pd2;
    TextView tv_main;
    private final String[] okFileExtensions = new String[]{"jpg", "png", "gif", "jpeg"};
    /**
     * Running totals for all folders. Each doInBackground resets them, and every get* scan adds to
     * them. They are written on the worker thread and read in onPostExecute, which AsyncTask runs
     * only after doInBackground has returned.
     */
    int totalFiles = 0;
    private MainActivityBinding binding;
    /**
     * Set true at the end of onCreate, so the first onResume after creation takes the reload
     * branch and resets it. Later resumes then skip that branch.
     */
    private boolean is_launched = false;
    long totalSizes = 0;
    /**
     * Readable size text for each category. The matching get* method sets it on the worker thread,
     * and onPostExecute copies it into the size views. A field that no scan sets keeps its
     * previous value, starting from the empty string.
     */
    private String str_profile = "";
    private String str_images = "";
    private String str_vedios = "";
    private String str_audios = "";
    private String str_docs = "";
    private String str_notes = "";
    private String str_database = "";
    private String str_wallpapers = "";
    private String str_documents = "";
    int final_size = 0;
    private AdView adView1;

    private AdRequest adRequest1;
    private InterstitialAd miInterstitialAd;
    private AdRequest adRequest2;

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate, all shared lists are emptied before a new load. A
        // category screen never sees leftovers from a previous scan while the new one runs.
        if (is_launched) {
            is_launched = false;
            list_images.clear();
            list_custom.clear();
            list_video.clear();
            list_audio.clear();
            list_backups.clear();
            list_databases.clear();
            list_documents.clear();
            list_notes.clear();
            list_profiles.clear();
            list_wallpapers.clear();
            // If the permission is missing, this call also fires the permission request. The scan
            // then starts later from onRequestPermissionsResult, not here.
            if (isStoragePermissionGranted()) {
                new LoadCleanerData().execute();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is inspected, and the request code is not checked. Any grant of
        // the first requested permission triggers a scan, and a denial or an empty result does
        // nothing.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
            refrehFiles();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.getScreenHeight(this);
        AppUtils.getScreenWidth(this);


        // On API 21 and above the popup theme is applied before setContentView, because a theme
        // set after the content view is inflated would not style it. setStatusBarColor also exists
        // only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.AppTheme_POPUPS_HELP);
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            getWindow().setStatusBarColor(getResources().getColor(R.color.sttau_ba));

        } else {
            setTheme(R.style.AppTheme);
        }
        // The data-binding object gives typed access to the included slider and main layouts that
        // every later step uses.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);

        //loading dialog
        pd2 = new ProgressDialog(this);
        pd2.setMessage(getString(R.string.please_wait_lable));
        pd2.setCancelable(false);
        // The dialog is shown before the interstitial starts loading, so the user waits on it
        // until the ad either loads or fails.
        pd2.show();

        // Ads
        try {
            // Interstitial setup sits in a try block so that a failure here still closes pd2 and
            // lets the screen continue.
            miInterstitialAd = new InterstitialAd(MainActivity.this);
            miInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adRequest2 = new AdRequest.Builder()
                    .build();
            miInterstitialAd.loadAd(adRequest2);
            miInterstitialAd.setAdListener(new AdListener() {
                // The ad is shown as soon as it finishes loading, and only then is the startup
                // dialog dismissed. How long the dialog stays up therefore depends on the ad
                // network's response time.
                public void onAdLoaded() {
                    miInterstitialAd.show();
                    // Null and isShowing checks keep a second dismissal harmless if the dialog was
                    // already closed.
                    if (pd2 != null && pd2.isShowing()) {
                        pd2.dismiss();
                    }
                }

                public void onAdLeftApplication() {
                }

                public void onAdOpened() {
                }

                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (pd2 != null && pd2.isShowing()) {
                        pd2.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            // Setup threw before any listener could run, so the dialog is closed here instead.
            if (pd2 != null && pd2.isShowing()) {
                pd2.dismiss();
            }
            e.printStackTrace();
        }

        // The banner is built in code and attached to the layout only once it has loaded, so the
        // ad container stays empty until then.
        adView1 = new AdView(this);
        adView1.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView1.setAdSize(AdSize.BANNER);

        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clearing the container first keeps it to one child. Adding a view that already
                // has a parent throws IllegalStateException, so if onAdLoaded fires again, the
                // earlier removal prevents a crash.
                binding.mainLayout.adsLayout2.removeAllViews();
                binding.mainLayout.adsLayout2.addView(adView1);
            }
        });

        adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);

        tv_main = (TextView) findViewById(R.id.main_tv);
        // Set after all setup so the first onResume, which follows onCreate, sees it true.
        is_launched = true;
        // Glide loads the cover drawable into the drawer header image asynchronously.
        Glide.with(this).load(R.drawable.cleaner_banner).into(binding.sliderLayout.imCoverSlider);
        adjustLayout();
        // Starts the first scan, or a permission request if storage access is not yet granted.
        refrehFiles();
    }

    private void adjustLayout() {
        // These four drawer views route to this activity's onClick and are dispatched by id.
        binding.sliderLayout.linearMore.setOnClickListener(this);
        binding.sliderLayout.linearRefer.setOnClickListener(this);
        binding.sliderLayout.linearRate.setOnClickListener(this);
        binding.sliderLayout.linearSupport.setOnClickListener(this);


        // Every category card follows the same pattern. It passes a type key and its trimmed
        // on-screen title to DirectoryList and starts it with request code 9. onActivityResult
        // ignores that code and looks only at RESULT_OK.
        binding.mainLayout.cardViewImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "images");
                i.putExtra("titile", "" + binding.mainLayout.tvImageTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "profile");
                i.putExtra("titile", "" + binding.mainLayout.tvProfileTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewVedios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "videos");
                i.putExtra("titile", "" + binding.mainLayout.tvVediosTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "audios");
                i.putExtra("titile", "" + binding.mainLayout.tvAudioTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewWallpapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "wallpapers");
                i.putExtra("titile", "" + binding.mainLayout.tvWallpapersTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "notes");
                i.putExtra("titile", "" + binding.mainLayout.tvNotesTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "database");
                i.putExtra("titile", "" + binding.mainLayout.tvDatabaseTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });
        binding.mainLayout.cardViewDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, DirectoryList.class);
                i.putExtra("type", "documents");
                i.putExtra("titile", "" + binding.mainLayout.tvDocumentsTitle.getText().toString().trim());
                startActivityForResult(i, 9);
                overridePendingTransition(R.anim.abc_slide_in_bottom, 0);
            }
        });

        /*Drawer Open click*/
        binding.mainLayout.rlMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the left drawer: an open drawer is closed, and any other state opens it.
                if (binding != null && binding.drawerLayoutSlide != null) {
                    if (binding.drawerLayoutSlide.isDrawerOpen(Gravity.LEFT)) {
                        binding.drawerLayoutSlide.closeDrawer(Gravity.LEFT);
                    } else {
                        binding.drawerLayoutSlide.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        // When DirectoryList.is_lolipop_above() returns false, all eight category cards get zero
        // margins. Each card's params are read, changed and set back, and setting them back is
        // what makes the layout apply the change.
        if (!DirectoryList.is_lolipop_above()) {
            // The cast assumes each card sits directly in a LinearLayout. Any other parent would
            // make it throw ClassCastException.
            LinearLayout.LayoutParams ll_profile_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewProfile.getLayoutParams();
            ll_profile_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewProfile.setLayoutParams(ll_profile_params);

            LinearLayout.LayoutParams ll_images_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewImages.getLayoutParams();
            ll_images_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewImages.setLayoutParams(ll_images_params);

            LinearLayout.LayoutParams ll_videos_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewVedios.getLayoutParams();
            ll_videos_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewVedios.setLayoutParams(ll_videos_params);

            LinearLayout.LayoutParams ll_audios_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewAudio.getLayoutParams();
            ll_audios_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewAudio.setLayoutParams(ll_audios_params);

            LinearLayout.LayoutParams ll_wallpapers_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewWallpapers.getLayoutParams();
            ll_wallpapers_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewWallpapers.setLayoutParams(ll_wallpapers_params);

            LinearLayout.LayoutParams ll_notes_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewNotes.getLayoutParams();
            ll_notes_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewNotes.setLayoutParams(ll_notes_params);

            LinearLayout.LayoutParams ll_database_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewDatabase.getLayoutParams();
            ll_database_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewDatabase.setLayoutParams(ll_database_params);

            LinearLayout.LayoutParams ll_documents_params = (LinearLayout.LayoutParams) binding.mainLayout.cardViewDocuments.getLayoutParams();
            ll_documents_params.setMargins(0, 0, 0, 0);
            binding.mainLayout.cardViewDocuments.setLayoutParams(ll_documents_params);

        }

    }

    /*<-------------------Refresh All Files List------------------->*/
    private void refrehFiles() {

        // Every reload path goes through the permission check, so no scan runs without storage
        // access.
        if (isStoragePermissionGranted()) {
            new LoadCleanerData().execute();
        }
    }

    /*<--------------Profile Images Pictures----------------->*/
    public void getProfile() {
        // Scans one folder in two passes. The AppUtils pass yields the count and byte size added
        // to the running totals, and the ImportAllFilesDirectory pass yields the file list
        // published to the static field.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WhatsApp Profile Photos");
        // The AppUtils calls are static. Clearing, scanning and then reading the totals in that
        // order keeps the count and size read afterwards tied to this folder's scan.
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        // Example: if the previous folders gave 10 files and this one gives 4, totalFiles becomes
        // 14. totalSizes grows the same way in bytes.
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        // Only this folder's size is formatted here. The grand total is formatted later in
        // onPostExecute.
        str_profile = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        // A fresh instance is created, and its file list is cleared before the scan so the list
        // holds only this folder's files.
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_profiles = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------WhatsApp Images----------------->*/
    public void getImages() {
        // Same two-pass scan as getProfile, applied to the images folder, feeding list_images and
        // str_images.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WhatsApp Images");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_images = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_images = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------WhatsApp Wallpapers----------------->*/
    private void getWallpapers() {
        // Same two-pass scan, applied to the wallpaper folder, feeding list_wallpapers and
        // str_wallpapers.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WallPaper");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_wallpapers = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_wallpapers = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------Permission for Storage----------------->*/
    @SuppressLint("WrongConstant")
    public boolean isStoragePermissionGranted() {
        // Runtime permission checks apply from API 23. Older versions grant the permission at
        // install time, so the method returns true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission is granted");
                return true;
            } else {

                Log.v(TAG, "Permission is revoked");
                // The request is asynchronous, so this returns false right away. The answer
                // arrives in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG, "Permission is granted");
            return true;
        }
    }

    /*<--------------Audios----------------->*/
    private void getAudio() {
        // Same two-pass scan, applied to the audio folder, feeding list_audio and str_audios.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WhatsApp Audio");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_audios = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_audio = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------Vedios Video Files----------------->*/
    private void getVideo() {
        // Same two-pass scan, applied to the video folder, feeding list_video and str_vedios.
        // getAllCustomFiles later builds its entries from list_video.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WhatsApp Video");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_vedios = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_video = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------Documents----------------->*/
    private void getDocuments() {
        // Same two-pass scan, applied to the documents folder, feeding list_documents and
        // str_documents.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WhatsApp Documents");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_documents = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_documents = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------Notes----------------->*/
    private void getNotes() {
        // Same two-pass scan, applied to the voice-notes folder, feeding list_notes and str_notes.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Media/WhatsApp Voice Notes");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_notes = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_notes = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------for database Backups----------------->*/
    private void getBackups() {
        // Scans the Backups folder directly under the base path. It adds to the running totals and
        // fills list_backups, but it sets no per-category size string, and onPostExecute fills no
        // backups size view.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Backups");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_backups = importAllFilesDirectory.getAllFiles();
    }

    /*<--------------Database----------------->*/
    private void getDatabases() {
        // Scans the Databases folder directly under the base path, feeding list_databases and
        // str_database.
        String rootPath = ApplicationConstants.base_path;
        File root = new File(rootPath + "/Databases");
        AppUtils.clearPrevious();
        AppUtils.displayDirectoryContents(root);
        totalFiles = totalFiles + AppUtils.getTotalFiles();
        totalSizes = totalSizes + AppUtils.getTotalSize();
        tv_main.getText().toString();
        str_database = DisplaySizes.readableFileSize(AppUtils.getTotalSize());
        final ImportAllFilesDirectory importAllFilesDirectory = new ImportAllFilesDirectory();
        importAllFilesDirectory.clearAllFiles();
        importAllFilesDirectory.displayDirectoryContents(root);
        list_databases = importAllFilesDirectory.getAllFiles();

    }


    /*<--------------Calculate total sizes to display----------------->*/
    private void calculateTotalSizes() {
        // Runs on the worker thread, and the Runnable it posts to the UI thread has an empty body.
        // Every displayed total therefore comes from onPostExecute.
        tv_main.getText().toString();
        runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    /*<--------------Collect existing video files as checked entries----------------->*/
    private void getAllCustomFiles() {
        // Rebuilds list_custom from scratch using the current list_video. Each entry starts
        // checked, so callDeleteFile would remove all of them.
        list_custom.clear();
        if (list_video.size() > 0) {
            for (int i = 0; i < list_video.size(); i++) {
                DataArrayUtils dataArrayUtils = new DataArrayUtils();
                // Files deleted since the last scan are skipped, so list_custom can end up shorter
                // than list_video.
                File file = new File(list_video.get(i).getPath());
                if (file.exists()) {
                    dataArrayUtils.setFilePath(list_video.get(i).getPath());
                    dataArrayUtils.setChecked(true);
                    list_custom.add(dataArrayUtils);
                }
            }
        }
    }

    private void callDeleteFile() {
        // Deletes every checked entry's file. With an empty list nothing is deleted, tv_main keeps
        // its text and no rescan starts.
        if (list_custom.size() > 0) {
            for (int i = 0; i < list_custom.size(); i++) {
                String imgPath = list_custom.get(i).getFilePath();
                File imgFile = new File(imgPath);
                if (list_custom.get(i).isChecked()) {
                    // A false result means the file was not deleted. That result is only logged,
                    // and the loop continues with the next entry.
                    boolean deleted = imgFile.delete();
                    Log.e(TAG, "Delete File=" + deleted);
                }
            }
            tv_main.setText("");
            // A rescan after deletion brings the counts, sizes and static lists back in line with
            // the disk.
            refrehFiles();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started screen, whatever its request code, clears every shared list
        // and rescans. The sizes then reflect any files removed on that screen.
        if (resultCode == RESULT_OK) {
            list_images.clear();
            list_custom.clear();
            list_video.clear();
            list_audio.clear();
            list_backups.clear();
            list_databases.clear();
            list_documents.clear();
            list_notes.clear();
            list_profiles.clear();
            list_wallpapers.clear();
            if (isStoragePermissionGranted()) {
                new LoadCleanerData().execute();
            }
        }
    }

    /*Rate us*/
    private void rateUs() {
        // Shows a thank-you toast, then opens this package's store page in whatever app handles
        // the view intent.
        Toast.makeText(this, getResources().getString(R.string.thanks_msg), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + "&h=en"));
        startActivity(intent);

    }

    /*Send Email for Support*/
    private void SendEmail() {
        // Builds a support mail intent through a mailto URI, then lets the user pick a mail app
        // from a chooser.
        Intent send = new Intent(Intent.ACTION_SENDTO);
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String Appversion = pInfo.versionName;
        String androidOS = Build.VERSION.RELEASE;
        // The subject comes from a string resource. The body lists the app name, the device name
        // from getDeviceName, the version name from PackageInfo and the OS release, so support can
        // see the user's setup.
        String uriText = "mailto:" + Uri.encode("support@cleaner.example") + "?subject=" + getResources().getString(R.string.email_subject) + "&body=" + "\n\n\nApp name : " + getResources().getString(R.string.app_name) + "\nMobile model : " + getDeviceName() + "\nApp version : " + Appversion + "\nAndroid version : " + androidOS;
        Uri uri = Uri.parse(uriText);
        send.setData(uri);
        startActivity(Intent.createChooser(send, "Send mail..."));
    }

    /*Refer Friends*/
    private void referFriends() {
        // Shares a plain-text store link for this package through the system share flow, with the
        // app name as the title extra.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName() + "&h=en");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /*more apps*/
    private void moreApps() {
        Intent more = new Intent(Intent.ACTION_VIEW);
        // Opens a market search for the publisher name held in the dev_name string resource.
        more.setData(Uri.parse("market://search?q=pub:" + getResources().getString(R.string.dev_name)));
        startActivity(more);
    }

    /**
     * Returns the model alone when it already starts with the manufacturer string, and
     * manufacturer plus model otherwise. Example: maker "maker" and model "P7" give "Maker P7",
     * and model "maker P7" also gives "Maker P7". The startsWith test is case-sensitive. Any
     * exception is printed, and the name falls back to the empty string.
     */
    public static String getDeviceName() {
        String deviceName = "";
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            if (model.startsWith(manufacturer)) {
                deviceName = capitalize(model);
            } else {
                deviceName = capitalize(manufacturer) + " " + model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceName;
    }

    /**
     * Uppercases only the first character. "abc" becomes "Abc", a string already starting with an
     * uppercase letter comes back unchanged, and null or empty input yields "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Override
    public void onClick(View v) {
        // These ids must match the four drawer views wired in adjustLayout. Any other id falls
        // through the switch with no action.
        switch (v.getId()) {
            case R.id.linear_more:
                moreApps();
                break;
            case R.id.linear_rate:
                rateUs();
                break;
            case R.id.linear_refer:
                referFriends();
                break;
            case R.id.linear_support:
                SendEmail();
                break;

        }
    }

    /**
     * Runs the full scan off the UI thread. The progress dialog appears before the scan and is
     * dismissed after it, and the views are filled on the UI thread once the worker is done.
     */
    private class LoadCleanerData extends AsyncTask<Void, Void, Void> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            // A new dialog is created for each run, separate from the startup dialog pd2.
            pd = new ProgressDialog(MainActivity.this);
            pd.setMessage(getString(R.string.please_wait_lable));
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... args) {
            // The totals are reset here because each get* method only adds to them. Without the
            // reset, each rescan would pile its numbers on top of the previous run's.
            totalFiles = 0;
            totalSizes = 0;
            // The scans run one after another in this fixed order. Each one changes the shared
            // AppUtils state, so they must not overlap with one another.
            getProfile();
            getImages();
            getWallpapers();
            getAudio();
            getVideo();
            getDocuments();
            getNotes();
            getBackups();
            getDatabases();
            calculateTotalSizes();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            pd.dismiss();
            // The file count is shown with a "Files: " prefix, for example "Files: 14".
            binding.mainLayout.tvFiles.setText("Files: " + totalFiles);
            // The same byte total feeds two separate DisplaySizes calls, and their results go into
            // two different text views.
            binding.mainLayout.totalSize.setText(DisplaySizes.readableFileSizeOnlySize(totalSizes));
            binding.mainLayout.tvTatalSizeMeasure.setText(DisplaySizes.readableFileSizeOnlyMeaseue(totalSizes));

            // Only eight category views are filled from the size strings. The backups scan adds to
            // the grand total without a view of its own.
            binding.mainLayout.tvProfileSize.setText(str_profile);
            binding.mainLayout.tvImageSize.setText(str_images);
            binding.mainLayout.tvVediosSize.setText(str_vedios);
            binding.mainLayout.tvAudioSize.setText(str_audios);
            binding.mainLayout.tvDatabaseSize.setText(str_database);
            binding.mainLayout.tvDocumentsSize.setText(str_documents);
            binding.mainLayout.tvWallpapersSize.setText(str_wallpapers);
            binding.mainLayout.tvNotesSize.setText(str_notes);
        }
    }
}
