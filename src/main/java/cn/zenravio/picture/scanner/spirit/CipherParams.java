/*
 * Empty marker interface that declares no methods; implementing it only tags a type.
 */
package cn.zenravio.picture.scanner.spirit;

public interface CipherParams {
}
