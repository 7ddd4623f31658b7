/*
 * Turns one shape entry into ShapeData by finding its type string, then passing the same reader
 * and composition to the parser for that type. The type string is translated to an index from 0 to
 * 12, or -1 for anything else, and a second switch on that index picks the parser. Only index 0
 * also receives hd, and only index 5 adds a warning to the composition. A null result comes back
 * when no type is found or the type is unknown.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeDataParser2 {
    public static JsonReader.a typeOptions = JsonReader.a.a(
            "ty", "d");

    @Nullable
    public static ShapeData parseShape(
            JsonReader reader, LottieComposition composition)
            throws IOException {
        ShapeData shapeData = null;
        String type = null;

        reader.c();

        // hd starts at 2 and changes only if a case-1 entry is met before the type. The loop ends
        // as soon as the type is read, so a later case-1 entry is never seen here and index 0 then
        // gets 2.
        int hd = 2;

        // Stop at the type; the rest of the object is read by the type's parser.
        typeLoop:
        while (reader.i()) {
            switch (reader.r(typeOptions)) {
                case 0:
                    type = reader.n();
                    break typeLoop;
                case 1:
                    hd = reader.l();
                    break;
                default:
                    reader.s();
                    reader.t();
            }
        }
        // Without a type no parser can be chosen, so the method returns null at once.
        if (type == null) {
            return null;
        }
        int computedIndex = 0;

        // Every branch assigns computedIndex, so its initial 0 is always replaced. For example,
        // "st" becomes 10 and picks ShapeStrokeParser, "el" becomes 0 and is the only type passed
        // hd, and any unlisted string becomes -1.
        switch (type) {
            case "el":
                computedIndex = 0;
                break;

            case "fl":
                computedIndex = 1;
                break;
            case "gf":

                computedIndex = 2;
                break;
            case "gr":
                computedIndex = 3;
                break;
            case "gs":
                computedIndex = 4;
                break;
            case "mm":
                computedIndex = 5;
                break;
            case "rc":
                computedIndex = 6;
                break;
            case "rp":
                computedIndex = 7;
                break;
            case "sh":
                computedIndex = 8;
                break;
            case "sr":
                computedIndex = 9;
                break;
            case "st":
                computedIndex = 10;
                break;
            case "tm":
                computedIndex = 11;
                break;
            case "tr":
                computedIndex = 12;
                break;
            default:
                computedIndex = -1;
                break;
        }

        switch (computedIndex) {
            case 0:
                shapeData =
                        RectangleShapeParser.parse(reader, composition, hd);
                break;
            case 1:
                shapeData = ShapeFillParser.parse(reader, composition);
                break;
            case 2:
                shapeData =
                        GradientFillParser.parse(reader, composition);
                break;
            case 3:
                shapeData = ShapeGroupParser.parse(reader, composition);
                break;
            case 4:
                shapeData =
                        GradientStrokeParser.parse(reader, composition);
                break;
            case 5:
                shapeData = MergePathsParser.parse(reader);
                // The warning is added each time type "mm" is parsed, so a composition with
                // several such entries receives the same message repeatedly.
                composition.addWarning(
                        "Animation contains merge paths. Merge paths are only "
                                + "supported on KitKat+ and must be manually enabled by calling"
                                + " enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                shapeData = RectParser.parse(reader, composition);
                break;
            case 7:
                shapeData = ShapeLayerParser.parseShapeLayer(reader, composition);
                break;
            case 8:
                shapeData = ShapePathParser.parse(reader, composition);
                break;
            case 9:
                shapeData = StarShapeParser.parse(reader, composition);
                break;
            case 10:
                shapeData = ShapeStrokeParser.parse(reader, composition);
                break;
            case 11:
                shapeData = TrimPathParser.parse(reader, composition);
                break;
            case 12:
                shapeData =
                        AnimatableTransformParser.parse(reader, composition);
                break;
            default:
                // Unknown types are only logged, and shapeData stays null, which is what the
                // caller receives.
                LogFacade.info("Unknown shape type " + type);
                break;
        }

        // Runs on every path that got past the type check, including the unknown-type case in
        // which no parser read anything.
        while (reader.i()) {
            reader.t();
        }
        reader.f();
        return shapeData;
    }
}
