package com.solvaro.core.services;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Tasks;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Bridge class for collecting device identifiers on Android.
 *
 * This class collects the following identifiers:
 * - AID (Android ID): Settings.Secure.ANDROID_ID
 * - GAID (Google Advertising ID): Play Services Advertising ID
 * - ASID (App Set ID): Play Services App Set ID
 * - AMID: the "advertising_id" secure setting
 * - Local ID: Persistent app-specific UUID
 *
 * All identifiers are reported through the native iscool_on_identifier_collected callback.
 */
public class IdentifiersBridge {
    private static final String TAG = "IscoolIdentifiers";
    /**
     * Serializes the asynchronous local ID reads and writes. They and getPersistentUuidSync also
     * hold the class lock, so that no two of them can both create the file.
     */
    private static final Executor SINGLE_THREAD_EXECUTOR    = Executors.newSingleThreadExecutor();
    /**
     * Renaming the file makes every existing install generate and report a new local ID.
     */
    private static final String   UUID_FILE_NAME            = "com.solvaro.identifiers.uuid.bin";
    private static final Executor CACHED_THREAD_POOL        = Executors.newCachedThreadPool();

    /**
     * Identifier type constants passed to the native callback.
     */
    public static final byte TYPE_AID     = 0;
    public static final byte TYPE_GAID    = 1;
    public static final byte TYPE_ASID    = 2;
    public static final byte TYPE_AMID    = 3;
    public static final byte TYPE_LOCAL_ID = 4;

    /**
     * Collect all available identifiers and report them to the native layer.
     * Identifiers other than the AID are collected asynchronously.
     */
    public static void collectIdentifiers() {
        // The AID is reported before this returns. The others arrive later from pool threads, in
        // no fixed order.
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            Log.w(TAG, "No activity available, skipping identifier collection");
            return;
        }

        // Collect AID synchronously
        collectAid(activity);

        // Collect GAID asynchronously via Play Services
        collectGaid(activity);

        // Collect ASID asynchronously via Play Services
        collectAsid(activity);

        // Collect AMID asynchronously from the secure settings
        collectAmid(activity);

