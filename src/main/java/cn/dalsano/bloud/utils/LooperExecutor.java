/*
 * Runs tasks on one Android Looper thread: either its own thread, started by requestStart, or an
 * existing Looper passed to the constructor. requestStart starts the thread and blocks until run()
 * has created the Handler and recorded the thread id under looperStartedEvent. After that,
 * execute, executeFront and executeDely post to that Handler, and the first two run inline when
 * called on the looper thread. requestStop posts a task that quits the loop. ExecutorFactory keeps
 * one started executor per name.
 */
package cn.dalsano.bloud.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import cn.dalsano.logcat.BMLogCat;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

public class LooperExecutor extends Thread implements Executor {
	private static final String TAG = "vldLooperExecutor";
	private final Object looperStartedEvent = new Object();
	private Handler handler;
	/**
	 * Set by requestStart and cleared by requestStop, for owned threads only. While it is false,
	 * task calls are dropped.
	 */
	private boolean running;
	/**
	 * Stays 0 until run() sets it. An instance wrapping an external Looper therefore never
	 * matches, so execute always posts.
	 */
	private long threadId;
	/* 将崩溃时的处理权移交 */
	private static ICrashHandler iCrashHandler;
	private int mPriority = Process.THREAD_PRIORITY_DEFAULT;
	private Looper looper;
	private boolean outLooper;

	public static void setiCrashHandler(ICrashHandler iCrashHandler) {
		LooperExecutor.iCrashHandler = iCrashHandler;
	}

	public LooperExecutor(String name) {
		super(name);
	}

	public LooperExecutor(String name, int prority) {
		super(name);
		mPriority = prority;
	}

	/**
	 * Name is left to the Thread default. requestStart returns before start() for this case, so no
	 * new thread is run.
	 */
	public LooperExecutor(Looper looper) {
		outLooper = true;
		this.looper = looper;
	}

	/**
	 * 如果执行的内容是耗时操作，则会阻塞requestStop()的处理
	 */
	@Override
	public void run() {
		BMLogCat.d(TAG + "LooperExecutor.run(): [" + getName() + "hash:" + hashCode() + "]");
		Looper.prepare();
		synchronized (looperStartedEvent) {
			// The Handler is built after Looper.prepare, so it binds to this thread's looper.
			// notifyAll then releases requestStart, which waits for the Handler to be non-null.
			handler = new Handler();
			threadId = Thread.currentThread().getId();
			looperStartedEvent.notifyAll();
		}
		Process.setThreadPriority(mPriority);
		try {
			Looper.loop(); // 消息堵塞
		} catch (Throwable e) {
			if (iCrashHandler == null) {
				throw e;
			} else {

				iCrashHandler.throwFatalError(e, Thread.currentThread());
			}
		}
	}

	public void requestStart() {
		synchronized (looperStartedEvent) {
			if (outLooper) {
				// 未指定外部 Looper 时使用主线程 Looper
				handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
				return;
			}
			// Looper thread is already started.
			if (running) {
				return;
			}
			running = true;
			handler = null;
		}

		start();

		boolean interrupted = false;
		synchronized (looperStartedEvent) {
			// Wait for Looper thread to start and run.
			while (handler == null) {
				try {
					looperStartedEvent.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
					interrupted = true;
				}
			}
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public void requestStop(long timeoutMs) {
		// 结束任务循环
		synchronized (this) {
			BMLogCat.d(TAG + "LooperExecutor.requestStop(): [" + getName() + "hash:" + hashCode() + "]" + timeoutMs);
			// For an instance wrapping an external Looper, running was never set true, so that
			// looper is never quit from here.
			if (!running) {
				return;
			}
			running = false;
			BMLogCat.d(TAG + "LooperExecutor.requestStop() running: [" + getName() + "hash:" + hashCode() + "]");
			// The quit runs on the looper thread behind the tasks already queued. quitSafely still
			// lets messages that are already due run, and later ones are removed.
			handler.post(new Runnable() {
				@Override
				public void run() {
					BMLogCat.d(TAG + "LooperExecutor.run(): [" + getName() + "hash:" + hashCode() + "] Looper thread finished. before");
					Looper.myLooper().quitSafely();
					handler.removeCallbacksAndMessages(null);
					handler = null;
					BMLogCat.d(TAG + "LooperExecutor.run(): [" + getName() + "hash:" + hashCode() + "] Looper thread finished.");
				}
			});//不需要延迟，立即终止
		}
	}

	public boolean checkOnLooperThread() {
		return (Thread.currentThread().getId() == threadId);
	}

	@Override
	public void execute(Runnable runnable) {
		if (!running && !outLooper) {
			BMLogCat.d(TAG + "Running looper executor without calling requestStart()" + "-->[" + getName()
					+ "hash:" + hashCode() + "]");
			return;
		}
		// On the looper thread the task runs at once instead of being queued behind pending ones.
		if (Thread.currentThread().getId() == threadId) {
			runnable.run();
		} else {
			handler.post(runnable);
		}
	}

	public void executeDely(long ms, Runnable runnable) throws InterruptedException {
		if (!running && !outLooper) {
			BMLogCat.d(TAG + "LooperExecutor.executeDely(): [ms, runnable] Running looper executor without calling requestStart()");
			return;
		}
		// Always posted, even when called from the looper thread.
		handler.postDelayed(runnable, ms);
	}

	public void executeFront(Runnable runnable) {
		if (!running && !outLooper) {
			BMLogCat.d(TAG + "LooperExecutor.executeFront(): [runnable] Running looper executor without calling requestStart()");
			return;
		}
		if (Thread.currentThread().getId() == threadId) {
			runnable.run();
		} else {
			// Jumps ahead of every pending task in the queue.
			handler.postAtFrontOfQueue(runnable);
		}
	}

	public void clear() {
		// The field is read once into a local because requestStop's task may set it to null.
		Handler handler = this.handler;
		if (handler == null) {
			return ;
		}
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 执行器工厂，（统一创建和池化）
	 *
	 */
	public final static class ExecutorFactory {

		private ExecutorFactory() {
		}

		private static ConcurrentSkipListMap<String, LooperExecutor> map = new ConcurrentSkipListMap<>();

		/**
		 * Synchronized so two callers for the same name never start two threads. A new executor
		 * has finished requestStart before it is returned.
		 */
		public static synchronized LooperExecutor createByName(String name) {
			LooperExecutor executor = map.get(name);
			if (executor == null) {
				executor = new LooperExecutor(name);
				map.put(name, executor);
				executor.requestStart();
			}
			return executor;
		}

		public static void dropByName(String name) {
			LooperExecutor executor = map.get(name);
			if (executor != null) {
				// The stop is only posted, but the entry goes at once. A createByName for the same
				// name right after can start a new thread while the old one is still finishing.
				executor.requestStop(0L);
				map.remove(name);
			}
		}

		public static void clear() {
			// keySet is a live view of the concurrent map, so removals during iteration are
			// allowed, and keys.clear() empties the map itself.
			Set<String> keys = map.keySet();
			for (String key : keys) {
				dropByName(key);
			}
			keys.clear();
		}
	}
}
