/*
 * Treats null and empty lists alike: both give true, anything else gives false.
 */
package cn.misatix.data.http.core.utils;

import java.util.List;

public class ListUtils {
    public static boolean isNullOrEmpty(List list){
        if (list==null||list.size()<=0){
            return true;
        }else {
            return false;
        }
    }
}
