package com.zentano.tlauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mastercraft.building.exploration.rus.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.StandaloneCoroutine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private static MainActivity launch(boolean pending)
    {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("tl_container_install_pending", pending).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertInstallerStarted(MainActivity activity) throws Exception
    {
        IntentForResult started = Launch.awaitInstaller(activity);
        assertEquals("android.intent.action.INSTALL_PACKAGE content://com.mastercraft.building.exploration.rus.fileprovider/install_apk/main.apk 1 1",
                started.intent.getAction() + " " + started.intent.getData() + " " + started.intent.getFlags() + " " + started.requestCode);
        assertArrayEquals(activity.getAssets().open("main.apk").readAllBytes(), activity.getContentResolver().openInputStream(started.intent.getData()).readAllBytes());
        assertTrue(activity.getDefaultPrefs().getBoolean("tl_container_install_pending", false));
    }

    private static String text(Object view)
    {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void firstLaunchUnpacksStartsInstallerAndItsResultShowsTheDialog() throws Exception
    {
        MainActivity activity = launch(false);
        assertInstallerStarted(activity);
        assertTrue(activity.getBaseContext() instanceof CalligraphyContextWrapper);
        String dots = text(activity.findViewById(R.id.loading_text));
        assertTrue(dots.startsWith("Unpacking"));
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dots, text(activity.findViewById(R.id.loading_text)));
        assertFalse(Thread.getAllStackTraces().toString().contains("loading_dots"));
        assertEquals("100%", text(activity.findViewById(R.id.progress_text)));
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());
        activity.onActivityResult(2, 0, null);
        assertNull(ShadowDialog.getLatestDialog());
        activity.onActivityResult(1, 0, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pendingLaunchShowsOnlyTheDialogWhoseButtonUnpacksAgain() throws Exception
    {
        MainActivity activity = launch(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Information", text(dialog.findViewById(R.id.md_text_title)));
        assertEquals("Press Install to install the app.", text(dialog.findViewById(R.id.md_text_message)));
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.md_button_positive).performClick();
        assertInstallerStarted(activity);
    }

    @Test
    public void copyApkFileSuspendsThenResumesCallerWithoutInterceptor() throws Exception
    {
        MainActivity activity = launch(true);
        File file = new File(activity.getCacheDir(), "copy/main.apk");
        StandaloneCoroutine caller = new StandaloneCoroutine(EmptyCoroutineContext.INSTANCE, true);
        // Holding the asset manager keeps the copy from ending before the caller suspends.
        synchronized (activity.getAssets())
        {
            assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, activity.copyApkFile("main.apk", file, caller));
        }
        for (int i = 0; caller.isActive() && i < 1000; i++)
        {
            Thread.sleep(20);
        }
        assertSame(Unit.INSTANCE, caller.getState());
    }

    @Test
    public void failuresReachTheCaller()
    {
        MainActivity activity = launch(true);
        File file = new File(activity.getCacheDir(), "copy/main.apk");
        StandaloneCoroutine finished = new StandaloneCoroutine(EmptyCoroutineContext.INSTANCE, true);
        finished.resumeWith(Unit.INSTANCE);
        assertThrows(CancellationException.class, () -> activity.copyApkFile("main.apk", file, finished));
        assertFalse(file.exists());
        assertThrows(FileNotFoundException.class, () -> activity.copyApkFile("missing.apk", file, new StandaloneCoroutine(Dispatchers.IO, true)));
        assertThrows(IllegalArgumentException.class, () -> MainActivity.launchInstaller(activity, new File("/tmp/main.apk")));
    }

    @Test
    public void reportProgressPostsOnlyANewWholePercentage()
    {
        MainActivity activity = launch(true);
        activity.progress = 25;
        activity.reportProgress(259, 1024);
        assertEquals("", text(activity.findViewById(R.id.progress_text)));
        activity.reportProgress(512, 1024);
        assertEquals("50%", text(activity.findViewById(R.id.progress_text)));
    }
}
