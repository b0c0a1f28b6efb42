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

/**
 * Copies main.apk from the assets, then stops the dots and starts the installer on the UI thread.
 */
public final class UnpackApkBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    private final MainActivity activity;
    private final File file;
    private int label;

    public UnpackApkBlock(MainActivity activity, File file, Continuation<? super UnpackApkBlock> completion)
    {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation) new UnpackApkBlock(activity, file, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion)
    {
        return ((UnpackApkBlock) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        switch (label)
        {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (activity.copyApkFile("main.apk", file, this) == CoroutineSingletons.COROUTINE_SUSPENDED)
                {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        synchronized (MainActivity.access$getLock$p(activity))
        {
            MainActivity.access$setStatus$p(activity, 2);
        }
        activity.runOnUiThread(new InstallerLauncher(activity, file));
        return Unit.INSTANCE;
    }

    static final class InstallerLauncher implements Runnable
    {
        private final MainActivity activity;
        private final File file;

        InstallerLauncher(MainActivity activity, File file)
        {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public void run()
        {
            MainActivity.launchInstaller(activity, file);
        }
    }
}
