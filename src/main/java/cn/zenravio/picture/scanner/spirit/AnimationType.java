package cn.zenravio.picture.scanner.spirit;

/**
 * How a bottom popup moves: ENTER slides it up from below the screen, EXIT slides it back down.
 */
public enum AnimationType {
    ENTER,
    EXIT
}
