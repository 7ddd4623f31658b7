/*
 * Spreads download message snapshots over a fixed set of workers, each with its own executor, and
 * keeps every snapshot of one task on the same worker while any of them is still queued. dispatch
 * records the task id in the chosen worker's pending list under a lock on the worker list, then
 * queues the snapshot. The worker's task hands the snapshot to the shared callback and then
 * removes one copy of that id under the same lock.
 */
package cn.zenravio.picture.scanner.spirit;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class FileDownloadDispatcher {
    public final SnapshotFlow.DispatchCallback callback;
    public final List<DispatchWorker> workers;

    public FileDownloadDispatcher(int workerThreadsCount, SnapshotFlow.DispatchCallback callback) {
        this.callback = callback;
        workers = new ArrayList<>();
        for (int i = 0; i < workerThreadsCount; i++) {
            final DispatchWorker worker = new DispatchWorker(i);
            workers.add(worker);
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        DispatchWorker targetWorker = null;
        try {
            synchronized (workers) {
                final int taskId = snapshot.getId();
                // A task that still has queued snapshots stays on its worker, so its snapshots
                // share one executor.
                for (DispatchWorker worker : workers) {
                    if (worker.pendingIds.contains(taskId)) {
                        targetWorker = worker;
                        break;
                    }
                }
                if (targetWorker == null) {
                    // pick an idle worker, otherwise the one with the shortest queue
                    int minQueueSize = 0;
                    // Example: pending sizes 3, 1, 2 pick the second worker (3 is taken first,
                    // then 1 is smaller, 2 is not); sizes 3, 0, 1 stop at the idle second worker.
                    for (DispatchWorker worker : workers) {
                        if (worker.pendingIds.size() <= 0) {
                            targetWorker = worker;
                            break;
                        }
                        if (minQueueSize == 0) {
                            minQueueSize = worker.pendingIds.size();
                            targetWorker = worker;
                            continue;
                        }
                        if (worker.pendingIds.size() < minQueueSize) {
                            minQueueSize = worker.pendingIds.size();
                            targetWorker = worker;
                        }
                    }
                }
                targetWorker.addId(taskId);
            }
        } finally {
            targetWorker.enqueueSnapshot(snapshot);
        }
    }

    public class DispatchWorker {
        public final Executor executor;
        /**
         * One entry per queued snapshot, so the size counts waiting snapshots and a task id
         * repeats while several of its snapshots wait.
         */
        public final List<Integer> pendingIds = new ArrayList<>();

        public DispatchWorker(int workerId) {
            final String workerFlowName = "Flow-" + workerId;
            executor = ThreadPoolFactory.createExecutor(1, workerFlowName);
        }

        public void addId(final int id) {
            pendingIds.add(id);
        }

        public void enqueueSnapshot(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.receive(snapshot);
                    synchronized (workers) {
                        // The Integer cast selects remove(Object), dropping one matching id rather
                        // than the element at that index.
                        pendingIds.remove((Integer) snapshot.getId());
                    }
                }
            });
        }
    }
}
