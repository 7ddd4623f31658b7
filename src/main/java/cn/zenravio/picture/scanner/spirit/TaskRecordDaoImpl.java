/*
 * Stores TaskRecord objects in the task_record table of a Room database and reads them back. Each
 * record's status, abnormal-exit flag, optional TaskFiles and optional TaskProgress are flattened
 * into ten columns. Writes go through three Room adapters built once in the constructor, and each
 * write runs inside its own database transaction. Every read builds a RoomSQLiteQuery and binds
 * its arguments up front, then hands SingleBase a Callable that runs the query, turns each cursor
 * row back into a TaskRecord and closes the cursor. One shared statusConverter encodes status on
 * every write and every bound status argument, and decodes it on every read.
 */
package cn.zenravio.picture.scanner.spirit;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insert and update bindings write columns in the order id, status, abnormalExit, url,
 * taskName, saveName, savePath, totalSize, downloadSize, isChunked, and every query method reads
 * those same column names back by name, so a column added to one side must be added to both.
 */
public class TaskRecordDaoImpl implements TaskRecordDao {
    /**
     * The database that compiles the adapters' statements and runs every transaction and query in
     * this class.
     */
    public final RoomDatabase database;
    /**
     * Inserts with INSERT OR IGNORE, so a record that breaks a uniqueness constraint on the table
     * is skipped instead of overwriting the stored row or raising an error.
     */
    public final EntityInsertionAdapter<TaskRecord> insertionAdapter;
    /**
     * Deletes by id alone; only getId() of the passed record is read.
     */
    public final EntityDeletionOrUpdateAdapter<TaskRecord> deletionAdapter;
    /**
     * Rewrites all ten columns of the row whose id matches the record's id.
     */
    public final EntityDeletionOrUpdateAdapter<TaskRecord> updateAdapter;
    /**
     * One converter serves the adapters and all queries, so stored status numbers and bound filter
     * values come from the same fromStatus mapping; a getByStatuses filter can only match rows
     * because both sides use it.
     */
    public final TaskStatusConverter statusConverter = new TaskStatusConverter();

