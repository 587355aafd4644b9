/*
 * Installs one process-wide uncaught-exception handler. It logs the throwable under the tag, can
 * append a timestamped stack trace to crash.log in the app's files directory, and then passes the
 * exception on to the handler that was installed before it. Call getInstance first and then init;
 * uncaughtException reads the context and tag that init stored.
 */
package cn.drabevo.songyuhuahui.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Logs an uncaught exception (and, when asked, appends it to files/crash.log) before the default handler ends the app. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private final boolean saveToFile;
    private Context context;
    private String tag;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler(boolean saveToFile) {
        this.saveToFile = saveToFile;
    }

    /**
     * The saveToFile flag of the first call wins; later calls return the same instance whatever
     * flag they pass.
     */
    public static synchronized CrashHandler getInstance(boolean saveToFile) {
        if (instance == null) {
            instance = new CrashHandler(saveToFile);
        }
        return instance;
    }

    public void init(Context context, String tag) {
        this.context = context.getApplicationContext();
        this.tag = tag;
        // Without this check, a second init would capture this handler as its own default, and
        // uncaughtException would then call itself. A repeated init only updates the context and
        // tag.
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e(tag, "uncaught exception in " + thread.getName(), e);
        if (saveToFile) {
            // Write failures are swallowed so the previous handler still gets the exception.
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
                out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + " " + thread.getName());
                e.printStackTrace(out);
            } catch (Exception ignored) {
            }
        }
        // When no handler was installed before, the crash is only logged and written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, e);
        }
    }
}
