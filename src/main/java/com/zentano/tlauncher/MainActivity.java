package com.zentano.tlauncher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.launcher.main.CopyApkBlock;
import app.launcher.main.InstallButtonCallback;
import app.launcher.main.LoadingDotsTask;
import app.launcher.main.ProgressUpdater;
import app.launcher.main.UnpackApkBlock;
import app.launcher.main.ViewIds;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mastercraft.building.exploration.rus.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.random.XorWowRandom;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.LazyStandaloneCoroutine;
import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public final class MainActivity extends AppCompatActivity
{
    public static final String[] LOADING_DOTS = {"", ".", "..", "..."};

    public int status = 1;
    public final Object lock = new Object();
    public int progress;

    public static final void launchInstaller(final MainActivity act, final File file)
    {
        // The pending flag is written before the installer opens, so if the activity is recreated
        // onCreate shows the install dialog instead of unpacking again.
        act.getDefaultPrefs().edit().putBoolean("tl_container_install_pending", true).apply();
        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        Uri uri;
        String uriExpression;
        if (Build.VERSION.SDK_INT >= 24)
        {
            // Same logic as FileProvider.getUriForFile: picks the most specific configured root.
            FileProvider.SimplePathStrategy info = (FileProvider.SimplePathStrategy) FileProvider.getPathStrategy(act, act.getPackageName() + ".fileprovider");
            String fileCanonicalPath;
            String rootCanonicalPath;
            try
            {
                fileCanonicalPath = file.getCanonicalPath();
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            Map.Entry<String, File> mostSpecific = null;
            for (Map.Entry<String, File> root : info.mRoots.entrySet())
            {
                final String rootPath = root.getValue().getPath();
                // This is a plain string prefix test against each configured root. The file path
                // is canonical but the root path is used as stored.
                if (fileCanonicalPath.startsWith(rootPath))
                {
                    // The longest matching root wins. If two roots have equal length, the first
                    // one found is kept.
                    if ((mostSpecific == null) || (rootPath.length() > mostSpecific.getValue().getPath().length()))
                    {
                        mostSpecific = root;
                    }
                }
            }
            if (mostSpecific == null)
            {
                throw new IllegalArgumentException("Failed to find configured root that contains " + fileCanonicalPath);
            }
            rootCanonicalPath = mostSpecific.getValue().getPath();
            // Remove the root and its separator from the path. For example, root "/data/cache" and
            // file "/data/cache/install_apk/main.apk" give "install_apk/main.apk". If the root
            // already ends in "/", only the root is cut.
            if (rootCanonicalPath.endsWith("/"))
            {
                fileCanonicalPath = fileCanonicalPath.substring(rootCanonicalPath.length());
            }
            else
            {
                fileCanonicalPath = fileCanonicalPath.substring(rootCanonicalPath.length() + 1);
            }
            // The root name is encoded whole. The relative path keeps its "/" separators unencoded
            // so the provider can map it back to the file.
            final String relFilePath = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(fileCanonicalPath, "/");
            uri = new Uri.Builder().scheme("content")
                    .authority(info.mAuthority).encodedPath(relFilePath).build();
            uriExpression = "FileProvider.getUriForFi\u2026Name.fileprovider\", file)";
        }
        else
        {
            uri = Uri.fromFile(file);
            uriExpression = "Uri.fromFile(file)";
        }

        Intrinsics.checkExpressionValueIsNotNull(uri, uriExpression);
        intent.setData(uri);
        // Lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Request code 1 is matched in onActivityResult, which shows the install dialog again
        // whatever the result.
        act.startActivityForResult(intent, 1);
    }

    @Override
    public void attachBaseContext(Context context)
    {
        super.attachBaseContext(new CalligraphyContextWrapper(context));
    }

    public final void startUnpacking()
    {
        File file, tempDir;

        if (Build.VERSION.SDK_INT >= 24)
        {
            // On API 24 and later the APK goes in the private cache dir, which the file provider
            // exposes. Older versions use external files storage, which the installer can read
            // through a file URI.
            tempDir = new File(getCacheDir(), "install_apk");
        }
        else
        {
            tempDir = getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable, and then this
            // call fails with an NPE.
            if (tempDir == null) Intrinsics.throwNpe();
            tempDir = new File(tempDir.getAbsolutePath(), ".temp");
        }
        file = new File(tempDir, "main.apk");

        {
            String s = getString(R.string.unpacking);

            Timer timer = new Timer("loading_dots", true);
            timer.scheduleAtFixedRate(new LoadingDotsTask(this, s, timer), 0L, 500L);
        }

        // GlobalScope.launch(block), with the coroutine start written out.
        UnpackApkBlock block = new UnpackApkBlock(this, file, null);
        CoroutineStart start = CoroutineStart.DEFAULT;
        if (start == null)
        {
            Intrinsics.checkParameterIsNotNull(start, "start");
            throw null;
        }
        CoroutineContext context = CoroutineContextKt.newCoroutineContext(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE);
        AbstractCoroutine coroutine;
        if (start == CoroutineStart.LAZY)
        {
            coroutine = new LazyStandaloneCoroutine(context, block);
        }
        else
        {
            coroutine = new StandaloneCoroutine(context, true);
        }
        coroutine.initParentJob();
        switch (start)
        {
            case DEFAULT:
                CancellableKt.startCoroutineCancellable(block, coroutine, coroutine);
                break;
            case ATOMIC:
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, coroutine, coroutine)).resumeWith(Unit.INSTANCE);
                break;
            case UNDISPATCHED:
            {
                Object result;
                // The undispatched start runs the block on the calling thread. An exception it
                // throws becomes the completion result, and a suspension returns without resuming,
                // because the block resumes the coroutine itself later.
                undispatched:
                {
                    try
                    {
                        CoroutineContext coroutineContext = coroutine.getContext();
                        Object oldValue = ThreadContextKt.updateThreadContext(coroutineContext, null);
                        try
                        {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            result = block.invoke(coroutine, coroutine);
                        }
                        finally
                        {
                            ThreadContextKt.restoreThreadContext(coroutineContext, oldValue);
                        }
                    }
                    catch (Throwable t)
                    {
                        result = ResultKt.createFailure(t);
                        break undispatched;
                    }
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                    {
                        break;
                    }
                }
                coroutine.resumeWith(result);
                break;
            }
            case LAZY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void showInstallDialog()
    {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(R.string.information), null);
        dialog.message(Integer.valueOf(R.string.install_information), null, null);
        dialog.setCancelable(false);
        dialog.positiveButton(Integer.valueOf(R.string.install_button), null, new InstallButtonCallback(this));
        dialog.show();
    }

    /**
     * Rethrows any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T
    {
        // noinspection unchecked
        throw (T) throwable;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 21)
        {
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            View decorView = window.getDecorView();
            // The layout extends behind the navigation bar. Existing flags are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        setContentView(R.layout.activity_main);
        final LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.top_view);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The seed is the low and high 32-bit halves of the boot-relative nanosecond clock, so the
        // choice between the two backgrounds varies per launch.
        linearLayout.setBackgroundResource((new XorWowRandom((int) elapsedRealtimeNanos, (int) (elapsedRealtimeNanos >> 32)).nextBoolean() ? R.drawable.background_2 : R.drawable.background_1));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
        // While an install is pending, nothing is unpacked again. Only the install dialog is
        // shown.
        if (sharedPreferences.getBoolean("tl_container_install_pending", false))
        {
            showInstallDialog();
        }
        else
        {
            startUnpacking();
        }
    }

    /**
     * Runs CopyApkBlock on the Dispatchers.IO dispatcher and returns its
     * result, or COROUTINE_SUSPENDED if it suspended.
     */
    public final Object copyApkFile(String fileName, File file, Continuation<? super Unit> cont)
    {
        Object obj;
        try
        {
            // The caller's context is combined with the dispatcher. The branches below pick the
            // cheapest way to run the block in the combined context.
            CoroutineContext context = cont.getContext().plus(Dispatchers.IO);
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "$this$checkCompletion");
                throw null;
            }

            Job job = context.get(Job.Key);
            // A cancelled caller job fails at once, before any copying starts.
            if (job != null && !job.isActive())
            {
                throw ((JobSupport) job).getCancellationException();
            }

            CopyApkBlock block = new CopyApkBlock(this, file, fileName, null);
            // When the context is unchanged, there is no dispatch and no thread-context switch.
            // The block runs in a scope on the caller's own continuation.
            if (context == cont.getContext())
            {
                ScopeCoroutine scopeCoroutine = new ScopeCoroutine(context, cont);
                obj = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
            }
            else if (!Intrinsics.areEqual(context.get(ContinuationInterceptor.Key), cont.getContext().get(ContinuationInterceptor.Key)))
            {
                DispatchedCoroutine dispatched = new DispatchedCoroutine(context, cont);
                dispatched.initParentJob();
                CancellableKt.startCoroutineCancellable(block, dispatched, dispatched);
                // Marks the coroutine suspended, unless it was already resumed.
                boolean suspended;
                while (true)
                {
                    // Decision 0 means undecided, 1 means suspended and 2 means already resumed.
                    // The CAS from 0 to 1 races with the resume, and the loop retries if the CAS
                    // loses to a concurrent change.
                    int decision = dispatched._decision;
                    suspended = false;
                    if (decision != 0)
                    {
                        if (decision != 2)
                        {
                            throw new IllegalStateException("Already suspended");
                        }
                        // If the coroutine was already resumed, its state is read directly. An
                        // exceptional completion is rethrown to the caller.
                        break;
                    }
                    if (DispatchedCoroutine._decision$FU.compareAndSet(dispatched, 0, 1))
                    {
                        suspended = true;
                        break;
                    }
                }
                if (suspended)
                {
                    obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                else
                {
                    obj = JobSupportKt.unboxState(dispatched.getState());
                    if (obj instanceof CompletedExceptionally)
                        throw ((CompletedExceptionally) obj).cause;
                }
            }
            else
            {
                // The interceptor is the same but other context elements differ. The block runs in
                // place, with thread-local context elements installed and then restored by the
                // finally.
                UndispatchedCoroutine undispatched = new UndispatchedCoroutine(context, cont);
                Object oldValue = ThreadContextKt.updateThreadContext(context, null);
                try
                {
                    obj = UndispatchedKt.startUndispatchedOrReturn(undispatched, undispatched, block);
                }
                finally
                {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
            return obj;

        }
        catch (Throwable th)
        {
            // Any Throwable, checked ones included, reaches the caller unchanged and without a
            // wrapper.
            throw rethrow(th);
        }
    }

    /**
     * Called from the copy; the update itself is
     * posted to the main thread.
     */
    @SuppressLint({"SetTextI18n"})
    public final void reportProgress(long done, long total)
    {
        // The percentage is integer-truncated. For example, done 512 of total 2048 gives 25. A
        // total of 0 throws ArithmeticException, and done above Long.MAX_VALUE / 100 overflows.
        final long percent = (done * 100) / total;
        int percentValue = (int) percent;
        // The UI update is posted only when the whole percentage differs from the stored progress.
        // This keeps frequent byte callbacks from flooding the main thread.
        if (percentValue != progress)
        {
            runOnUiThread(new ProgressUpdater(this, percentValue));
        }
    }

    public HashMap viewCache;

    /**
     * View ids are boxed as Integer keys. A missing view is stored as null, so the next call looks
     * it up again.
     */
    public View findViewCached(int id)
    {
        if (viewCache == null)
        {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null)
        {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final SharedPreferences getDefaultPrefs()
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
        return sharedPreferences;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        switch (requestCode)
        {
            case 1:
                showInstallDialog();
                break;
            default:
                return;
        }
    }

    /**
     * Static accessors give the helper classes in another package access to the activity's state
     * and methods.
     */
    public static final int access$getStatus$p(MainActivity activity)
    {
        return activity.status;
    }

    public static final void access$setStatus$p(MainActivity activity, int i)
    {
        activity.status = i;
    }

    public static final void access$reportProgress(MainActivity activity, long done, long total)
    {
        activity.reportProgress(done, total);
    }

    public static final Object access$getLock$p(MainActivity activity)
    {
        return activity.lock;
    }

    public static final void access$startUnpacking(MainActivity activity)
    {
        activity.startUnpacking();
    }
}
