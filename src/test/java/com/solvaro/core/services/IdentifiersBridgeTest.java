/*
 * Robolectric tests that run IdentifiersBridge's identifier collection and its persistent-ID
 * getters against a fresh activity. Results are read from the lines NativeCallbacks records each
 * time the bridge calls iscool_on_identifier_collected. setUp installs the activity as
 * UnityPlayer.currentActivity, deletes the stored ID file and clears earlier lines, so every test
 * starts with no stored local ID. value parses one reported type out of the lines, done decides
 * when the bridge's pool has finished, and collect chains clear, start and wait.
 */
package com.solvaro.core.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentifiersBridgeTest {

    /**
     * Matches how record formats a call, name then "(", so an identifier line reads
     * "iscool_on_identifier_collected(type, value)".
     */
    private static final String LINE = "iscool_on_identifier_collected(";

    private Activity activity;
    private ContentResolver resolver;
    private File uuidFile;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge reaches its context through this static; tests later set it to null to check
        // what happens with no activity.
        UnityPlayer.currentActivity = activity;
        resolver = activity.getContentResolver();
        uuidFile = new File(activity.getNoBackupFilesDir(), "com.solvaro.identifiers.uuid.bin");
        // Removing the stored ID file means the first collection in each test has to create and
        // write a new local ID.
        uuidFile.delete();
        // The recorded list is static and outlives each test, so lines from a previous test are
        // dropped here.
        NativeCallbacks.clear();
    }

    /** The value reported for the type, null if none. */
    private static String value(List<String> lines, int type) {
        // For type 4 the prefix is "iscool_on_identifier_collected(4, "; the substring then strips
        // it and the closing ")", so a line ending "(4, abc)" yields "abc". Only the first
        // matching line counts.
        String prefix = LINE + type + ", ";
        return lines.stream().filter(l -> l.startsWith(prefix)).findFirst()
                .map(l -> l.substring(prefix.length(), l.length() - 1)).orElse(null);
    }

    /**
     * Collection is over once the App Set ID (2) and the local ID (4) are in and the bridge's pool
     * is idle. Without Play services the App Set client gets API_NOT_CONNECTED (17) and falls back
     * to its own app-scoped ID, reported from the pool; AdvertisingIdClient throws, so no type 1.
     */
    private static boolean done(List<String> lines) {
        try {
            // The pool is private and static, so reflection is the only way the test can tell
            // whether background work is still running.
            Field field = IdentifiersBridge.class.getDeclaredField("CACHED_THREAD_POOL");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(null);
            return value(lines, 2) != null && value(lines, 4) != null && pool.getActiveCount() == 0;
        } catch (ReflectiveOperationException e) {
            // A renamed field fails the test here instead of letting await run out its full limit.
            throw new AssertionError(e);
        }
    }

    private static List<String> collect() throws InterruptedException {
        // Clearing before starting makes the returned lines belong to this call alone.
        NativeCallbacks.clear();
        IdentifiersBridge.collectIdentifiers();
        return NativeCallbacks.await(IdentifiersBridgeTest::done);
    }

    @Test
    public void collectIdentifiersReportsEachAvailableIdentifier() throws Exception {
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "aid-1");
        Settings.Secure.putString(resolver, "advertising_id", "amid-1");

        // Called directly rather than through collect, so the first line can be checked before
        // await idles the looper.
        IdentifiersBridge.collectIdentifiers();
        // The Android ID is reported before the call returns, ahead of the pool's identifiers.
        assertEquals(LINE + "0, aid-1)", NativeCallbacks.received().get(0));

        List<String> lines = NativeCallbacks.await(IdentifiersBridgeTest::done);
        assertEquals("amid-1", value(lines, 3));
        // UUID.fromString throws on a malformed value, so this line acts as the assertion.
        UUID.fromString(value(lines, 2));
        UUID.fromString(value(lines, 4));
        assertNull(value(lines, 1));
        // Four lines means types 0, 2, 3 and 4, with nothing else reported.
        assertEquals(4, lines.size());

        UnityPlayer.currentActivity = null;
        NativeCallbacks.clear();
        IdentifiersBridge.collectIdentifiers();
        // An always-true condition returns after a single looper idle, so this checks only that
        // nothing has arrived by then.
        assertEquals(List.of(), NativeCallbacks.await(l -> true));
    }

    @Test
    public void localIdIsStoredOnceAndReadBackEverywhere() throws Exception {
        String id = value(collect(), 4);
        // A second collection reads the stored ID back rather than generating a new one.
        assertEquals(id, value(collect(), 4));
        assertEquals(id, IdentifiersBridge.getPersistentUuidSync());

        UnityPlayer.currentActivity = null;
        assertNull(IdentifiersBridge.getPersistentUuidSync());
    }

    @Test
    public void storedFileShorterThanAUuidIsReplaced() throws Exception {
        // Round 0 goes through the asynchronous collection and round 1 through the synchronous
        // getter; the short file is rewritten before each round, so both paths meet it.
        for (int sync = 0; sync < 2; sync++) {
            try (FileOutputStream out = new FileOutputStream(uuidFile)) {
                out.write(new byte[] {1, 2, 3});
            }
            String id = (sync == 1 ? IdentifiersBridge.getPersistentUuidSync() : value(collect(), 4));
            UUID uuid = UUID.fromString(id);
            // The file must hold 16 bytes, the high long then the low long, big-endian as
            // ByteBuffer writes them. For example, 00000000-0000-0001-0000-000000000002 becomes
            // seven zeros, 1, seven zeros, 2.
            byte[] expected = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
                    .putLong(uuid.getLeastSignificantBits()).array();
            assertArrayEquals(expected, Files.readAllBytes(uuidFile.toPath()));
        }
    }

    @Test
    public void emptyAndroidIdAndLimitedAdTrackingAreNotReported() throws Exception {
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "");
        Settings.Secure.putString(resolver, "advertising_id", "amid-1");
        // The advertising ID is set, so only the limit flag can account for type 3 being absent.
        Settings.Secure.putInt(resolver, "limit_ad_tracking", 1);

        List<String> lines = collect();
        assertNull(value(lines, 0));
        assertNull(value(lines, 3));
    }

    @Test
    public void getOperatingSystemNamesReleaseApiAndDisplay() {
        String os = IdentifiersBridge.getOperatingSystem();
        assertEquals("Android OS " + Build.VERSION.RELEASE + " / API-" + Build.VERSION.SDK_INT + " (" + Build.DISPLAY + ")", os);
        assertTrue(os.startsWith("Android OS "));
        // The runner here reports SDK level 35.
        assertTrue(os.contains("/ API-35"));
        // Checks that no Build field was rendered as the text "null".
        assertFalse(os.contains("null"));
    }
}
