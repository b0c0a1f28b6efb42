package app.launcher.main;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentano.tlauncher.MainActivity;

/** On the UI thread, stores the percentage and shows it in the bar and as "N%". */
public final class ProgressUpdater implements Runnable
{
    private final MainActivity activity;
    private final int percent;

    public ProgressUpdater(MainActivity activity, int percent)
    {
        this.activity = activity;
        this.percent = percent;
    }

    @Override
    public void run()
    {
        activity.progress = percent;
        ((ProgressBar) activity.findViewCached(ViewIds.progress_bar)).setProgress(percent);
        ((TextView) activity.findViewCached(ViewIds.progress_text)).setText(percent + "%");
    }
}
