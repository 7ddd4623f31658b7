package cn.zenravio.picture.scanner.spirit;

/**
 * The answer to a permission request (PermissionHelper): the permission's name (for a combined
 * request, the names joined by ", "), whether it was granted, and whether the system would show
 * its rationale, i.e. the user refused without choosing "don't ask again".
 */
public class PermissionResult {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;
    /** The same as shouldShowRequestPermissionRationale. */
    public final boolean shouldShowRationale;
    /** Refused with "don't ask again": the system no longer asks, only its settings page can grant it. */
    public final boolean neverAsk;

    public PermissionResult(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
        this.neverAsk = !granted && !shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "PermissionResult{name='" + name + "', granted=" + granted + ", shouldShowRationale=" + shouldShowRationale + '}';
    }
}