        // Collect/generate Local ID asynchronously
        collectPersistentUuid(activity);
    }

    /**
     * Collect Android ID (AID).
     */
    private static void collectAid(Context context) {
        try {
            String aid = Settings.Secure.getString(context.getContentResolver(),
                                                   Settings.Secure.ANDROID_ID);
            // Null or empty values are never reported. Every identifier below follows the same
            // rule.
            if (aid != null && !aid.isEmpty()) {
                iscool_on_identifier_collected(TYPE_AID, aid);
            }
        } catch (Exception e) {
            Log.w(TAG, "Failed to get Android ID: " + e.getMessage());
        }
    }

    /**
     * Collect Google Advertising ID (GAID) asynchronously.
     * Nothing is reported if the user has limited ad tracking enabled.
     */
    private static void collectGaid(Context context) {
        // The advertising ID lookup blocks, so it runs on the pool and never on the caller's
        // thread.
        Tasks .call(CACHED_THREAD_POOL, () -> {
                  try {
                      AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                      if (adInfo.isLimitAdTrackingEnabled()) {
                          // User has opted out of ad tracking - return null
                          return null;
                      }
                      return adInfo.getId();
                  } catch (Exception e) {
                      Log.w(TAG, "Failed to get GAID: " + e.getMessage());
                      return null;
                  }
              })
            .addOnSuccessListener(CACHED_THREAD_POOL, gaid -> {
                if (gaid != null && !gaid.isEmpty()) {
                    iscool_on_identifier_collected(TYPE_GAID, gaid);
                }
            });
    }

    /**
     * Collect App Set ID (ASID) asynchronously.
     */
    private static void collectAsid(Context context) {
        try {
            AppSetIdClient client = AppSet.getClient(context);
            client.getAppSetIdInfo()
                .addOnSuccessListener(CACHED_THREAD_POOL, appSetIdInfo -> {
                    String asid = appSetIdInfo.getId();
                    if (asid != null && !asid.isEmpty()) {
                        iscool_on_identifier_collected(TYPE_ASID, asid);
                    }
                })
                .addOnFailureListener(e -> {
                    Log.w(TAG, "Failed to get ASID: " + e.getMessage());
                });
        } catch (Exception e) {
            Log.w(TAG, "AppSet API not available: " + e.getMessage());
        }
    }

    /**
     * Collect the AMID asynchronously from the "advertising_id" secure setting.
     * Nothing is reported when it is absent or when ad tracking is limited.
     */
    private static void collectAmid(Context context) {
        Tasks .call(CACHED_THREAD_POOL, () -> {
                  try {
                      String amid = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
                      if (amid == null || amid.isEmpty()) {
                          return null;
                      }
                      // A missing flag defaults to 0, which counts as tracking allowed.
                      int limitAdTracking = Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0);

                      if (limitAdTracking == 1) {
                        // User has opted out of ad tracking - return null
                        return null;
                      }
                      return amid;
                  } catch (Exception e) {
                      // AMID not available on this device - ignore the exception
                  }
                  // Reached after any exception, so the task always succeeds, possibly with null.
                  return null;
              })
            .addOnSuccessListener(CACHED_THREAD_POOL, amid -> {
              if (amid != null && !amid.isEmpty()) {
                  iscool_on_identifier_collected(TYPE_AMID, amid);
              }
            });
    }

    /**
     * Get or create a persistent UUID for this app installation.
     * This UUID persists across app restarts but is unique to this app.
     */
    private static void collectPersistentUuid(Context context) {
        Tasks .call(SINGLE_THREAD_EXECUTOR, () -> { synchronized (IdentifiersBridge.class) {
                  // The no-backup directory keeps the file out of backups, so a restored install
                  // generates its own ID.
                  File   file = new File(context.getNoBackupFilesDir(), UUID_FILE_NAME);
                  byte[] uuidBytes;

                  if (file.exists()) {
                      try (FileInputStream fis = new FileInputStream(file)) {
                          uuidBytes = new byte[16];
                          // A file shorter than 16 bytes is treated as absent and overwritten
                          // with a new UUID.
                          if (fis.read(uuidBytes) == uuidBytes.length) {
                              return bytesToUuid(uuidBytes).toString();
                          }
                      } catch (IOException e) {
                          String errorMessage = e.getMessage();

                          // Storage busy: give up for now
                          if (errorMessage != null &&
                              (errorMessage.contains("EBUSY") || errorMessage.contains("EAGAIN"))) {
                              // Returning null instead of regenerating keeps a transient error
                              // from replacing the stored ID. Nothing is reported.
                              return null;
                          }

                          // Other errors - fall through to regenerate
                      }
                  }

                  // Generate new UUID and persist
                  UUID uuid = UUID.randomUUID();
                  uuidBytes = uuidToBytes(uuid);

                  // Write errors escape the callable and reach the failure listener, so no ID is
                  // reported unless it was stored.
                  try (FileOutputStream fos = new FileOutputStream(file)) {
                        fos.write(uuidBytes);
                        // The bytes reach storage before the ID is reported, so the reported ID
                        // survives a crash right after.
                        fos.getFD().sync();
                  }

                  return uuid.toString();
              }})
            .addOnSuccessListener(SINGLE_THREAD_EXECUTOR, uuid -> {
                if (uuid != null && !uuid.isEmpty()) {
                    iscool_on_identifier_collected(TYPE_LOCAL_ID, uuid);
                }
            })
            .addOnFailureListener(e -> {
                Log.w(TAG, "Failed to get persistent UUID: " + e.getMessage());
            });
    }

    /**
     * Convert UUID to 16-byte array (big-endian).
     */
    private static byte[] uuidToBytes(UUID uuid) {
        // Most significant 8 bytes first, then least significant. bytesToUuid reads in the same
        // order, so the file round-trips.
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    /**
     * Convert 16-byte array to UUID.
     */
    private static UUID bytesToUuid(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        long high = buffer.getLong();
        long low = buffer.getLong();
        return new UUID(high, low);
    }

    /**
     * Get a formatted operating system string.
     */
    public static String getOperatingSystem() {
        // Gives "Android OS 14 / API-34 (" followed by Build.DISPLAY and ")".
        return "Android OS " + Build.VERSION.RELEASE +
               " / API-" + Build.VERSION.SDK_INT +
               " (" + Build.DISPLAY + ")";
    }

    /**
     * Get the persistent UUID synchronously from the current activity context.
     *
     * <p>This method reads the UUID from the no-backup files directory if available,
     * or generates and persists a new UUID if not.
     *
     * @return The persistent UUID string, or null if unavailable
     */
    public static String getPersistentUuidSync() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            Log.w(TAG, "No activity available, can't fetch persistent UUID synchronously");
            return null;
        }

        return getPersistentUuidSync(activity);
    }

    /**
     * Get the persistent UUID synchronously from a given context.
     *
     * @param context The application/activity context
     * @return The persistent UUID string, or null if unavailable
     */
    public static synchronized String getPersistentUuidSync(Context context) {
        // Same read, busy and regenerate rules as collectPersistentUuid, but on the caller's
        // thread and outside SINGLE_THREAD_EXECUTOR; the class lock keeps the two apart.
        File   file = new File(context.getNoBackupFilesDir(), UUID_FILE_NAME);
        byte[] uuidBytes;

        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                uuidBytes = new byte[16];
                if (fis.read(uuidBytes) == uuidBytes.length) {
                    return bytesToUuid(uuidBytes).toString();
                }
            } catch (IOException e) {
                String errorMessage = e.getMessage();

                // Storage busy: give up for now
                if (errorMessage != null &&
                    (errorMessage.contains("EBUSY") || errorMessage.contains("EAGAIN"))) {
                    return null;
                }
                // Other errors - fall through to regenerate
            }
        }

        // Generate new UUID and persist
        UUID uuid = UUID.randomUUID();
        uuidBytes = uuidToBytes(uuid);

        try (FileOutputStream fos = new FileOutputStream(file)) {
              fos.write(uuidBytes);
              fos.getFD().sync();
        } catch (IOException e) {
            Log.w(TAG, "Failed to persist UUID: " + e.getMessage());
            // A UUID that could not be stored is not returned, so callers never get an ID that
            // changes on the next call.
            return null;
        }

        return uuid.toString();
    }

    // Native callback receiving each collected identifier
    private static native int iscool_on_identifier_collected(byte type, String value);
}
