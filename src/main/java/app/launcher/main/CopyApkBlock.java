package app.launcher.main;

import com.zentano.tlauncher.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Copies the asset to the file, reporting the progress after each chunk. */
public final class CopyApkBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    private final MainActivity activity;
    private final File file;
    private final String fileName;

    public CopyApkBlock(MainActivity activity, File file, String fileName, Continuation completion)
    {
        super(2, completion);
        this.activity = activity;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public Continuation create(Object value, Continuation completion)
    {
        return new CopyApkBlock(activity, file, fileName, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion)
    {
        return ((CopyApkBlock) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);
        file.getParentFile().mkdirs();
        try (InputStream in = activity.getAssets().open(fileName); OutputStream out = new FileOutputStream(file))
        {
            long total = in.available(), done = 0;
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) >= 0; )
            {
                out.write(buffer, 0, read);
                MainActivity.access$reportProgress(activity, done += read, total);
            }
        }
        catch (IOException e)
        {
            // Rethrown unchanged, as Kotlin throws it.
            ResultKt.throwOnFailure(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }
}
