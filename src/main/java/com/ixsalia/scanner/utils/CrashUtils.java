/*
 * Installs one process-wide handler that logs each uncaught exception, then passes it on. crashDir
 * is static, so every crash uses the folder from the latest init, even under a handler installed
 * earlier.
 */
package com.ixsalia.scanner.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes each uncaught exception to a file in the folder given to init, then hands it on to the
 * handler that was there before. A later init only changes the folder.
 */
public class CrashUtils implements Thread.UncaughtExceptionHandler {
    private static String crashDir;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashUtils(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void init(String dir) {
        crashDir = dir;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The type check stops a repeated init from wrapping the handler in itself, which would
        // log each crash twice.
        if (!(current instanceof CrashUtils)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashUtils(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File dir = new File(crashDir);
        dir.mkdirs();
        // The file name carries the current milliseconds, so each crash gets its own log. Any
        // failure to write is printed and swallowed, so the exception still reaches the earlier
        // handler.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + System.currentTimeMillis() + ".log")))) {
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no earlier handler, the exception stops here once it is logged.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
