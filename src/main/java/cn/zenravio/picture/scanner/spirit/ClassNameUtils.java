package cn.zenravio.picture.scanner.spirit;

/**
 * Utility methods to get class names of Inspectables.
 */
public final class ClassNameUtils {
    /**
     * Returns the simple class name if the instance's class is in the package of
     * Inspectable or FreemarkerVersions; otherwise the full class name.
     */
    public static String getSimpleOrFullName(Inspectable instance) {
        // Throws NullPointerException if instance is null.
        Package pkg = instance.getClass().getPackage();
        // Packages are compared by identity, not by name. A class counts as a match only if it has
        // the same Package object as one of these two classes.
        if (pkg == FreemarkerVersions.class.getPackage()
                || pkg == Inspectable.class.getPackage()) {
            return instance.getClass().getSimpleName();
        } else {
            return instance.getClass().getName(); // The full class name
        }
    }
}
