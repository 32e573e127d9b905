/*
 * Bridges a Unity game's native layer to the Google Mobile Ads SDK. Native code calls the public
 * static methods to initialize the SDK and to load, show and hide interstitial, rewarded and
 * banner ads. Outcomes are reported back through the native callback methods declared here.
 * initializeSdk must run first, because it copies ad unit ids and flags from manifest meta-data
 * into static fields that the load and show paths read. Load and show work is posted to the main
 * thread through one shared Handler. Loaded full-screen ads wait in static fields until showAd
 * uses them, and banner layout is delegated to BannerGeometry through a Host object that reads
 * this class's banner state.
 */
package com.solvaro.core.services;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.unity3d.player.UnityPlayer;

/**
 * All state is static, so there is one banner view and at most one pending ad of each full-screen
 * format at any time.
 */
public class AdBridge {

    /**
     * Debug-level messages are written only when sIsDebug is set; load and show errors are logged
     * regardless.
     */
    private static final String TAG = "IscoolAds";

    /**
     * Sent as the first argument of iscool_on_ad_impression, which is the only place it is used.
     */
    private static final byte MEDIATION_ADMOB = 1;

    /**
     * These codes are shared with the native side and also index sPlacements, so they must stay
     * within 0..2 to match that array's length of 3.
     */
    private static final byte FORMAT_INTERSTITIAL = 0;
    private static final byte FORMAT_REWARDED     = 1;
    private static final byte FORMAT_BANNER       = 2;

    /**
     * anchoredTop compares only against POSITION_TOP, so any other position byte passed to showAd
     * anchors the banner at the bottom.
     */
    private static final byte POSITION_TOP    = 0;
    private static final byte POSITION_BOTTOM = 1;

    /**
     * Replace the manifest ad unit ids when the AD_TEST_MODE meta-data is nonzero.
     */
    private static final String TEST_BANNER_AD_UNIT = "ca-app-pub-3940256099942544/6300978111";
    private static final String TEST_INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";
    private static final String TEST_REWARDED_AD_UNIT = "ca-app-pub-3940256099942544/5224354917";

    /**
     * Holds the most recent placement for each format, indexed by the format code. It starts as
     * empty strings, so callbacks that fire before any showAd report "".
     */
    private static final String[] sPlacements = {"", "", ""};
    /**
     * showAd writes this only for banners, and BANNER_HOST.anchoredTop reads it each time geometry
     * is computed.
     */
    private static byte sBannerPosition = POSITION_BOTTOM;
    /**
     * installBannerProbe reads the manifest value again, so this can change after initialization.
     */
    private static boolean sRenderOutsideSafeArea = true;  // fallback; overridden by manifest meta-data

    /**
     * One AdView is created lazily by the first loadBanner and reused by later loads. It stays
     * null until then, which hideBanner, showBanner and resizeBannerIfNeeded all check.
     */
    private static AdView sBannerAd;
    /**
     * Set when a load succeeds. It is cleared only when that same ad object is dismissed, so a
     * second load replaces an unshown ad.
     */
    private static InterstitialAd sInterstitialAd;
    private static RewardedAd sRewardedAd;

    /**
     * These stay null until initializeSdk finds manifest meta-data. The display callbacks
     * substitute "" for a null id.
     */
    private static String sInterstitialAdUnit;
    private static String sRewardedAdUnit;
    private static String sBannerAdUnit;

    /**
     * sIsDebug only gates debug logging. sTestMode swaps all three ad units for the demo ones.
     */
    private static boolean sIsDebug = false;
    private static boolean sTestMode = false;

