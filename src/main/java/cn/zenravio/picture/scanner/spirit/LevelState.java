/*
 * Mutable holder pairing an int level, which starts at DEFAULT_LEVEL, with a timestamp that stays
 * null until setTimestamp is called; the setters accept any value without checks.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Date;

public class LevelState {
    public int level;
    public Date timestamp;

    public static final int DEFAULT_LEVEL = 11;
    public static final int ALT_LEVEL = 12;

    public LevelState() {
        this.level = DEFAULT_LEVEL;
        this.timestamp = null;
    }

    public int getLevel() {
        return level;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setLevel(int level) {
        this.level = level;
    }
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
