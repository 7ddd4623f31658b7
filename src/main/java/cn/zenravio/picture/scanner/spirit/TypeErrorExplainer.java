/*
 * Declares one method that maps an array of exception classes to an Object array.
 */
package cn.zenravio.picture.scanner.spirit;

public interface TypeErrorExplainer extends SentinelType {
    Object[] explainTypeError(Class[] exceptionsArray);
}
