package cn.zenravio.picture.scanner.spirit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * greenDAO schema upgrade that keeps rows: each table is copied to a temp table, all tables are
 * dropped and recreated with the current columns, then the columns both versions share are copied
 * back and the temp tables dropped.
 */
public final class MigrationHelper {

    public interface TableRecreateListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(SQLiteDatabase sqliteDb, TableRecreateListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDb);
        List<String> copied = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> c : daoClasses) {
            String table = new DaoConfig(db, c).tablename;
            if (tableExists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
                copied.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : copied) {
            String temp = table + TEMP_SUFFIX;
            List<String> newCols = columns(db, table);
            List<String> oldCols = columns(db, temp);
            List<String> shared = new ArrayList<>();
            for (String col : newCols) {
                if (oldCols.contains(col)) shared.add("\"" + col + "\"");
            }
            if (!shared.isEmpty()) {
                String cols = String.join(",", shared);
                db.execSQL("INSERT INTO \"" + table + "\" (" + cols + ") SELECT " + cols + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> cols = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int idx = c.getColumnIndex("name");
            while (c.moveToNext()) cols.add(c.getString(idx));
        }
        return cols;
    }
}