    /**
     * The constructor only creates the adapters; their SQL comes from createQuery when Room first
     * needs each statement, and no SQL runs here.
     */
    public TaskRecordDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<TaskRecord>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE means that if the new row would break a uniqueness constraint, such as
                // a duplicate id, SQLite drops it and the statement still completes without error.
                return "INSERT OR IGNORE INTO `task_record`(`id`,`status`,`abnormalExit`,`url`,`taskName`,`saveName`,`savePath`,`totalSize`,`downloadSize`,`isChunked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TaskRecord taskRecord) {
                supportSQLiteStatement.bindLong(1, (long) taskRecord.getId());
                // The status column holds the long that fromStatus returns, not the TaskStatus
                // object.
                supportSQLiteStatement.bindLong(2, TaskRecordDaoImpl.this.statusConverter.fromStatus(taskRecord.getStatus()));
                supportSQLiteStatement.bindLong(3, taskRecord.isAbnormalExit() ? 1 : 0);
                // A missing TaskFiles writes NULL to all four file columns. A TaskFiles whose four
                // fields are all null is stored the same way, so both read back as a null
                // TaskFiles.
                TaskFiles taskFiles = taskRecord.getTaskFiles();
                if (taskFiles != null) {
                    if (taskFiles.getUrl() == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, taskFiles.getUrl());
                    }
                    if (taskFiles.getTaskName() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, taskFiles.getTaskName());
                    }
                    if (taskFiles.getSaveName() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, taskFiles.getSaveName());
                    }
                    if (taskFiles.getSavePath() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, taskFiles.getSavePath());
                    }
                } else {
                    supportSQLiteStatement.bindNull(4);
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                }
                // A present TaskProgress always writes three non-null values, with isChunked as 1
                // or 0, so it reads back as a non-null TaskProgress. The early return skips the
                // NULL bindings below, which apply only when progress is missing.
                TaskProgress taskProgress = taskRecord.getProgress();
                if (taskProgress != null) {
                    supportSQLiteStatement.bindLong(8, taskProgress.getTotalSize());
                    supportSQLiteStatement.bindLong(9, taskProgress.getDownloadSize());
                    supportSQLiteStatement.bindLong(10, taskProgress.isChunked() ? 1 : 0);
                    return;
                }
                supportSQLiteStatement.bindNull(8);
                supportSQLiteStatement.bindNull(9);
                supportSQLiteStatement.bindNull(10);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TaskRecord>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Rows are matched on id only, so a record whose other fields differ from the
                // stored row still deletes it; an id that is not in the table removes nothing.
                return "DELETE FROM `task_record` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TaskRecord taskRecord) {
                supportSQLiteStatement.bindLong(1, (long) taskRecord.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TaskRecord>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // id is both set and matched, and positions 1 and 11 get the same value, so the
                // stored id never changes. OR ABORT stops the statement on a constraint failure.
                // An id with no row updates nothing and raises no error.
                return "UPDATE OR ABORT `task_record` SET `id` = ?,`status` = ?,`abnormalExit` = ?,`url` = ?,`taskName` = ?,`saveName` = ?,`savePath` = ?,`totalSize` = ?,`downloadSize` = ?,`isChunked` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TaskRecord taskRecord) {
                supportSQLiteStatement.bindLong(1, (long) taskRecord.getId());
                supportSQLiteStatement.bindLong(2, TaskRecordDaoImpl.this.statusConverter.fromStatus(taskRecord.getStatus()));
                supportSQLiteStatement.bindLong(3, taskRecord.isAbnormalExit() ? 1 : 0);
                TaskFiles taskFiles = taskRecord.getTaskFiles();
                if (taskFiles != null) {
                    if (taskFiles.getUrl() == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, taskFiles.getUrl());
                    }
                    if (taskFiles.getTaskName() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, taskFiles.getTaskName());
                    }
                    if (taskFiles.getSaveName() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, taskFiles.getSaveName());
                    }
                    if (taskFiles.getSavePath() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, taskFiles.getSavePath());
                    }
                } else {
                    supportSQLiteStatement.bindNull(4);
                    supportSQLiteStatement.bindNull(5);
                    supportSQLiteStatement.bindNull(6);
                    supportSQLiteStatement.bindNull(7);
                }
                TaskProgress taskProgress = taskRecord.getProgress();
                if (taskProgress != null) {
                    supportSQLiteStatement.bindLong(8, taskProgress.getTotalSize());
                    supportSQLiteStatement.bindLong(9, taskProgress.getDownloadSize());
                    supportSQLiteStatement.bindLong(10, taskProgress.isChunked() ? 1 : 0);
                } else {
                    supportSQLiteStatement.bindNull(8);
                    supportSQLiteStatement.bindNull(9);
                    supportSQLiteStatement.bindNull(10);
                }
                // Bound last because the WHERE placeholder is the eleventh ? in the SQL.
                supportSQLiteStatement.bindLong(11, (long) taskRecord.getId());
            }
        };
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public void insert(TaskRecord taskRecord) {
        this.database.beginTransaction();
        try {
            // When OR IGNORE drops a row, insert returns normally, so the transaction commits with
            // no row added.
            this.insertionAdapter.insert(taskRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public void delete(TaskRecord taskRecord) {
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(taskRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public void update(TaskRecord taskRecord) {
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(taskRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public void updateAll(List<TaskRecord> list) {
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public SingleBase<TaskRecord> get(int id) {
        // acquire takes a query object from Room's pool sized for one argument. It goes back to
        // the pool in finalize below, not at the end of call().
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM task_record WHERE id = ?", 1);
        acquire.bindLong(1, (long) id);
        return SingleBase.fromCallable(new Callable<TaskRecord>() {
            @Override
            public TaskRecord call() throws Exception {
                TaskRecord taskRecord;
                TaskProgress taskProgress;
                // The query runs outside any explicit transaction. The try/finally closes the
                // cursor even when a column lookup or a conversion throws.
                Cursor query = TaskRecordDaoImpl.this.database.query(acquire);
                try {
                    // Column positions are looked up by name once per run. getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is absent, so the Callable fails
                    // instead of returning a half-filled record.
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("abnormalExit");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("saveName");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("savePath");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("totalSize");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("downloadSize");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("isChunked");
                    // Only the first row is read; any further rows the cursor holds are ignored.
                    if (query.moveToFirst()) {
                        int recordId = query.getInt(columnIndexOrThrow);
                        TaskStatus status = TaskRecordDaoImpl.this.statusConverter.toStatus(query.getInt(columnIndexOrThrow2));
                        // Any non-zero stored value reads as true, and only 0 reads as false.
                        boolean abnormalExit = true;
                        if (query.getInt(columnIndexOrThrow3) == 0) {
                            abnormalExit = false;
                        }
                        TaskFiles taskFiles = null;
                        // A TaskFiles is built when at least one of the four file columns is
                        // non-NULL, and its NULL columns come back as null strings. For example, a
                        // row with url set and the other three NULL gives a TaskFiles with only
                        // url non-null.
                        if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                            taskFiles = new TaskFiles(query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                        }
                        // TaskProgress stays null only when all three progress columns are NULL,
                        // which is what the write adapters store for a record without progress.
                        if (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)) {
                            taskProgress = null;
                        } else {
                            taskProgress = new TaskProgress();
                            taskProgress.setTotalSize(query.getLong(columnIndexOrThrow8));
                            taskProgress.setDownloadSize(query.getLong(columnIndexOrThrow9));
                            taskProgress.setChunked(query.getInt(columnIndexOrThrow10) != 0);
                        }
                        // The constructor takes its arguments in a different order from the
                        // columns: id, files, status, progress, abnormalExit.
                        taskRecord = new TaskRecord(recordId, taskFiles, status, taskProgress, abnormalExit);
                    } else {
                        taskRecord = null;
                    }
                    return taskRecord;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public SingleBase<List<TaskRecord>> getAll() {
        // The query has zero arguments, so nothing is bound before the Callable is built.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM task_record", 0);
        return SingleBase.fromCallable(new Callable<List<TaskRecord>>() {
            @Override
            public List<TaskRecord> call() throws Exception {
                TaskProgress taskProgress;
                Cursor query = TaskRecordDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("abnormalExit");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("saveName");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("savePath");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("totalSize");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("downloadSize");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("isChunked");
                    // getCount sizes the list to the row count, so adding the rows never has to
                    // grow its backing array.
                    ArrayList<TaskRecord> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and the loop runs zero times when there are no rows.
                    while (query.moveToNext()) {
                        int recordId = query.getInt(columnIndexOrThrow);
                        TaskStatus status = TaskRecordDaoImpl.this.statusConverter.toStatus(query.getInt(columnIndexOrThrow2));
                        boolean abnormalExit = true;
                        if (query.getInt(columnIndexOrThrow3) == 0) {
                            abnormalExit = false;
                        }
                        TaskFiles taskFiles = null;
                        if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                            taskFiles = new TaskFiles(query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                        }
                        if (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)) {
                            taskProgress = null;
                        } else {
                            taskProgress = new TaskProgress();
                            taskProgress.setTotalSize(query.getLong(columnIndexOrThrow8));
                            taskProgress.setDownloadSize(query.getLong(columnIndexOrThrow9));
                            taskProgress.setChunked(query.getInt(columnIndexOrThrow10) != 0);
                        }
                        // Each row becomes a new TaskRecord with the same null rules for files and
                        // progress as get.
                        arrayList.add(new TaskRecord(recordId, taskFiles, status, taskProgress, abnormalExit));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public SingleBase<List<TaskRecord>> getPage(int offset, int limit) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM task_record LIMIT ? OFFSET ?", 2);
        // the limit is bound first because it comes first in the query
        acquire.bindLong(1, (long) limit);
        acquire.bindLong(2, (long) offset);
        return SingleBase.fromCallable(new Callable<List<TaskRecord>>() {
            @Override
            public List<TaskRecord> call() throws Exception {
                TaskProgress taskProgress;
                // The mapping loop is the same as in getAll. An offset past the last row returns
                // an empty list.
                Cursor query = TaskRecordDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("abnormalExit");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("saveName");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("savePath");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("totalSize");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("downloadSize");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("isChunked");
                    ArrayList<TaskRecord> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int recordId = query.getInt(columnIndexOrThrow);
                        TaskStatus status = TaskRecordDaoImpl.this.statusConverter.toStatus(query.getInt(columnIndexOrThrow2));
                        boolean abnormalExit = true;
                        if (query.getInt(columnIndexOrThrow3) == 0) {
                            abnormalExit = false;
                        }
                        TaskFiles taskFiles = null;
                        if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                            taskFiles = new TaskFiles(query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                        }
                        if (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)) {
                            taskProgress = null;
                        } else {
                            taskProgress = new TaskProgress();
                            taskProgress.setTotalSize(query.getLong(columnIndexOrThrow8));
                            taskProgress.setDownloadSize(query.getLong(columnIndexOrThrow9));
                            taskProgress.setChunked(query.getInt(columnIndexOrThrow10) != 0);
                        }
                        arrayList.add(new TaskRecord(recordId, taskFiles, status, taskProgress, abnormalExit));
                    }
                    // The list holds at most limit records.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public SingleBase<List<TaskRecord>> getByStatuses(TaskStatus... statuses) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM task_record WHERE status IN(");
        int length = statuses.length;
        // appendPlaceholders writes length question marks separated by commas, so the argument
        // count given to acquire must equal length.
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(")");
        // The query has no placeholders other than the status list, so the argument count is just
        // length.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), length + 0);
        int index = 1;
        // index starts at 1 because SQLite bind positions are 1-based.
        for (TaskStatus taskStatus : statuses) {
            acquire.bindLong(index, this.statusConverter.fromStatus(taskStatus));
            index++;
        }
        return SingleBase.fromCallable(new Callable<List<TaskRecord>>() {
            @Override
            public List<TaskRecord> call() throws Exception {
                TaskProgress taskProgress;
                Cursor query = TaskRecordDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("abnormalExit");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("saveName");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("savePath");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("totalSize");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("downloadSize");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("isChunked");
                    ArrayList<TaskRecord> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int recordId = query.getInt(columnIndexOrThrow);
                        // Each row's stored status number is decoded back through the same
                        // converter that encoded the filter values.
                        TaskStatus status = TaskRecordDaoImpl.this.statusConverter.toStatus(query.getInt(columnIndexOrThrow2));
                        boolean abnormalExit = true;
                        if (query.getInt(columnIndexOrThrow3) == 0) {
                            abnormalExit = false;
                        }
                        TaskFiles taskFiles = null;
                        if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                            taskFiles = new TaskFiles(query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                        }
                        if (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)) {
                            taskProgress = null;
                        } else {
                            taskProgress = new TaskProgress();
                            taskProgress.setTotalSize(query.getLong(columnIndexOrThrow8));
                            taskProgress.setDownloadSize(query.getLong(columnIndexOrThrow9));
                            taskProgress.setChunked(query.getInt(columnIndexOrThrow10) != 0);
                        }
                        arrayList.add(new TaskRecord(recordId, taskFiles, status, taskProgress, abnormalExit));
                    }
                    // Only rows whose stored status equals one of the encoded values are in the
                    // list.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public SingleBase<List<TaskRecord>> getByIds(int... ids) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM task_record WHERE id IN(");
        int length = ids.length;
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(")");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), length + 0);
        int index = 1;
        for (int id : ids) {
            // Ids are bound as longs with no conversion, matching how the adapters write the id
            // column.
            acquire.bindLong(index, (long) id);
            index++;
        }
        return SingleBase.fromCallable(new Callable<List<TaskRecord>>() {
            @Override
            public List<TaskRecord> call() throws Exception {
                TaskProgress taskProgress;
                Cursor query = TaskRecordDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("abnormalExit");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("saveName");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("savePath");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("totalSize");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("downloadSize");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("isChunked");
                    ArrayList<TaskRecord> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int recordId = query.getInt(columnIndexOrThrow);
                        TaskStatus status = TaskRecordDaoImpl.this.statusConverter.toStatus(query.getInt(columnIndexOrThrow2));
                        boolean abnormalExit = true;
                        if (query.getInt(columnIndexOrThrow3) == 0) {
                            abnormalExit = false;
                        }
                        TaskFiles taskFiles = null;
                        if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                            taskFiles = new TaskFiles(query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                        }
                        if (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)) {
                            taskProgress = null;
                        } else {
                            taskProgress = new TaskProgress();
                            taskProgress.setTotalSize(query.getLong(columnIndexOrThrow8));
                            taskProgress.setDownloadSize(query.getLong(columnIndexOrThrow9));
                            taskProgress.setChunked(query.getInt(columnIndexOrThrow10) != 0);
                        }
                        arrayList.add(new TaskRecord(recordId, taskFiles, status, taskProgress, abnormalExit));
                    }
                    // The list holds at most one entry per distinct id that has a row.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // cn.zenravio.picture.scanner.spirit.TaskRecordDao
    public SingleBase<List<TaskRecord>> getPageByStatuses(int offset, int limit, TaskStatus... statuses) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT * FROM task_record WHERE status IN(");
        int length = statuses.length;
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(") LIMIT ");
        newStringBuilder.append("?");
        newStringBuilder.append(" OFFSET ");
        newStringBuilder.append("?");
        // The argument count is the status count plus one slot for limit and one for offset; three
        // statuses give five slots.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), length + 0 + 1 + 1);
        int index = 1;
        for (TaskStatus taskStatus : statuses) {
            acquire.bindLong(index, this.statusConverter.fromStatus(taskStatus));
            index++;
        }
        // Computed from length so limit and offset follow the status placeholders directly. With
        // three statuses, the statuses sit at positions 1 to 3, limit at 4 and offset at 5.
        int limitIndex = length + 1;
        acquire.bindLong(limitIndex, (long) limit);
        // Offset takes the last slot because OFFSET is the last ? in the built SQL.
        acquire.bindLong(limitIndex + 1, (long) offset);
        return SingleBase.fromCallable(new Callable<List<TaskRecord>>() {
            @Override
            public List<TaskRecord> call() throws Exception {
                TaskProgress taskProgress;
                Cursor query = TaskRecordDaoImpl.this.database.query(acquire);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("status");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("abnormalExit");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("url");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("taskName");
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow("saveName");
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow("savePath");
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow("totalSize");
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow("downloadSize");
                    int columnIndexOrThrow10 = query.getColumnIndexOrThrow("isChunked");
                    ArrayList<TaskRecord> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        int recordId = query.getInt(columnIndexOrThrow);
                        // Status decoding here matches the other queries, so a page holds the same
                        // kind of records that getByStatuses returns for the same statuses.
                        TaskStatus status = TaskRecordDaoImpl.this.statusConverter.toStatus(query.getInt(columnIndexOrThrow2));
                        boolean abnormalExit = true;
                        if (query.getInt(columnIndexOrThrow3) == 0) {
                            abnormalExit = false;
                        }
                        TaskFiles taskFiles = null;
                        if (!query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5) || !query.isNull(columnIndexOrThrow6) || !query.isNull(columnIndexOrThrow7)) {
                            taskFiles = new TaskFiles(query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7));
                        }
                        if (query.isNull(columnIndexOrThrow8) && query.isNull(columnIndexOrThrow9) && query.isNull(columnIndexOrThrow10)) {
                            taskProgress = null;
                        } else {
                            taskProgress = new TaskProgress();
                            taskProgress.setTotalSize(query.getLong(columnIndexOrThrow8));
                            taskProgress.setDownloadSize(query.getLong(columnIndexOrThrow9));
                            taskProgress.setChunked(query.getInt(columnIndexOrThrow10) != 0);
                        }
                        // Only rows that pass the status filter count toward limit and offset,
                        // since SQLite applies WHERE before LIMIT and OFFSET.
                        arrayList.add(new TaskRecord(recordId, taskFiles, status, taskProgress, abnormalExit));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                // Returns this query's pooled object to Room once the Callable is finalized, as in
                // the other read methods.
                acquire.release();
            }
        });
    }
}