    // Callbacks implemented in native code
    private static native int iscool_on_ads_sdk_ready();
    /**
     * No caller here uses the int results these native callbacks return.
     */
    private static native int iscool_on_ads_sdk_failed(String error);
    private static native int iscool_on_ad_loaded(byte adFormat);
    private static native int iscool_on_ad_load_failed(byte adFormat, String error);
    /**
     * Every call in this class passes "" as creative.
     */
    private static native int iscool_on_ad_displayed(byte adFormat, String adUnitId, String creative);
    private static native int iscool_on_ad_show_failed(byte adFormat, String placement, String error);
    private static native int iscool_on_ad_clicked(byte adFormat);
    private static native int iscool_on_ad_closed(byte adFormat, String placement);
    /**
     * amount is widened from the reward item's amount to a long.
     */
    private static native int iscool_on_ad_reward_earned(String placement, String rewardLabel, long amount);
    /**
     * Called from reportAdMobImpression with revenue already converted from micros. instanceId is
     * always passed as "".
     */
    private static native int iscool_on_ad_impression(byte mediation,
        String adUnitId,
        String adFormatName,
        double revenueInUsd,
        String precision,
        String adPlacement,
        String mediationNetwork,
        String publisherId,
        String instanceId,
        String currency);
    /**
     * Forwards the geometry that BannerGeometry computes, through BANNER_HOST.publish.
     */
    private static native int iscool_on_banner_geometry_changed(
        int left, int top, int right, int bottom, int bannerPx);

    /**
     * Each method reads the static fields at call time. BannerGeometry therefore sees the latest
     * banner view, position and safe-area flag without being told about changes.
     */
    private static final BannerGeometry.Host BANNER_HOST = new BannerGeometry.Host() {
        // This may return null before the first banner load.
        @Override public View bannerView() { return sBannerAd; }
        @Override public int bannerHeightPx(Activity activity) {
            return AdBridge.bannerHeightPx(activity);
        }
        @Override public boolean anchoredTop() { return sBannerPosition == POSITION_TOP; }
        @Override public boolean renderOutsideSafeArea() { return sRenderOutsideSafeArea; }
        @Override
        public void publish(int left, int top, int right, int bottom, int bannerPx) {
            iscool_on_banner_geometry_changed(left, top, right, bottom, bannerPx);
        }
        // Each published geometry is followed by a size check, so the banner is asked for a new
        // adaptive size whenever the available width produces a different one.
        @Override public void afterPublish(Activity activity) {
            resizeBannerIfNeeded(activity);
        }
    };

    /**
     * Bound to the main looper, so the SDK view and show work posted through it runs on the UI
     * thread in posting order.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Any exception, including a null current activity, yields "".
     */
    public static String getAndroidId() {
        try {
            Context context = UnityPlayer.currentActivity;
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception error) {
            return "";
        }
    }

    public static String getAppVersion() {
        try {
            PackageInfo info = UnityPlayer.currentActivity.getPackageManager()
                    .getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
            // A missing versionName and a failed lookup both give "0.0.0".
            return info.versionName != null ? info.versionName : "0.0.0";
        } catch (Exception error) {
            return "0.0.0";
        }
    }

    /** Returns true if the given <meta-data> key is present in the app manifest */
    public static boolean hasMetaKey(String key) {
        try {
            ApplicationInfo appInfo = UnityPlayer.currentActivity.getPackageManager()
                    .getApplicationInfo(UnityPlayer.currentActivity.getPackageName(),
                            PackageManager.GET_META_DATA);
            // This is true whenever the key exists, even if its value is 0 or empty. That lets
            // callers tell an absent key from the 0 or "" that readMetaInt and readMetaString
            // return.
            return appInfo.metaData != null && appInfo.metaData.containsKey(key);
        } catch (Exception error) {
            return false;
        }
    }

    /**
     * Only the view is hidden. The AdView and its loaded ad are kept, so a later banner showAd can
     * reveal it again without reloading, and nothing is reported to native code.
     */
    public static void hideBanner() {
        if (sIsDebug) Log.d(TAG, "Hiding banner");
        sMainHandler.post(() -> {
            if (sBannerAd != null) {
                sBannerAd.setVisibility(View.GONE);
            }
        });
    }

