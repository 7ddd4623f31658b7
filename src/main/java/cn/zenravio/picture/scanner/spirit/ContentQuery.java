/*
 * Declares one lookup that turns a content Uri into a Cursor.
 */
package cn.zenravio.picture.scanner.spirit;

import android.database.Cursor;
import android.net.Uri;

/**
 * 按 Uri 查询并返回游标。
 */
public interface ContentQuery {

    Cursor query(Uri uri);

}
