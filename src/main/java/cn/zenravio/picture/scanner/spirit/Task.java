/*
 * Declares one operation, execute, taking no arguments and returning nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Task {
    void execute();
}
