/*
 * Opens the ad database at DaoMaster.SCHEMA_VERSION and, when an older version is found, passes
 * the upgrade to MigrationHelper instead of dropping data the way DevOpenHelper does. The listener
 * routes MigrationHelper's table create and drop requests back to DaoMaster, and the two DAO
 * classes name the tables it works on.
 */
package cn.daltaro.zldkj.zldadlibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.zenravio.picture.scanner.spirit.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper{
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // Migrates the listed tables on upgrade, recreating them through DaoMaster.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because the listener calls DaoMaster, the tables MigrationHelper recreates follow the
        // schema defined at the current version.
        MigrationHelper.migrate(db, new MigrationHelper.TableRecreateListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AdRuleConfigBeanDao.class, AdRecordBeanDao.class);
    }
}
