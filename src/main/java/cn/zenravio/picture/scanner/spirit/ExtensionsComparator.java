/*
 * Compares two ExtensionSets entry by entry in array order, so sets holding equal entries in a
 * different order compare unequal.
 */
package cn.zenravio.picture.scanner.spirit;

public class ExtensionsComparator
        extends BaseComparator {
    public static final EqualityComparator INSTANCE = new ExtensionsComparator();

    @Override
    public boolean extensionsEqual(final ExtensionSet first, final ExtensionSet second) {
        final ExtensionEntry[] firstEntries = first.getEntries();
        final ExtensionEntry[] secondEntries = second.getEntries();
        // A length mismatch ends the check early, and two empty sets are equal.
        if (firstEntries.length != secondEntries.length) {
            return false;
        } else {
            for (int i = 0; i != firstEntries.length; ++i) {
                if (!entriesEqual(firstEntries[i], secondEntries[i])) {
                    return false;
                }
            }

            return true;
        }
    }
}
