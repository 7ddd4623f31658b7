/*
 * Copies first, second and third from the given LogParams into LogConfig's setters, in that order,
 * without validating them.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public class ParamChecker {
    public static void check(@NonNull LogParams params){
        LogConfig.setFirst(params.first);
        LogConfig.setSecond(params.second);
        LogConfig.setThird(params.third);
    }
}
