/*
 * Builds a RectangleShape from one JSON object read through the Lottie reader. Each key is matched
 * against a fixed table, and defaults stay in place for keys that never appear.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RectangleShapeParser {
    /**
     * The key order fixes the switch indices: name 0, position 1, size 2, hidden 3 and direction
     * 4.
     */
    public static JsonReader.a PROPERTY_KEYS = JsonReader.a.a("nm", "p", "s", "hd", "d");

    public static RectangleShape parse(JsonReader reader, LottieComposition composition, int sigma) throws IOException {
        String name = null;
        KeyframeAnimation<PointF, PointF> position = null;
        SizeValue size = null;
        // The direction starts from sigma and is replaced if a direction key is read. A value of 3
        // sets reversed and any other value clears it.
        boolean reversed = sigma == 3;
        boolean hidden = false;
        while (reader.i()) {
            switch (reader.r(PROPERTY_KEYS)) {
                case 0:
                    name = reader.n();
                    break;
                case 1:
                    position = PositionValueParser.parsePosition(reader, composition);
                    break;
                case 2:
                    size = ValueParser.parseSize(reader, composition);
                    break;
                case 3:
                    hidden = reader.j();
                    break;
                case 4:
                    reversed = reader.l() == 3;
                    break;
                default:
                    reader.s();
                    reader.t();
            }
        }

        // A missing name, position or size is passed on as null, and hidden stays false unless its
        // key was read.
        return new RectangleShape(name, position, size, reversed, hidden);
    }
}
