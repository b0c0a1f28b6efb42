package app.launcher.main;

import com.zentano.tlauncher.MainActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Copies main.apk, then stops the dots and, as a Runnable on the UI thread, starts the installer. */
public final class UnpackApkBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>, Runnable
{
    private final MainActivity activity;
    private final File file;
    private int label;

    public UnpackApkBlock(MainActivity activity, File file, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public Continuation create(Object value, Continuation completion)
    {
        return new UnpackApkBlock(activity, file, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion)
    {
        return ((UnpackApkBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);
        if (label++ == 0 && activity.copyApkFile("main.apk", file, this) == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        synchronized (MainActivity.access$getLock$p(activity))
        {
            MainActivity.access$setStatus$p(activity, 2);
        }
        activity.runOnUiThread(this);
        return Unit.INSTANCE;
    }

    @Override
    public void run()
    {
        MainActivity.launchInstaller(activity, file);
    }
}
