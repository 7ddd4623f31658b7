/*
 * Maps a numeric position id to the label of its ad type; ids 4 and 6 and any id outside the
 * listed cases return an empty string.
 */
package cn.zenravio.picture.scanner.spirit;

public class AdTypeNames {

    public static String getAdTypeName(int positionId) {
        switch (positionId) {
            case 1:
                return "Banner";
            case 2:
                return "插屏";
            case 3:
                return "开屏";
            case 5:
                return "Feed流";
            case 7:
                return "激励视频";
            case 8:
                return "全屏视频";
            case 9:
                return "Draw";
            case 10:
                return "插全屏";
        }
        return "";
    }
}