    public static void initializeSdk(boolean isDebug) {
        Activity activity = UnityPlayer.currentActivity;
        // Without an activity, neither the manifest nor the SDK can be reached, so failure is
        // reported and nothing else runs.
        if (activity == null) {
            iscool_on_ads_sdk_failed("no activity");
            return;
        }

        try {
            ApplicationInfo appInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            String appIdMeta = "";
            // When the manifest has no meta-data at all, the ad unit fields keep their earlier
            // values, which are null on the first call, and the flags keep their defaults.
            if (appInfo.metaData != null) {
                sInterstitialAdUnit = appInfo.metaData.getString("com.solvaro.core.services.INTERSTITIAL_AD_UNIT", "");
                sRewardedAdUnit = appInfo.metaData.getString("com.solvaro.core.services.REWARDED_AD_UNIT", "");
                sBannerAdUnit = appInfo.metaData.getString("com.solvaro.core.services.BANNER_AD_UNIT", "");
                appIdMeta = appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID", "");
                // The flags are stored as ints, and any nonzero value means on.
                // RENDER_OUTSIDE_SAFE_AREA defaults to 1, so an absent key keeps rendering outside
                // the safe area.
                sIsDebug = appInfo.metaData.getInt("com.solvaro.core.services.IS_DEBUG", 0) != 0;
                sTestMode = appInfo.metaData.getInt("com.solvaro.core.services.AD_TEST_MODE", 0) != 0;
                sRenderOutsideSafeArea = appInfo.metaData.getInt("com.solvaro.core.services.RENDER_OUTSIDE_SAFE_AREA", 1) != 0;
            }
            // This check runs after the manifest read, so test mode overrides whatever ad units
            // the manifest supplied.
            if (sTestMode) {
                sInterstitialAdUnit = TEST_INTERSTITIAL_AD_UNIT;
                sRewardedAdUnit = TEST_REWARDED_AD_UNIT;
                sBannerAdUnit = TEST_BANNER_AD_UNIT;
                Log.i(TAG, "AdMob test mode ON \u2014 using demo ad units");
            }

            if (sIsDebug) Log.d(TAG, "Initializing AdMob SDK (debug mode)");

            // The banner probe is installed on the UI thread before SDK initialization starts, and
            // does not depend on initialization succeeding.
            activity.runOnUiThread(() -> BannerGeometry.installProbe(activity, BANNER_HOST));

            final String finalAppIdMeta = appIdMeta;

            // MobileAds.initialize is called off the caller's thread. Only exceptions thrown
            // synchronously by the call are reported as failures. Success is reported from the
            // SDK's completion listener.
            new Thread(() -> {
                try {
                    InitializationConfig config =
                            new InitializationConfig.Builder(finalAppIdMeta).build();
                    MobileAds.initialize(activity, config, initStatus -> {
                        if (sIsDebug) {
                            Log.d(TAG, "AdMob SDK initialized");
                            Log.d(TAG, "Mediation adapters: " + initStatus.getAdapterStatusMap());
                        }
                        iscool_on_ads_sdk_ready();
                    });
                } catch (Exception error) {
                    Log.e(TAG, "AdMob SDK init failed: " + error.getMessage());
                    // getMessage can be null, and it is passed on unchanged.
                    iscool_on_ads_sdk_failed(error.getMessage());
                }
            }).start();

        } catch (PackageManager.NameNotFoundException error) {
            // Only this lookup failure is caught around the manifest read, and it stops the method
            // before initialization is attempted.
            iscool_on_ads_sdk_failed("manifest meta-data not found: " + error.getMessage());
        }
    }

