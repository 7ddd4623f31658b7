package cn.zenravio.picture.scanner.spirit;

/**
 * Overrides getVersion of VersionInfo to always return the fixed string "2.0".
 */
public class VersionTwoInfo extends VersionInfo {

    @Override
    public String getVersion() {
        return "2.0";
    }
}
