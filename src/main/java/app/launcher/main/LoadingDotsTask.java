package app.launcher.main;

import android.widget.TextView;

import com.zentano.tlauncher.MainActivity;

import java.util.TimerTask;

/**
 * Shows the text with the next of MainActivity.LOADING_DOTS every tick, while status is 1.
 */
public final class LoadingDotsTask extends TimerTask
{
    private final MainActivity activity;
    private final String text;
    private int tick;

    public LoadingDotsTask(MainActivity activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run()
    {
        synchronized (MainActivity.access$getLock$p(activity))
        {
            if (MainActivity.access$getStatus$p(activity) != 1)
            {
                cancel();
                return;
            }
        }
        String shown = text + MainActivity.LOADING_DOTS[tick++ % MainActivity.LOADING_DOTS.length];
        activity.runOnUiThread(new TextUpdater(activity, shown));
    }

    static final class TextUpdater implements Runnable
    {
        private final MainActivity activity;
        private final String text;

        TextUpdater(MainActivity activity, String text)
        {
            this.activity = activity;
            this.text = text;
        }

        @Override
        public void run()
        {
            ((TextView) activity.findViewCached(ViewIds.loading_text)).setText(text);
        }
    }
}