    /**
     * This can run without initializeSdk. It refreshes only the safe-area flag from the manifest,
     * then installs the probe on the UI thread. With no activity it returns without any callback.
     */
    public static void installBannerProbe() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            return;
        }
        readRenderOutsideSafeArea(activity);
        activity.runOnUiThread(() -> BannerGeometry.installProbe(activity, BANNER_HOST));
    }

    public static void loadAd(byte adFormat) {
        if (sIsDebug) Log.d(TAG, "Loading ad (format=" + adFormat + ")");
        // The activity is captured on the calling thread, before the post. If the activity changes
        // before the post runs, the captured one is still used.
        final Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            iscool_on_ad_load_failed(adFormat, "no activity");
            return;
        }
        sMainHandler.post(() -> {
            // A format byte outside 0..2 matches no case, so nothing is loaded and no callback
            // fires.
            switch (adFormat) {
                case FORMAT_INTERSTITIAL: loadInterstitial(activity); break;
                case FORMAT_REWARDED:     loadRewarded(activity);     break;
                case FORMAT_BANNER:       loadBanner(activity);       break;
            }
        });
    }

    private static void loadInterstitial(Activity activity) {
        // The request uses whatever sInterstitialAdUnit holds at this moment. On success, the new
        // ad replaces any interstitial that is still unshown.
        InterstitialAd.load(
                new AdRequest.Builder(sInterstitialAdUnit).build(),
                new AdLoadCallback<InterstitialAd>() {
                        @Override public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e(TAG, "Interstitial load failed: " + adError.getMessage());
                                iscool_on_ad_load_failed(FORMAT_INTERSTITIAL, adError.getMessage());
                        }
                        @Override public void onAdLoaded(InterstitialAd ad) {
                                if (sIsDebug) Log.d(TAG, "Interstitial loaded");
                                sInterstitialAd = ad;
                                iscool_on_ad_loaded(FORMAT_INTERSTITIAL);
                        }
                }
        );
    }

    private static void loadRewarded(Activity activity) {
        // This mirrors loadInterstitial for rewarded ads, using sRewardedAdUnit and storing the
        // result in sRewardedAd.
        RewardedAd.load(
                new AdRequest.Builder(sRewardedAdUnit).build(),
                new AdLoadCallback<RewardedAd>() {
                        @Override public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e(TAG, "Rewarded load failed: " + adError.getMessage());
                                iscool_on_ad_load_failed(FORMAT_REWARDED, adError.getMessage());
                        }
                        @Override public void onAdLoaded(RewardedAd ad) {
                                if (sIsDebug) Log.d(TAG, "Rewarded loaded");
                                sRewardedAd = ad;
                                iscool_on_ad_loaded(FORMAT_REWARDED);
                        }
                }
        );
    }

    private static void loadBanner(Activity activity) {
        // Only the first call creates the view, hides it and attaches it through BannerGeometry.
        // Later calls reload into the same view.
        boolean isNew = sBannerAd == null;
        if (isNew) {
            sBannerAd = new AdView(activity);
            sBannerAd.setVisibility(View.GONE);
            BannerGeometry.attach(activity, BANNER_HOST);
        }
        // The size is recomputed on every load and stored, so resizeBannerIfNeeded compares
        // against what was actually requested.
        sRequestedBannerAdSize = bannerAdSize(activity);
        BannerAdRequest request = new BannerAdRequest.Builder(sBannerAdUnit, sRequestedBannerAdSize).build();
        sBannerAd.loadAd(request, new AdLoadCallback<BannerAd>() {
            @Override public void onAdFailedToLoad(LoadAdError adError) {
                Log.e(TAG, "Banner load failed: " + adError.getMessage());
                iscool_on_ad_load_failed(FORMAT_BANNER, adError.getMessage());
            }
            // The banner stays GONE after loading. Only a banner showAd makes it visible.
            @Override public void onAdLoaded(BannerAd ad) {
                if (sIsDebug) Log.d(TAG, "Banner loaded");
                ad.setAdEventCallback(new BannerAdEventCallback() {
                    @Override public void onAdClicked() {
                        iscool_on_ad_clicked(FORMAT_BANNER);
                    }
                    @Override public void onAdImpression() {
                        String adUnitId = sBannerAdUnit != null ? sBannerAdUnit : "";
                        iscool_on_ad_displayed(FORMAT_BANNER, adUnitId, "");
                    }
                    @Override public void onAdPaid(AdValue value) {
                        // The placement is read when revenue arrives, so it reflects the most
                        // recent banner showAd.
                        reportAdMobImpression(sBannerAdUnit, "banner", sPlacements[FORMAT_BANNER], ad.getResponseInfo(), value);
                    }
                });
                iscool_on_ad_loaded(FORMAT_BANNER);
            }
        });
    }

    /**
     * This is the last size requested or resized to. It is non-null whenever sBannerAd is, because
     * loadBanner sets both.
     */
    private static AdSize sRequestedBannerAdSize;

    /**
     * The width comes from the content view once it has been laid out, and falls back to the
     * display width otherwise. It is then converted to dp, truncating. For example, 1080 px at
     * density 2.625 gives 411 dp. Math.max keeps a zero width from producing 0 dp.
     */
    private static AdSize bannerAdSize(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        ViewGroup root = activity.findViewById(android.R.id.content);
        int width = root != null && root.getWidth() > 0 ? root.getWidth()
            : activity.getResources().getDisplayMetrics().widthPixels;
        int widthDp = (int) (Math.max(width, 1) / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    private static int bannerHeightPx(Activity activity) {
        // This is the pixel height of the adaptive size for the current width, which
        // BannerGeometry uses to reserve space.
        return bannerAdSize(activity).getHeightInPixels(activity);
    }

    private static void resizeBannerIfNeeded(Activity activity) {
        if (sBannerAd == null) return;
        AdSize next = bannerAdSize(activity);
        // The resize is skipped when the size is unchanged. Otherwise every geometry publish would
        // resize the view again.
        if (!next.equals(sRequestedBannerAdSize)) {
            sRequestedBannerAdSize = next;
            sBannerAd.resize(next);
        }
    }

    /**
     * A missing key, missing meta-data or any failure all return 0, so 0 cannot be told apart from
     * absent here.
     */
    public static int readMetaInt(String key) {
        try {
            Context context = UnityPlayer.currentActivity;
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) return 0;
            return appInfo.metaData.getInt(key, 0);
        } catch (Exception error) {
            return 0;
        }
    }

    public static String readMetaString(String key) {
        try {
            Context context = UnityPlayer.currentActivity;
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) return "";
            // Bundle.getString returns null for a missing key or a non-string value, and both
            // become "".
            String value = appInfo.metaData.getString(key);
            return value != null ? value : "";
        } catch (Exception error) {
            return "";
        }
    }

    private static void readRenderOutsideSafeArea(Activity activity) {
        try {
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            // When the manifest has no meta-data, the current flag value is kept rather than reset
            // to the default.
            if (appInfo.metaData != null) {
                sRenderOutsideSafeArea = appInfo.metaData.getInt(
                    "com.solvaro.core.services.RENDER_OUTSIDE_SAFE_AREA", 1) != 0;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static void showAd(byte adFormat, String placement, byte position) {
        if (sIsDebug) Log.d(TAG, "Showing ad (format=" + adFormat + ", placement=" + placement + ", position=" + position + ")");
        // The whole check runs on the main thread, and the activity is read when the post runs
        // rather than when showAd is called.
        sMainHandler.post(() -> {
            Activity activity = UnityPlayer.currentActivity;
            if (activity == null) {
                iscool_on_ad_show_failed(adFormat, placement, "no activity");
                return;
            }

            if (adFormat == FORMAT_BANNER) {
                // Banners skip the keyguard and window-focus checks.
            } else {
                // Full-screen ads require an unlocked device and window focus. When the device is
                // locked, the show either waits for a keyguard dismissal or fails.
                KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
                if (km != null && km.isKeyguardLocked()) {
                    if (sIsDebug) Log.d(TAG, "Device locked, requesting keyguard dismiss");
                    // requestDismissKeyguard exists only from API 26. Older devices fail
                    // immediately with "device locked".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        km.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
                            @Override public void onDismissSucceeded() {
                                // After dismissal the show is posted again and goes straight to
                                // showFullscreenAd, so window focus is not rechecked on this path.
                                sMainHandler.post(() -> showFullscreenAd(adFormat, placement, activity));
                            }
                            @Override public void onDismissCancelled() {
                                iscool_on_ad_show_failed(adFormat, placement, "keyguard dismiss cancelled");
                            }
                            @Override public void onDismissError() {
                                iscool_on_ad_show_failed(adFormat, placement, "keyguard dismiss error");
                            }
                        });
                        // The return leaves the result to the dismiss callbacks, so no failure is
                        // reported here.
                        return;
                    }
                    iscool_on_ad_show_failed(adFormat, placement, "device locked");
                    return;
                }

                if (!activity.hasWindowFocus()) {
                    iscool_on_ad_show_failed(adFormat, placement, "app not in foreground");
                    return;
                }
            }

            // A null placement is stored as "", and callbacks read this slot later.
            sPlacements[adFormat] = placement != null ? placement : "";

            if (adFormat == FORMAT_BANNER) {
                // The position is saved before showBanner, so anchoredTop already returns the new
                // value when attach runs.
                sBannerPosition = position;
                showBanner(activity);
            } else {
                showFullscreenAd(adFormat, placement, activity);
            }
        });
    }

    private static void showBanner(Activity activity) {
        if (sBannerAd == null) {
            iscool_on_ad_show_failed(FORMAT_BANNER, sPlacements[FORMAT_BANNER], "not ready");
            return;
        }
        // Attaching again lets a changed position take effect before the banner becomes visible.
        BannerGeometry.attach(activity, BANNER_HOST);
        sBannerAd.setVisibility(View.VISIBLE);
    }

    private static void showFullscreenAd(byte adFormat, String placement, Activity activity) {
        // The placement is stored here as well, because the keyguard path enters this method
        // without passing through showAd's store.
        sPlacements[adFormat] = placement != null ? placement : "";
        switch (adFormat) {
            case FORMAT_INTERSTITIAL: {
                // The field is copied to a local so the callbacks can compare identity on
                // dismissal, even if a new load replaces the field meanwhile.
                InterstitialAd ad = sInterstitialAd;
                if (ad == null) {
                    iscool_on_ad_show_failed(adFormat, placement, "not ready");
                    return;
                }
                // Setting the callback on each show replaces any callback that an earlier show set
                // on the same ad object.
                ad.setAdEventCallback(new InterstitialAdEventCallback() {
                    @Override public void onAdClicked() {
                        iscool_on_ad_clicked(FORMAT_INTERSTITIAL);
                    }
                    @Override public void onAdDismissedFullScreenContent() {
                        if (sIsDebug) Log.d(TAG, "Interstitial closed");
                        // Clearing the field makes the next show report "not ready" until a new
                        // load completes; an ad loaded while this one was showing is kept.
                        if (sInterstitialAd == ad) sInterstitialAd = null;
                        iscool_on_ad_closed(FORMAT_INTERSTITIAL, sPlacements[FORMAT_INTERSTITIAL]);
                    }
                    @Override public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
                        // The ad stays in the field after a show failure.
                        Log.e(TAG, "Interstitial show failed: " + error);
                        iscool_on_ad_show_failed(FORMAT_INTERSTITIAL, sPlacements[FORMAT_INTERSTITIAL], error.toString());
                    }
                    @Override public void onAdPaid(AdValue value) {
                        // Revenue is reported with the placement stored when the show began.
                        reportAdMobImpression(sInterstitialAdUnit, "interstitial", sPlacements[FORMAT_INTERSTITIAL], ad.getResponseInfo(), value);
                    }
                    @Override public void onAdShowedFullScreenContent() {
                        String adUnitId = sInterstitialAdUnit != null ? sInterstitialAdUnit : "";
                        iscool_on_ad_displayed(FORMAT_INTERSTITIAL, adUnitId, "");
                    }
                });
                ad.show(activity);
                break;
            }
            case FORMAT_REWARDED: {
                RewardedAd ad = sRewardedAd;
                if (ad == null) {
                    iscool_on_ad_show_failed(adFormat, placement, "not ready");
                    return;
                }
                ad.setAdEventCallback(new RewardedAdEventCallback() {
                    @Override public void onAdClicked() {
                        iscool_on_ad_clicked(FORMAT_REWARDED);
                    }
                    @Override public void onAdDismissedFullScreenContent() {
                        if (sIsDebug) Log.d(TAG, "Rewarded closed");
                        // Clearing the field makes the next show report "not ready" until a new
                        // load completes; an ad loaded while this one was showing is kept.
                        if (sRewardedAd == ad) sRewardedAd = null;
                        iscool_on_ad_closed(FORMAT_REWARDED, sPlacements[FORMAT_REWARDED]);
                    }
                    @Override public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
                        Log.e(TAG, "Rewarded show failed: " + error);
                        iscool_on_ad_show_failed(FORMAT_REWARDED, sPlacements[FORMAT_REWARDED], error.toString());
                    }
                    @Override public void onAdPaid(AdValue value) {
                        reportAdMobImpression(sRewardedAdUnit, "rewarded", sPlacements[FORMAT_REWARDED], ad.getResponseInfo(), value);
                    }
                    @Override public void onAdShowedFullScreenContent() {
                        String adUnitId = sRewardedAdUnit != null ? sRewardedAdUnit : "";
                        iscool_on_ad_displayed(FORMAT_REWARDED, adUnitId, "");
                    }
                });
                // The reward carries the placement stored for rewarded ads, and its amount is
                // widened to long for the native callback.
                ad.show(activity, new OnUserEarnedRewardListener() {
                    @Override public void onUserEarnedReward(RewardItem reward) {
                        if (sIsDebug) Log.d(TAG, "Reward earned: " + reward.getType() + " x" + reward.getAmount());
                        iscool_on_ad_reward_earned(sPlacements[FORMAT_REWARDED], reward.getType(), reward.getAmount());
                    }
                });
                break;
            }
        }
    }

    private static void reportAdMobImpression(String adUnitId, String adFormat, String placement,
            ResponseInfo responseInfo, AdValue adValue) {
        // The micros value is divided by one million whatever the currency, so 1,250,000 micros
        // gives 1.25. The currency code is sent separately.
        double revenueInUsd = adValue.getValueMicros() / 1_000_000.0;
        String precision;
        // Precision types are mapped to fixed names, and any other value is sent as "UNKNOWN".
        switch (adValue.getPrecisionType()) {
            case ESTIMATED:           precision = "ESTIMATED";           break;
            case PUBLISHER_PROVIDED:  precision = "PUBLISHER_PROVIDED";  break;
            case PRECISE:             precision = "PRECISE";             break;
            default:                  precision = "UNKNOWN";             break;
        }
        String publisherId     = "";
        String mediationNetwork = "";
        // The network name comes from the loaded ad source. A null response, source or name each
        // leaves it as "".
        if (responseInfo != null) {
            AdSourceResponseInfo sourceInfo = responseInfo.getLoadedAdSourceResponseInfo();
            if (sourceInfo != null) {
                mediationNetwork = sourceInfo.getName() != null ? sourceInfo.getName() : "";
            }
        }
        iscool_on_ad_impression(MEDIATION_ADMOB,
            adUnitId != null ? adUnitId : "",
            adFormat,
            revenueInUsd,
            precision,
            placement,
            mediationNetwork,
            publisherId,
            "",
            adValue.getCurrencyCode() != null ? adValue.getCurrencyCode() : "");
    }

    /**
     * Opens the SDK's ad inspector on the main thread, and the result callback is ignored.
     */
    public static void showMediationDebugger() {
        sMainHandler.post(() -> MobileAds.openAdInspector(err -> {}));
    }
}
