/*
 * Callback that receives two boolean values together in one toggle call.
 */
package cn.zenravio.picture.scanner.spirit;

public interface BooleanPairListener {
    void onToggle(boolean settingValue1, boolean settingValue2);
}
