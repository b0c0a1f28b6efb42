package app.launcher.main;

import android.os.Looper;
import android.widget.TextView;

import com.zentano.tlauncher.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

/** Every tick while status is 1, posts itself to the UI thread to show the text with the next of LOADING_DOTS. */
public final class LoadingDotsTask extends TimerTask
{
    private final MainActivity activity;
    private final String text;
    private final Timer timer;
    private int tick;
    private volatile String shown;

    public LoadingDotsTask(MainActivity activity, String text, Timer timer)
    {
        this.activity = activity;
        this.text = text;
        this.timer = timer;
    }

    @Override
    public void run()
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            ((TextView) activity.findViewCached(ViewIds.loading_text)).setText(shown);
            return;
        }
        synchronized (MainActivity.access$getLock$p(activity))
        {
            if (MainActivity.access$getStatus$p(activity) != 1)
            {
                timer.cancel();
                return;
            }
        }
        shown = text + MainActivity.LOADING_DOTS[tick++ % MainActivity.LOADING_DOTS.length];
        activity.runOnUiThread(this);
    }
}
