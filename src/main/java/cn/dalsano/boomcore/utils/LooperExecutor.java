/*
 * Runs tasks on one Android Looper thread. That is either a thread of its own started by
 * requestStart or, in outLooper mode, an existing Looper (the main one when null is given). For an
 * executor with its own thread, requestStart must come before execute, executeDely and
 * executeFront; until then they only log and drop the task. requestStop queues a task that quits
 * the loop and clears the handler. ExecutorFactory keeps one started executor per name and stops
 * and forgets it on dropByName.
 */
package cn.dalsano.boomcore.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import cn.dalsano.boomcore.ICrashHandler;
import cn.dalsano.logcat.BMLogCat;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

public class LooperExecutor extends Thread implements Executor {

    private static final String TAG = "vldLooperExecutor";

    /**
     * Lock and condition shared by run and requestStart: run publishes handler and threadId under
     * it, and requestStart waits on it until handler is set.
     */
    private final Object looperStartedEvent = new Object();
    private Handler handler;
    private boolean running;
    /**
     * Id of the loop thread, set in run. It stays 0 in outLooper mode, where no thread is started,
     * so execute posts tasks instead of running them inline.
     */
    private long threadId;
    private int mPriority = Process.THREAD_PRIORITY_DEFAULT;
    private boolean outLooper;
    private Looper looper;


    private static ICrashHandler iCrashHandler;

    public LooperExecutor(Looper looper) {
        this.outLooper = true;
        this.looper = looper;
    }

    public LooperExecutor(String name) {
        super(name);
    }

    public LooperExecutor(String name, int setPriority) {
        super(name);
        this.mPriority = setPriority;
    }

    public static void setiCrashHandler(ICrashHandler iCrashHandler) {
        LooperExecutor.iCrashHandler = iCrashHandler;
    }

    public void run() {
        String logMessage = "vldLooperExecutor" + "LooperExecutor.run(): [" + this.getName() + "hash:" + this.hashCode() + "]";
        BMLogCat.d(logMessage);
        // Looper.prepare must come before new Handler() so that the handler binds to this thread's
        // looper.
        Looper.prepare();
        synchronized (this.looperStartedEvent) {
            this.handler = new Handler();
            this.threadId = Thread.currentThread().getId();
            this.looperStartedEvent.notifyAll();
        }
        Process.setThreadPriority(mPriority);
        try {
            // Blocks until the looper quits. A Throwable escaping a task goes to the shared crash
            // handler if one is set; otherwise it is rethrown and the thread ends.
            Looper.loop();
        } catch (Throwable e) {
            if (iCrashHandler == null) {
                throw e;
            }
            iCrashHandler.throwFatalError(e, Thread.currentThread());
        }
    }

    public void requestStart() {
        synchronized (this.looperStartedEvent) {
            // With an external looper no thread is started and only the handler is created, so
            // this branch may run more than once.
            if (this.outLooper) {
                this.handler = ((this.looper == null) ? new Handler(Looper.getMainLooper()) : new Handler(this.looper));
                return;
            }
            // A second call while running returns at once, so the thread is started only once.
            if (this.running) {
                return;
            }
            this.running = true;
            this.handler = null;
        }
        start();
        boolean interrupted = false;
        synchronized (this.looperStartedEvent) {
            // Waits in a loop so a spurious wakeup cannot return before run has set the handler.
            // An interrupt is noted and restored after the wait rather than ending it.
            while (this.handler == null)
                try {
                    this.looperStartedEvent.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                    e.printStackTrace();
                }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public void requestStop(long delay) {
        // Locks this object, not looperStartedEvent. Once running is cleared, new execute calls
        // are dropped, while tasks already due still run because quitSafely lets them finish.
        synchronized (this) {
            BMLogCat.d("vldLooperExecutor" + "LooperExecutor.requestStop(): [" + this.getName() + "hash:" + this.hashCode() + "]" + delay);
            if (!this.running) {
                return;
            }
            this.running = false;
            BMLogCat.d("vldLooperExecutor" + "LooperExecutor.requestStop() running: [" + this.getName() + "hash:" + this.hashCode() + "]");
            this.handler.post(new Runnable() {
                public void run() {
                    BMLogCat.d("vldLooperExecutor" + "LooperExecutor.run(): [" + LooperExecutor.this.getName() + "hash:" + hashCode() + "] Looper thread finished. before");
                    Looper.myLooper().quitSafely();
                    LooperExecutor.this.handler.removeCallbacksAndMessages(null);
                    LooperExecutor.this.handler = null;
                    BMLogCat.d("vldLooperExecutor" + "LooperExecutor.run(): [" + LooperExecutor.this.getName() + "hash:" + hashCode() + "] Looper thread finished.");
                }
            });
        }
    }

    public boolean checkOnLooperThread() {
        return Thread.currentThread().getId() == this.threadId;
    }

    public void execute(Runnable runnable) {
        if (!this.running && !this.outLooper) {
            BMLogCat.d("vldLooperExecutor" + "Running looper executor without calling requestStart()-->[" + this.getName() + "hash:" + this.hashCode() + "]");
            return;
        }
        // Called from the loop thread, the task runs inline at once instead of waiting behind
        // pending ones.
        if (Thread.currentThread().getId() == this.threadId) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    public void executeDely(long ms, Runnable runnable) throws InterruptedException {
        // In outLooper mode the running flag is not used.
        if (!this.running && !this.outLooper) {
            BMLogCat.d("vldLooperExecutor" + "LooperExecutor.executeDely(): [ms, runnable] Running looper executor without calling requestStart()");
            return;
        }
        // The task runs on the loop thread after ms milliseconds, even when called from that
        // thread.
        this.handler.postDelayed(runnable, ms);
    }

    public void executeFront(Runnable runnable) {
        if (!this.running && !this.outLooper) {
            BMLogCat.d("vldLooperExecutor" + "LooperExecutor.executeFront(): [runnable] Running looper executor without calling requestStart()");
            return;
        }
        // On the executor's own thread the task runs inline; otherwise it goes to the front of
        // the queue.
        if (Thread.currentThread().getId() == this.threadId)
            runnable.run();
        else
            this.handler.postAtFrontOfQueue(runnable);
    }

    public void clear() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public static final class ExecutorFactory {
        /**
         * Name-keyed registry of started executors.
         */
        private static ConcurrentSkipListMap<String, LooperExecutor> map = new ConcurrentSkipListMap<>();

        private ExecutorFactory() {
        }

        public static LooperExecutor createByName(String name) {
            // The lock on map covers lookup, creation and requestStart, so two callers with one
            // name get the same executor. requestStart blocks until that executor's looper is
            // ready.
            synchronized (map) {
                LooperExecutor executor = map.get(name);
                if (executor == null) {
                    executor = new LooperExecutor(name);
                    map.put(name, executor);
                    executor.requestStart();
                }

                return executor;
            }
        }

        public static void dropByName(String name) {
            // Takes no lock; the executor is stopped before its entry is removed.
            LooperExecutor executor = map.get(name);
            if (executor != null) {
                executor.requestStop(0);
                map.remove(name);
            }
        }

        public static void clear() {
            // The key set is a live view of the map. dropByName removes entries during the loop,
            // which this concurrent map's iterator allows, and keys.clear() then empties the map.
            Set<String> keys = map.keySet();
            for (String key : keys) {
                dropByName(key);
            }

            keys.clear();
        }
    }
}
