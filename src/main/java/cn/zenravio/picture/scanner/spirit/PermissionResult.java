package cn.zenravio.picture.scanner.spirit;

/**
 * The answer for one runtime permission: granted, and whether Android would still show its
 * rationale (false after "don't ask again").
 */
public class PermissionResult {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
