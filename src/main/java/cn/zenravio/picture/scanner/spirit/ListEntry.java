/*
 * Declares two entry operations: collecting into a list given a reference list, and reporting a
 * name.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.List;

public interface ListEntry {
    void collectInto(List<ListEntry> reference, List<ListEntry> entries);

    String getName();
}
