package cn.zenravio.picture.scanner.spirit;

/**
 * The same status bar setup as StatusBarUtil, under the name some screens use.
 */
public class StatusBarHelper extends StatusBarUtil {

    private StatusBarHelper() {
    }
}
