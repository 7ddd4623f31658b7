/*
 * Single-method callback that receives a Date through onDate.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Date;

public interface DateCallback {
    void onDate(Date date);
}
