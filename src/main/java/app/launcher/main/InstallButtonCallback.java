package app.launcher.main;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zentano.tlauncher.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The install dialog's button: unpacks and starts the installer again. */
public final class InstallButtonCallback implements Function1<MaterialDialog, Unit>
{
    private final MainActivity activity;

    public InstallButtonCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog)
    {
        synchronized (MainActivity.access$getLock$p(activity))
        {
            MainActivity.access$setStatus$p(activity, 1);
        }
        MainActivity.access$startUnpacking(activity);
        return Unit.INSTANCE;
    }
}
