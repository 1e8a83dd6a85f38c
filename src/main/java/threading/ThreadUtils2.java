/*
 * Holds one shared fixed-size thread pool and a main-thread handler, both created in the static
 * initializer, with helpers to run work on the pool, on the main thread, or on the pool and then
 * the main thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils2 {
    public static ThreadPoolExecutor executor = null;
    public static Handler mainHandler = null;

    static {
        // Size is the processor count but at least 5, e.g. 8 cores give 8 threads and 4 give 5;
        // core equals maximum, so extra tasks wait in the 128-slot queue.
        int coreSize = Math.max(Runtime.getRuntime().availableProcessors(), 5);
        executor = new ThreadPoolExecutor(coreSize, coreSize, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(128));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> callable){
        return executor.submit(callable);
    }

    public static void execute(Runnable callable){
        executor.execute(callable);
    }

    public static void runOnMainThread(Runnable callable){
        // On the main thread the runnable runs at once, synchronously; elsewhere it runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()){
            callable.run();
        }else {
            mainHandler.post(callable);
        }

    }

    // Hops through the pool before posting the runnable to the main thread
    public static void executeThenPost(Runnable callable){
        executor.execute(()-> {
            mainHandler.post(callable);
        });
    }


}
