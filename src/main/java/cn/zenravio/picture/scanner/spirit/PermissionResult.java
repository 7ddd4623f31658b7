package cn.zenravio.picture.scanner.spirit;

/**
 * Outcome of a runtime permission request: the permission name (several names joined by ", " for
 * a combined request), whether it is granted, and whether the system would show a rationale
 * (denied without "don't ask again").
 */
public class PermissionResult {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;
    public final boolean shouldShowRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "PermissionResult{" + name + ", granted=" + granted + ", rationale=" + shouldShowRationale + '}';
    }
}
