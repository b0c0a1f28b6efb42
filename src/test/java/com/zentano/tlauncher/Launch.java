package com.zentano.tlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The start: launches MainActivity, waits for the unpack, prints the screen and the intent. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    @Test
    public void launch() throws InterruptedException
    {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IntentForResult started = awaitInstaller(activity);
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        print(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null);
        System.out.println(started == null ? "No intent" : started.intent + " " + started.intent.getData());
    }

    /** Runs the main looper until the activity starts another (20 s at most). */
    static IntentForResult awaitInstaller(MainActivity activity) throws InterruptedException
    {
        IntentForResult started = null;
        for (int i = 0; started == null && i < 1000; i++, Thread.sleep(20))
        {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        return started;
    }

    private static void print(View view)
    {
        if (view instanceof TextView && ((TextView) view).length() > 0)
        {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
