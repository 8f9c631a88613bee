/*
 * Shows the result of a finished quiz round, keeps the best score for each category on the device,
 * lists every category's best, adds the round to the player's total on a Play Games leaderboard,
 * and offers sharing of a screenshot. The intent's total_score, categoryID and title extras drive
 * the flow: onCreate stores the offline best first, then loads the categories from the bundled
 * JSON into the list that the adapter draws. Binding the row of the current category sets
 * leaderBoardId as a side effect, and onConnected later submits to that board, so the submission
 * needs that row to have been bound before the connection callback fires. The sound and purchase
 * flags are read again in each onResume and are used by the click handlers and by onBackPressed.
 */
package com.miviro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.miviro.grade4.R;
import com.miviro.model.HACategory;
import com.miviro.model.HAConstant;
import com.miviro.multiplayer.basegameutil.BaseGameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This activity is provide a list of category Scores
 */
public class HAHighScoreActivity extends Activity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener
 {
    ListView scoreListView;
    /**
     * Holds the same list instance as scoreListCategory, so loadCategoriesFromAssets fills the
     * list and then only has to call notifyDataSetChanged.
     */
    public HighScoreListAdapter adapter;
    private TextView titleTV, scoreTextView;
     /**
      * Set in onCreate from ShareDialog.canShow for link content; postStatusUpdate uses it to
      * choose between the share dialog and a direct ShareApi call.
      */
     boolean canPresentShareDialog;
     ShareDialog shareDialog;
    MediaPlayer mp;
    /**
     * Boxed and null until loadSoundPreference runs in onResume; the click handlers and
     * onBackPressed unbox it, so they depend on onResume having run first.
     */
    Boolean isSoundOn;
    private ImageView facebookIMG;
     Boolean showMoreCategories;
    SharedPreferences moreCategoryPurchasePreference;
     LoginButton loginButton;
     AccessToken accessToken;
     CallbackManager callbackManager;
    /**
     * The screenshot taken by the last tap on the share image; postStatusUpdate attaches whatever
     * bitmap this holds at that moment.
     */
    Bitmap screenShotImage;
    AccessTokenTracker accessTokenTracker;
    Profile profile;
    ProfileTracker profileTracker;
    private static final int RC_UNUSED = 5001;
    HAConstant haConstant;
    AdView mAdView;
     /**
      * Refreshed in each onResume from the "isFbLoginOk" flag, which the login callback sets to
      * true after a successful login.
      */
     boolean isFBLoggedIn=false;
    private static final String TAG = "HAHighScore";
    private static final int RC_SIGN_IN = 9001;
    /**
     * True while a sign-in resolution started by onConnectionFailed is pending; onActivityResult
     * clears it when the RC_SIGN_IN result comes back.
     */
    private boolean mResolvingConnectionFailure = false;
    private boolean mSignInClicked = false;
     String score="0";
    /**
     * The round's score as text from the intent; it is parsed with Integer.parseInt in several
     * places, so a null or non-numeric extra throws NumberFormatException there.
     */
    String newScore;
    /**
     * Boxed and loaded by laodAdsSharedPreference in onResume; both onResume and onBackPressed
     * unbox it.
     */
    Boolean purchased;
    private GoogleApiClient mGoogleApiClient;
    private ImageView twitterIMG;
    /**
     * Not read from the intent: the adapter sets it when it binds the row whose category id
     * matches categoryID.
     */
    String leaderBoardId;
    /**
     * categoryID is compared as an integer from 1 to getNumberOfCategories for the offline key and
     * the leaderboard, but as a case-insensitive string in the adapter.
     */
    String categoryID,title;
    SharedPreferences.Editor scoreEditorOffline;
    /**
     * Holds one int per category under "Quiz_Categories_Offline" followed by the category id; each
     * value is the best single-round score.
     */
    SharedPreferences scorePreferenceOffline;
    /**
     * categoryLength is set by loadCategoriesFromAssets to the number of entries in the JSON
     * "Categories" array.
     */
    int keycount = 0, categoryLength;
    private List<HACategory> scoreListCategory = new ArrayList<HACategory>();
     /**
      * Lets onConnectionFailed try the sign-in resolution only for the first failure seen by this
      * activity instance; later failures are not resolved automatically.
      */
     private boolean mAutoStartSignInFlow = true;
     /**
      * Becomes true only inside the leaderboard load result, not when the request is sent, so a
      * reconnect before that result arrives still sees false.
      */
     private boolean mScoreSubmitted = false;

    /**
     * Registered on loginButton through callbackManager; Facebook login results reach it only
     * because onActivityResult forwards every result to callbackManager.
     */
    FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    loginResult.getAccessToken();
                    profile = Profile.getCurrentProfile();
                    BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_launcher);
                    // Shares screenShotImage, so the picture posted is the last screenshot taken
                    // by the share image's click handler.
                    postStatusUpdate();
                    SharedPreferences facebookPreferences = getSharedPreferences("isFacebookok", MODE_PRIVATE);
                    SharedPreferences.Editor editor = facebookPreferences.edit();
                    editor.putBoolean("isFbLoginOk",true);
                    // commit writes synchronously, so the flag is already stored when
                    // loadSharedFbLoginPreference reads it back in the next onResume.
                    editor.commit();
                }

                @Override
                public void onCancel() {
                   Log.d("Cancle","Cancelled");
                }

                @Override
                public void onError(FacebookException e) {
                    Log.d("Error", String.valueOf(e));
                }
            };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // requestWindowFeature has to run before setContentView, or the framework throws an
       // AndroidRuntimeException.
       requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The SDK is initialised before the CallbackManager, the login button and the ShareDialog
        // are used below, since they rely on it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // One manager serves both the login button and the share dialog; onActivityResult feeds it
        // every result.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.activity_highscore);

        // Create the Google API Client with access to Games
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();

        //get instance from HAConstant class
        haConstant = (HAConstant) getApplicationContext();
        //initialize sharedpreference for offline score.
        scorePreferenceOffline = getSharedPreferences("score_offline", MODE_PRIVATE);
        // Editor.
        scoreEditorOffline = scorePreferenceOffline.edit();
      //initiating mediaplayer
        mp = MediaPlayer.create(getApplicationContext(), R.raw.tap);
        final Intent scoreIntent = getIntent();
      //get extras from intent.
        newScore = scoreIntent.getStringExtra("total_score");
        categoryID = scoreIntent.getStringExtra("categoryID");
        title=scoreIntent.getStringExtra("title");

        // Runs before the list loads, so the adapter's rows already show this round if it beat the
        // stored best.
        putOfflinePointsSharedPreference();

        scoreListView = findViewById(R.id.highscore_list);
        // The adapter must exist before loadCategoriesFromAssets runs, because that method ends by
        // calling adapter.notifyDataSetChanged.
        adapter = new HighScoreListAdapter(this, scoreListCategory);
        showMoreCategories = laodCategorySharedPreference();

        scoreListView.setAdapter(adapter);

        // Must be assigned before loadCategoriesFromAssets, which reads per-category purchase
        // flags from it when only free categories are shown.
        moreCategoryPurchasePreference=getSharedPreferences("purchasingCat",0);
      loadCategoriesFromAssets();

        loadOfflinePointsSharedPreference();

        Typeface text_face_thin = Typeface.createFromAsset(getAssets(),"fonts/HelveticaNeue Thin.ttf");

        Typeface.createFromAsset(getAssets(),"fonts/HelveticaNeue Light.ttf");

        final RelativeLayout highScoreBackgroundLayout = findViewById(R.id.highscore_background_layout);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // getColor must return a form such as "#RRGGBB".
        highScoreBackgroundLayout.setBackgroundColor(Color.parseColor(haConstant.getColor()));
        /*get Current version of mobile*/
        // Only adjust the status bar on Lollipop or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Colored status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(haConstant.getColor()));
        }

        scoreTextView = findViewById(R.id.score_text);
        titleTV=findViewById(R.id.title_texthighscore);
        titleTV.setText(title);

        titleTV.setTypeface(text_face_thin);
        // A missing total_score extra makes this read "You scored null", since string
        // concatenation turns null into the text "null".
        scoreTextView.setText("You scored " + newScore);

        loginButton = findViewById(R.id.fblogin_btn);

        // Drops any stored Facebook login each time the screen is created, so the login button
        // always starts logged out here.
        LoginManager.getInstance().logOut();

        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
            }
        };
        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
            }
        };
        // Both trackers are started here and stopped in onDestroy; their change callbacks are
        // empty, so they only keep the SDK's current token and profile up to date.
        accessTokenTracker.startTracking();
        profileTracker.startTracking();

        loginButton.registerCallback(callbackManager, callback);

        canPresentShareDialog = ShareDialog.canShow(
                ShareLinkContent.class);
        shareDialog = new ShareDialog(this);
        // Share results arrive through callbackManager, so they too depend on onActivityResult
        // forwarding.
        shareDialog.registerCallback(callbackManager, shareCallback);

        final ImageView landingIM = findViewById(R.id.home_image1);
        landingIM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the home image through onBackPressed so that the tap sound and the
                // interstitial ad step apply to it as well.
                onBackPressed();
            }
        });

        facebookIMG = findViewById(R.id.facebook_img);
        facebookIMG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(isSoundOn==true)
                {
                    mp.start();
                }
                screenShotImage = screenShot();
                String urlToShare= haConstant.getPlayStoreAppLink();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                // insertImage adds the bitmap to MediaStore and returns its content URI as a
                // string, which is then parsed for EXTRA_STREAM.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), screenShotImage, "", null);
                Uri screenshotUri = Uri.parse(path);
                boolean found = false;

                intent.putExtra(android.content.Intent.EXTRA_TEXT,"Hey view/download this image");
                intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                intent.setType("image/*");
                final PackageManager pm = getPackageManager();
                final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);

                // check all intents and find com.facebook.katana in list
                // com.facebook.katana is package name of facebook app
                for (final ResolveInfo info : matches) {
                    // Package names are lower-cased and matched by prefix; the first matching
                    // handler wins and the loop stops.
                    if (info.activityInfo.packageName.toLowerCase().startsWith(
                            "com.facebook.katana")) {
                        intent.setPackage(info.activityInfo.packageName);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    String sAux="https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;
                    // The fallback opens a web page with ACTION_VIEW, so the image extras are
                    // carried along but a browser handling the view intent has no duty to use
                    // them.
                    intent = new Intent(Intent.ACTION_VIEW,Uri.parse(sAux));
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey view/download this image");
                    intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                }
                startActivity(intent);
            }
        });
        twitterIMG = findViewById(R.id.twitter_img);
        twitterIMG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unboxes isSoundOn, which onResume has loaded before any tap can happen.
                if(isSoundOn) {
                    mp.start();
                }
                    shareScoreOnTwitter();
            }
        });
    }

    /**
     * Reads "turnOnOff" from the "sound" preferences; the default is false, so the tap sound stays
     * off until that flag has been stored as true.
     */
    private  void loadSoundPreference()
    {
        SharedPreferences soundPreferences = getSharedPreferences("sound", MODE_PRIVATE);
        // Getting sound preference.
        isSoundOn = soundPreferences.getBoolean("turnOnOff", false);
    }

    /**
     * This function loads score from google leaderboard.
     */
    private void loadScoreOfLeaderBoard(){
        // Sends a request only when categoryID equals one of 1 to getNumberOfCategories: with 5
        // categories, "3" sends one request and "7" sends none.
        for (int i=1;i<=haConstant.getNumberOfCategories();i++){
            if (Integer.parseInt(categoryID) ==i){
                // Asks for the current player's all-time score in the public collection of the
                // board chosen by the adapter; the answer arrives later in onResult.
                Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, leaderBoardId,
                        LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                        .setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                            public void onResult(Leaderboards.LoadPlayerScoreResult scoreResult) {
                                long mPoints = 0;
                                // mPoints stays 0 when the status is not STATUS_OK or no score is
                                // returned, for example when the player has no entry on this board
                                // yet.
                                if (scoreResult!=null) {
                                    if (scoreResult.getStatus().getStatusCode() == GamesStatusCodes.STATUS_OK) {
                                        if (scoreResult != null && scoreResult.getScore() != null) {
                                            mPoints = scoreResult.getScore().getRawScore();
                                        }
                                    }
                                }

                                // The board keeps a running total: a stored 120 plus a round of 30
                                // submits 150; the cast keeps only the low 32 bits of the long.
                                int point=(int)mPoints+Integer.parseInt(newScore);
                                // The submission is sent without a result callback, so its outcome
                                // is not checked here.
                                Games.Leaderboards.submitScore(mGoogleApiClient, leaderBoardId, point);
                                mScoreSubmitted = true;
                            }
                        });
            }
        }
    }

    /**
     * This function loads offline points for all categories
     */
    private void loadOfflinePointsSharedPreference() {
        for (int i = 1; i <= categoryLength; i++) {
            String keyOFFLINE = "Quiz_Categories_Offline" + i;
            scorePreferenceOffline.getInt(keyOFFLINE, 0);

        }
    }

    /**
     * This function to put score of category in offline mode
     */
    private void putOfflinePointsSharedPreference(){
        // Uses the same 1-to-N match as the leaderboard, so the key is written only for a numeric
        // categoryID within that range.
        for (int i=1;i<=haConstant.getNumberOfCategories();i++){
            if (Integer.parseInt(categoryID) ==i){
                String keyOFFLINE = "Quiz_Categories_Offline" + i;
                // get current HighScore
                int offlineHighScore = scorePreferenceOffline.getInt(keyOFFLINE, 0);

                // Keeps the higher value: with 40 stored, a round of 35 leaves 40 and a round of
                // 55 stores 55; commit below runs either way.
                if (offlineHighScore < Integer.parseInt(newScore)) {
                    scoreEditorOffline.putInt(keyOFFLINE, Integer.parseInt(newScore));
                }
                scoreEditorOffline.commit();
            }
        }
    }
    protected void loadSharedFbLoginPreference(){
        SharedPreferences facebookPreferences = getSharedPreferences("isFacebookok", MODE_PRIVATE);
        // Getting facebook login preference.
         isFBLoggedIn = facebookPreferences.getBoolean("isFbLoginOk",false);
    }

    /**
     * @return A boolean value to load share preference.
     */
    private Boolean laodCategorySharedPreference() {
        //getting extras from Shared preference
        SharedPreferences moreCategoryPurchaseShared = getSharedPreferences("purchsemoreCategories", 0);
        // Stores the flag in the field as well as returning it, so onCreate's assignment and the
        // field hold the same value.
        showMoreCategories = moreCategoryPurchaseShared.getBoolean("more_categories_purchased", false);
        return showMoreCategories;
    }

    /**
     * This function share score on facebook wall.
     */
    private void shareScoreOnFacebookWall(){
        if (isFBLoggedIn){
            postStatusUpdate();
        }else {
            loginButton.performClick();
        }
    }

    /**
     * This function opening twitter activity .
     */
    private void shareScoreOnTwitter(){
        // Writes the screenshot as a PNG to score.png in the cache directory, replacing any
        // earlier file; if writing fails the method returns without opening TwitterActivity.
        Bitmap screenshotimage = screenShot();
        File imageFile = new File(getCacheDir(), "score.png");
        try {
            FileOutputStream stream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            screenshotimage.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        Intent intent = new Intent(getApplicationContext(),TwitterActivity.class);
        intent.putExtra("score","You scored "+newScore+"points");
        // Only the file's path travels in the Intent: Binder's transaction buffer of about 1 MB
        // can be too small for the PNG itself.
        intent.putExtra("image",imageFile.getPath());
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both preferences are read again on each resume, so changes made on other screens apply
        // when the user comes back here.
        laodAdsSharedPreference();
        loadSoundPreference();
        //check show add is zero or one if one show add in this screen
        if(haConstant.getShowAds()==1) {
            mAdView = findViewById(R.id.adView);

            boolean enableAds = true;

           /*
            * if in-App purchase for removing ads is enabled and user has purchased it
            * don't show the Ads.
            * */

            if (haConstant.isInAppPurchaseEnabledForRemovingAds() && purchased) {
                Log.d("adsRemoved","dont show ads");
                // don't show ads
                mAdView.setVisibility(View.GONE);
                enableAds = false;
            }

            if (enableAds) {
                AdRequest adRequestBanner = new AdRequest.Builder().build();
                mAdView.loadAd(adRequestBanner);
            }
        }
        // Reloads the login flag that the login callback may have changed while the login screen
        // was open.
        loadSharedFbLoginPreference();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here makes onConnected follow each start of the activity; the round is
        // submitted on the first connection that gets through.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the connect in onStart, so the client is only connected while the activity is
        // visible.
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accessTokenTracker.stopTracking();
        profileTracker.stopTracking();
        // MediaPlayer.create returns null when the sound can't be loaded.
        if (mp != null) {
            mp.release();
        }
    }

    /**
     * This function load ads preference.
     */
    private void laodAdsSharedPreference() {
        //getting extras from Shared preference
        SharedPreferences addPurchase = getSharedPreferences("purchseadd", 0);
        purchased = addPurchase.getBoolean("purchase_add", false);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Every result goes to the Facebook callback manager first, whatever its request code, so
        // login and share callbacks can fire.
        callbackManager.onActivityResult(requestCode, responseCode, intent);

        if (requestCode == RC_SIGN_IN) {
            Log.d(TAG, "onActivityResult with requestCode == RC_SIGN_IN, responseCode="
                    + responseCode + ", intent=" + intent);
            // Clearing the flag lets onConnectionFailed handle new failures instead of ignoring
            // them as still being resolved.
            mResolvingConnectionFailure = false;
            if (responseCode == RESULT_OK) {
                // A successful sign-in reconnects, which leads to onConnected and the pending
                // leaderboard submission.
                mGoogleApiClient.connect();
            } else {
                // Bring up an error dialog to alert the user that sign-in
                // failed.
                BaseGameUtils.showActivityResultError(this,requestCode,responseCode, R.string.signin_other_error);
            }
        }
    }

    /**
     * This function share score on facebook wall.
     */
    private void postStatusUpdate() {
        // Builds photo content from screenShotImage with a fixed caption and shares it; the
        // fallback to ShareApi with shareCallback below needs a current profile.
        Profile profile = Profile.getCurrentProfile();
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(screenShotImage)
                .setCaption("hello")
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        ShareApi.share(content,null);
        new ShareLinkContent.Builder()
                .setContentTitle("QuizApp")
                .setContentDescription("You scored " + newScore + "points")
                .setContentUrl(Uri.parse(haConstant.getPlayStoreAppLink()))
                .build();

        // Shows the dialog when canPresentShareDialog was true in onCreate; otherwise it shares
        // directly only for a logged-in profile and does nothing without one.
        if (canPresentShareDialog) {
            shareDialog.show(content);
        } else if (profile != null) {
            ShareApi.share(content, shareCallback);
        }
    }

    /**
     * Draws the whole decor view into a new ARGB_8888 bitmap of the same size, four bytes per
     * pixel, so 1080 by 1920 takes about 8.3 MB; it has to run after layout, since a width or
     * height of 0 makes createBitmap throw.
     */
    public Bitmap screenShot() {
        View rootView = getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rootView.draw(canvas);
        Log.d("Bitmap",String.valueOf(bitmap));
        return bitmap;
    }


    /**
     * Handles results of both the share dialog and the direct ShareApi call: cancel only logs,
     * while error and success each show an alert.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
            Log.d("HelloFacebook", "Canceled");
        }

        @Override
        public void onError(FacebookException error) {
            Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
            String title = getString(R.string.error);
            String alertMessage = error.getMessage();
            showResult(title, alertMessage);
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            Log.d("HelloFacebook", "Success!");
            // No alert appears when the result carries no post id.
            if (result.getPostId() != null) {
                String title = getString(R.string.success);
                String id = result.getPostId();
                String alertMessage = getString(R.string.successfully_posted_post, id);
                showResult(title, alertMessage);
            }
        }

        // Uses the activity as the dialog's context; the OK button has no listener, so it only
        // dismisses the dialog.
        private void showResult(String title, String alertMessage) {
            new AlertDialog.Builder(HAHighScoreActivity.this)
                    .setTitle(title)
                    .setMessage(alertMessage)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    };

    @Override
    public void onBackPressed() {
        if(isSoundOn ==true)
        {
            mp.start();
        }
        //show add if show ad is 1 ans purchsed option is false otherwise not
        if (haConstant.getShowAds() == 1) {
            if (purchased == true) {
                finish();
            } else {
                Intent i = new Intent(HAHighScoreActivity.this, HAInterstitialAdActivity.class);
                startActivity(i);
                // Turns off the transition animation so the ad screen replaces this one without a
                // visible change.
                overridePendingTransition(0,0);
                finish();
            }
        } else if (haConstant.getShowAds() == 0) {
            finish();
        }
    }

    /**
     * This class provide list items for high score activity
     */
    public class HighScoreListAdapter extends BaseAdapter {
        Activity activity;
        private LayoutInflater inflater;
        private List<HACategory> categoryItems;

        public HighScoreListAdapter(Activity activity,
                                    List<HACategory> categoryItems) {
            this.categoryItems = categoryItems;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return categoryItems.size();
        }

        @Override
        public Object getItem(int location) {
            return location;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Typeface text_face_thin = Typeface.createFromAsset(getAssets(),"fonts/HelveticaNeue Thin.ttf");
            // The inflater is fetched on the first call and reused for every later row.
            if (inflater == null)
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // inflating scoreList layout for each item.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.score_row, null);

            HACategory category = categoryItems.get(position);

            LinearLayout scoreLayoutRows = convertView.findViewById(R.id.score_layout_rows);
            LinearLayout rowLayout=convertView.findViewById(R.id.main_row_highscore);

            String ppi=category.getProductIdentifier();

            // Hides a row when not all categories are shown and its product identifier is
            // non-empty and not the text "null".
            if (!haConstant.getShowAllCategories() && ppi!=null && !ppi.isEmpty() && !ppi.equals("null")) {
                rowLayout.setVisibility(View.GONE);
            }

            // setting color of category.
            scoreLayoutRows.setBackgroundColor(Color.parseColor(category.getCategoryColor()));

            // setting name of category.
            TextView categoryName = convertView.findViewById(R.id.category_name);
            categoryName.setTypeface(text_face_thin);
            categoryName.setText(category.getCategoryName());

            // setting score of category.
            TextView categoryScore = convertView.findViewById(R.id.category_score);
           // get set score keys and values for each category
            String keyOFFLINE = "Quiz_Categories_Offline" + category.getCategoryId();
            int offlineHighScore = scorePreferenceOffline.getInt(keyOFFLINE, 0);
            categoryScore.setText(String.valueOf(offlineHighScore));
            categoryScore.setTypeface(text_face_thin);

            // The only place leaderBoardId is set; the string comparison means "03" here does not
            // match an intent id of "3".
            if (categoryID.equalsIgnoreCase(category.getCategoryId())){
                leaderBoardId=category.getLeaderBoardId();
            }
            return convertView;
        }
    }


    /**
     * Reads the whole Quiz_Categories.json asset, parses its "Categories" array and fills
     * scoreListCategory, returning the JSON text or null on any exception; an exception partway
     * keeps the entries already added and skips notifyDataSetChanged.
     */
    private String loadCategoriesFromAssets() {
        String json = null;
        try {
            // Clearing first keeps a repeated call from adding the categories twice.
            scoreListCategory.clear();
            InputStream is = getAssets().open("Quiz_Categories.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            Log.d("json",json);
            JSONObject obj = new JSONObject(json);
            JSONArray m_jArry = obj.getJSONArray("Categories");
            // Counts every entry in the file, including paid categories that may not be added to
            // the list.
            categoryLength=m_jArry.length();
            Log.d("ArrayLength", String.valueOf(m_jArry.length()));
            Log.d("Bool",String.valueOf(showMoreCategories));
            Log.d("Array", String.valueOf(m_jArry));
            Log.d("ShowAllCategories",String.valueOf(haConstant.getShowAllCategories()));

            // In the free-only mode, entries with no productIdentifier are always added and paid
            // entries only once bought; optString returns "" for a missing key, so an absent
            // identifier counts as free.
            if (!haConstant.getShowAllCategories()) {
                for (int i = 0; i < m_jArry.length(); i++) {

                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    HACategory categorydata = new HACategory();

                    if (jo_inside.optString("productIdentifier").equalsIgnoreCase("")) {
                        //Add free category to arraylist
                        categorydata.setCategoryColor(jo_inside.getString("category_color"));
                        categorydata.setTimerRequired(jo_inside.getBoolean("timer_required"));
                        categorydata.setCategoryId(jo_inside.getString("category_id"));
                        categorydata.setCategoryName(jo_inside.getString("category_name"));
                        categorydata.setLeaderBoardId(jo_inside.getString("leaderboard_id"));
                        categorydata.setCategoryDescription(jo_inside.getString("category_description"));
                        categorydata.setCategoryImagePath(jo_inside.getString("category_image_path"));
                        categorydata.setCategoryQuestionLimit(jo_inside.getString("category_questions_max_limit"));
                        scoreListCategory.add(categorydata);
                    } else {

                        int value = i - (keycount - 1);

                        //if category purchased then show in this screen otherwise skip this category.
                        String keyPurchaseOrnot = "showMoreCategories" + jo_inside.getString("category_id");
                        Log.d("keyCat", keyPurchaseOrnot);
                        if (moreCategoryPurchasePreference.getBoolean(keyPurchaseOrnot, false)) {
                            //Add data to arraylist
                            categorydata.setCategoryColor(jo_inside.getString("category_color"));
                            categorydata.setTimerRequired(jo_inside.getBoolean("timer_required"));
                            categorydata.setCategoryId(jo_inside.getString("category_id"));
                            categorydata.setCategoryName(jo_inside.getString("category_name"));
                            categorydata.setLeaderBoardId(jo_inside.getString("leaderboard_id"));
                            categorydata.setCategoryDescription(jo_inside.getString("category_description"));
                            categorydata.setCategoryImagePath(jo_inside.getString("category_image_path"));
                            categorydata.setCategoryQuestionLimit(jo_inside.getString("category_questions_max_limit"));
                            scoreListCategory.add(categorydata);
                        } else {

                            categorydata.setCategoryColor(jo_inside.getString("category_color"));
                            categorydata.setTimerRequired(jo_inside.getBoolean("timer_required"));
                            categorydata.setCategoryId(jo_inside.getString("category_id"));
                            categorydata.setCategoryName(jo_inside.getString("category_name"));
                            categorydata.setLeaderBoardId(jo_inside.getString("leaderboard_id"));
                            categorydata.setCategoryDescription(jo_inside.getString("category_description"));
                            categorydata.setCategoryImagePath(jo_inside.getString("category_image_path"));
                            categorydata.setCategoryQuestionLimit(jo_inside.getString("category_questions_max_limit"));
                        }
                    }
                }
            } else {
                // Shows every category, bought or not, and copies a non-empty productIdentifier
                // onto the item so the adapter can test it.
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    HACategory categorydata = new HACategory();
                    //Add data to arraylist
                    categorydata.setCategoryColor(jo_inside.getString("category_color"));
                    categorydata.setTimerRequired(jo_inside.getBoolean("timer_required"));
                    categorydata.setCategoryId(jo_inside.getString("category_id"));
                    categorydata.setCategoryName(jo_inside.getString("category_name"));
                    categorydata.setLeaderBoardId(jo_inside.getString("leaderboard_id"));
                    categorydata.setCategoryDescription(jo_inside.getString("category_description"));
                    categorydata.setCategoryImagePath(jo_inside.getString("category_image_path"));
                    categorydata.setCategoryQuestionLimit(jo_inside.getString("category_questions_max_limit"));

                    if (jo_inside.optString("productIdentifier").equalsIgnoreCase("")) {
                        Log.d("Empty","Empty");
                    } else {
                        String proidentefier = jo_inside.optString("productIdentifier");
                        categorydata.setProductIdentifier(proidentefier);
                    }
                    scoreListCategory.add(categorydata);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        // Runs only when loading succeeds, telling the list to redraw from the refilled data.
        adapter.notifyDataSetChanged();
        return json;
    }

     @Override
     public void onConnected(Bundle bundle) {
         // Runs on every successful connection, including reconnects after onConnectionSuspended,
         // a sign-in result or a restart, but the round is added to the leaderboard only once.
         if (!mScoreSubmitted) {
             loadScoreOfLeaderBoard();
         }
     }

     @Override
     public void onConnectionSuspended(int i) {
         // Tries again right away when the connection is suspended; a successful reconnect goes
         // through onConnected again.
         mGoogleApiClient.connect();
     }

     @Override
     public void onConnectionFailed(ConnectionResult connectionResult) {
         if (mResolvingConnectionFailure) {
             // already resolving
             Log.d(TAG, "onConnectionFailed() ignoring connection failure; already resolving.");
             return;
         }
         if (mAutoStartSignInFlow) {
             mAutoStartSignInFlow = false;
             mResolvingConnectionFailure = BaseGameUtils.resolveConnectionFailure(this,
                     mGoogleApiClient, connectionResult, RC_SIGN_IN, getString(R.string.signin_other_error));
         }
     }

 }
