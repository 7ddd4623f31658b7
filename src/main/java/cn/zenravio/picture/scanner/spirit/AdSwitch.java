package cn.zenravio.picture.scanner.spirit;

/**
 * Per-position ad switches of the recover pages (6 recover ad, 11 pause-dialog feed, 13 ad label,
 * 14 banner feed): the same rule as AdGate.
 */
public final class AdSwitch {

    private AdSwitch() {
    }

    public static boolean isOpen(int position) {
        return AdGate.isEnabled(position);
    }

    public static boolean isEnabled(int position) {
        return AdGate.isEnabled(position);
    }
}
