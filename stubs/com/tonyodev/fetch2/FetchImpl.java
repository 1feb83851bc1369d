// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs each download on a pool of at most the configured number of threads, higher priority
 * first, and calls the listeners on the main thread.
 */
final class FetchImpl implements Fetch {

    private enum State { QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED }

    private static final AtomicLong order = new AtomicLong();

    private final FetchConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();

    FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
        int threads = Math.max(1, configuration.concurrentLimit);
        executor = new ThreadPoolExecutor(threads, threads, 0, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>());
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * func2 is ignored here. The library calls it when enqueueing fails, but here an earlier task
     * with the same id is stopped and replaced without any error.
     */
    @Override
    public Fetch enqueue(final Request request, final Func<Request> func, Func<Error> func2) {
        Task old = tasks.remove(request.getId());
        if (old != null) {
            old.stop(State.CANCELLED);
        }
        final Task task = new Task(request);
        tasks.put(request.getId(), task);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (func != null) {
                    func.call(request);
                }
                Download download = task.snapshot();
                for (FetchListener l : listeners) l.onAdded(download);
                for (FetchListener l : listeners) l.onQueued(download, false);
            }
        });
        executor.execute(task.newRun());
        return this;
    }

    @Override
    public Fetch pause(int id) {
        Task task = tasks.get(id);
        if (task != null && task.stop(State.PAUSED)) {
            post(task, State.PAUSED);
        }
        return this;
    }

    @Override
    public Fetch resume(int id) {
        Task task = tasks.get(id);
        if (task != null && task.requeue()) {
            post(task, State.QUEUED);
            executor.execute(task.newRun());
        }
        return this;
    }

    @Override
    public Fetch cancel(int id) {
        Task task = tasks.get(id);
        if (task != null && task.stop(State.CANCELLED)) {
            post(task, State.CANCELLED);
        }
        return this;
    }

    @Override
    public Fetch remove(int id) {
        Task task = tasks.remove(id);
        if (task != null) {
            task.stop(State.CANCELLED);
            final Download download = task.snapshot();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (FetchListener l : listeners) l.onRemoved(download);
                }
            });
        }
        return this;
    }

    @Override
    public Fetch delete(int id) {
        Task task = tasks.remove(id);
        if (task != null) {
            task.stop(State.CANCELLED);
            new File(task.request.file).delete();
            final Download download = task.snapshot();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (FetchListener l : listeners) l.onDeleted(download);
                }
            });
        }
        return this;
    }

    private void post(Task task, final State state) {
        final Download download = task.snapshot();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (FetchListener l : listeners) {
                    if (state == State.PAUSED) l.onPaused(download);
                    else if (state == State.QUEUED) l.onResumed(download);
                    else if (state == State.CANCELLED) l.onCancelled(download);
                    else if (state == State.COMPLETED) l.onCompleted(download);
                }
            }
        });
    }

    private final class Task {
        final Request request;
        private State state = State.QUEUED;
        private int generation;
        private long downloaded;
        private long total = -1;
        private Downloader.Response active;

        Task(Request request) {
            this.request = request;
        }

        synchronized Download snapshot() {
            return new Download(request.tag, downloaded, total);
        }

        /** Stops a queued, running or paused download. Returns false if there was nothing to stop. */
        synchronized boolean stop(State to) {
            if (state == State.COMPLETED || state == State.CANCELLED || state == to) {
                return false;
            }
            if (to == State.PAUSED && state != State.QUEUED && state != State.DOWNLOADING) {
                return false;
            }
            state = to;
            generation++;
            closeActive();
            return true;
        }

        synchronized boolean requeue() {
            if (state != State.PAUSED) {
                return false;
            }
            state = State.QUEUED;
            return true;
        }

        private void closeActive() {
            if (active != null) {
                try {
                    active.close();
                } catch (IOException ignored) {
                }
                active = null;
            }
        }

        Runnable newRun() {
            final int run;
            final long sequence = order.incrementAndGet();
            synchronized (this) {
                run = ++generation;
            }
            return new Run(sequence) {
                @Override
                public void run() {
                    download(run);
                }

                @Override
                int priority() {
                    return request.priority.ordinal();
                }
            };
        }

        private synchronized boolean current(int run) {
            return generation == run && (state == State.QUEUED || state == State.DOWNLOADING);
        }

        /**
         * No network check is made before the request, and the request's network type is never
         * read. So onWaitingNetwork is never called, and a missing connection ends in onError. The
         * library waits for a matching network instead.
         */
        private void download(int run) {
            File file = new File(request.file);
            Map<String, String> headers;
            long from;
            synchronized (this) {
                if (!current(run)) {
                    return;
                }
                state = State.DOWNLOADING;
                from = downloaded > 0 && file.length() == downloaded ? downloaded : 0;
                headers = new LinkedHashMap<>(request.headers);
                if (from > 0) {
                    headers.put("Range", "bytes=" + from + "-");
                }
            }
            final Download started = snapshot();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<DownloadBlock> blocks = Collections.emptyList();
                    for (FetchListener l : listeners) l.onStarted(started, blocks, 1);
                }
            });
            try {
                Downloader.Response response = configuration.downloader.execute(request.url, headers);
                synchronized (this) {
                    if (!current(run)) {
                        response.close();
                        return;
                    }
                    active = response;
                }
                try {
                    if (response.getCode() < 200 || response.getCode() > 299) {
                        throw new IOException("request_not_successful");
                    }
                    boolean append = from > 0 && response.getCode() == 206;
                    long length = response.getContentLength();
                    synchronized (this) {
                        downloaded = append ? from : 0;
                        total = length < 0 ? -1 : downloaded + length;
                    }
                    File parent = file.getParentFile();
                    if (parent != null) parent.mkdirs();
                    long startTime = System.currentTimeMillis();
                    long startBytes = downloaded;
                    int lastProgress = -2;
                    InputStream in = response.getByteStream();
                    OutputStream out = new FileOutputStream(file, append);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            synchronized (this) {
                                if (!current(run)) {
                                    return;
                                }
                                out.write(buffer, 0, read);
                                downloaded += read;
                            }
                            Download download = snapshot();
                            // Progress is reported each time the whole-number percentage changes,
                            // not on a timed reporting interval as in the library. For example, 10
                            // 000 of 1 000 000 bytes gives 1 and is reported, while 10 050 bytes
                            // still gives 1 and is skipped. With no known total the progress stays
                            // at -1, so it is reported only once, against the starting value of
                            // -2.
                            if (download.getProgress() != lastProgress) {
                                lastProgress = download.getProgress();
                                long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
                                long bytesPerSecond = (downloaded - startBytes) * 1000 / elapsed;
                                long eta = total > 0 && bytesPerSecond > 0 ? (total - downloaded) * 1000 / bytesPerSecond : -1;
                                progress(download, eta, bytesPerSecond);
                            }
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    response.close();
                }
                synchronized (this) {
                    if (!current(run)) {
                        return;
                    }
                    state = State.COMPLETED;
                    total = downloaded;
                    active = null;
                }
                post(this, State.COMPLETED);
            } catch (final Exception e) {
                synchronized (this) {
                    if (!current(run)) {
                        return;
                    }
                    state = State.FAILED;
                    active = null;
                }
                final Error error;
                // Only these four errors are produced. Full storage, a missing file or a 404 all
                // come out as UNKNOWN or REQUEST_NOT_SUCCESSFUL, although the library's Error has
                // more specific values for such cases.
                if ("request_not_successful".equals(e.getMessage())) error = Error.REQUEST_NOT_SUCCESSFUL;
                else if (e instanceof SocketTimeoutException) error = Error.CONNECTION_TIMED_OUT;
                else if (e instanceof UnknownHostException) error = Error.UNKNOWN_HOST;
                else error = Error.UNKNOWN;
                final Download download = snapshot();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        error.setThrowable(e);
                        for (FetchListener l : listeners) l.onError(download, error, e);
                    }
                });
            }
        }

        private void progress(final Download download, final long eta, final long bytesPerSecond) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (FetchListener l : listeners) l.onProgress(download, eta, bytesPerSecond);
                }
            });
        }
    }

    private abstract static class Run implements Runnable, Comparable<Run> {
        private final long sequence;

        Run(long sequence) {
            this.sequence = sequence;
        }

        abstract int priority();

        @Override
        public int compareTo(Run other) {
            if (priority() != other.priority()) {
                return other.priority() - priority();
            }
            return Long.compare(sequence, other.sequence);
        }
    }
}
