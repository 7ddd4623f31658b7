/*
 * Keeps download models and their per-connection records in memory as a DownloadDatabase, and
 * Factory hands out a fresh instance on each makeDatabase call. Models live in modelsById and
 * connection lists in segmentsById, both keyed by download id, and each map is locked on itself
 * for every access. The status-update callbacks store nothing, except updateCompleted, which drops
 * the model. openCursor always yields an empty cursor, so stored models are never iterated through
 * it.
 */
package cn.zenravio.picture.scanner.spirit;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadModelStore implements DownloadDatabase {
    /**
     * Maps download id to its model; every method here locks this array before touching it.
     */
    public final SparseArray<FileDownloadModel> modelsById = new SparseArray<>();
    /**
     * Maps download id to its connection records in insertion order, guarded by its own lock,
     * independent of modelsById.
     */
    public final SparseArray<List<DownloadConnection>> segmentsById = new SparseArray<>();

    /**
     * Cursor whose change callbacks ignore their arguments and whose iterator yields nothing.
     */
    public class EmptyCursor implements DownloadDatabase.ModelCursor {
        @Override
        public void onRemoved(FileDownloadModel fileDownloadModel) {
        }

        @Override
        public void onChanged(int oldId, FileDownloadModel fileDownloadModel) {
        }

        @Override
        public void onAdded(FileDownloadModel fileDownloadModel) {
        }

        @Override
        public void onFinished() {
        }

        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyIterator();
        }
    }

    /**
     * hasNext is always false and next returns null, so a for-each loop over it runs zero times.
     */
    public class EmptyIterator implements Iterator<FileDownloadModel> {
        @Override
        public void remove() {
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public boolean hasNext() {
            return false;
        }
    }

    /**
     * These progress and state callbacks keep nothing, so a stored model changes only through
     * insert, update, remove or updateCompleted.
     */
    @Override
    public void updateStarted(int id) {
    }

    @Override
    public void updateFailed(int id, Throwable error) {
    }

    @Override
    public void updatePending(int id) {
    }

    @Override
    public void updateRetrying(int id, Throwable error, long soFar) {
    }

    @Override
    public void updatePaused(int id, long soFar) {
    }

    @Override
    public void updateConnected(int id, long total, String etag, String fileName) {
    }

    @Override
    public void updateConnectionCount(int id, int count) {
    }

    @Override
    public void updateProgress(int id, long soFar) {
    }

    @Override
    public void updateRestarted(int id, String etag, long soFar, long total, int connectionCount) {
    }

    public static Factory createFactory() {
        return new Factory();
    }

    /**
     * Clears models only; connection lists in segmentsById stay until removeConnections is called
     * for each id.
     */
    @Override
    public void clear() {
        synchronized (this.modelsById) {
            this.modelsById.clear();
        }
    }

    /**
     * Creates the id's list on first use; a second record with the same index is appended, not
     * merged.
     */
    @Override
    public void insertConnection(DownloadConnection connection) {
        int downloadId = connection.getDownloadId();
        synchronized (this.segmentsById) {
            List<DownloadConnection> list = this.segmentsById.get(downloadId);
            if (list == null) {
                list = new ArrayList<>();
                this.segmentsById.put(downloadId, list);
            }
            list.add(connection);
        }
    }

    /**
     * Returns a new list holding the same connection objects, so callers can add or remove entries
     * without touching the store, while changes to the objects themselves are shared. An unknown
     * id gives an empty list.
     */
    @Override
    public List<DownloadConnection> findConnections(int id) {
        List arrayList = new ArrayList();
        List<DownloadConnection> list;
        synchronized (this.segmentsById) {
            list = this.segmentsById.get(id);
        }
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public DownloadDatabase.ModelCursor openCursor() {
        return new EmptyCursor();
    }

    /**
     * Sets the offset on the first record whose index matches; an unknown id or index leaves
     * everything unchanged.
     */
    @Override
    public void updateConnection(int id, int index, long offset) {
        synchronized (this.segmentsById) {
            List<DownloadConnection> list = this.segmentsById.get(id);
            if (list == null) {
                return;
            }
            for (DownloadConnection connection : list) {
                if (connection.getIndex() == index) {
                    connection.setOffset(offset);
                    return;
                }
            }
        }
    }

    @Override
    public FileDownloadModel find(int id) {
        synchronized (this.modelsById) {
            return this.modelsById.get(id);
        }
    }

    @Override
    public void removeConnections(int id) {
        synchronized (this.segmentsById) {
            this.segmentsById.remove(id);
        }
    }

    /**
     * A null model is only logged. Otherwise an existing id has its entry replaced and a new id
     * goes through insert.
     */
    @Override
    public void update(FileDownloadModel fileDownloadModel) {
        if (fileDownloadModel == null) {
            DownloadLogger.i(this, "update but model == null!");
        } else if (find(fileDownloadModel.getId()) != null) {
            synchronized (this.modelsById) {
                this.modelsById.remove(fileDownloadModel.getId());
                this.modelsById.put(fileDownloadModel.getId(), fileDownloadModel);
            }
        } else {
            insert(fileDownloadModel);
        }
    }

    /**
     * Always reports true, whether or not the id was present.
     */
    @Override
    public boolean remove(int id) {
        synchronized (this.modelsById) {
            this.modelsById.remove(id);
        }
        return true;
    }

    /**
     * SparseArray.put replaces any model already stored under the same id.
     */
    @Override
    public void insert(FileDownloadModel fileDownloadModel) {
        synchronized (this.modelsById) {
            this.modelsById.put(fileDownloadModel.getId(), fileDownloadModel);
        }
    }

    /**
     * Completion drops the model from memory; its connection list is left in segmentsById.
     */
    @Override
    public void updateCompleted(int id, long total) {
        remove(id);
    }

    /**
     * Maker that gives each makeDatabase call its own empty store, sharing no state between
     * stores.
     */
    public static class Factory implements DownloadComponents.DatabaseMaker {
        @Override
        public DownloadDatabase makeDatabase() {
            return new DownloadModelStore();
        }
    }
}
