package cn.zenravio.picture.scanner.spirit;

/**
 * Reads the ad business rules for a position: its own rule, else the default rule (position 0)
 * when the server sent one, else null.
 */
public final class TimePeriodConfigExtraUtil {

    private TimePeriodConfigExtraUtil() {
    }

    public static AdTimePeriodConfigBean findConfigOrDefault(int position) {
        AdTimePeriodConfigBean config = AdTimePeriodManager.getInstance().getConfig(position);
        if (config != null) {
            return config;
        }
        return AdTimePeriodManager.getInstance().getConfig(0);
    }
}
