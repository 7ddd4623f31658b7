/*
 * Reads one gradient stroke object from a Lottie JSON stream into a GradientStroke. The main loop
 * matches each key against strokeNames and dispatches on its index. The nested "g" object carries
 * a point count under "p" that the color parser receives only if "p" comes before "k". "d" holds
 * an array of name/value dash entries. Unknown keys are skipped, and a missing opacity defaults to
 * a constant 100.
 */
package cn.zenravio.picture.scanner.spirit;

import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientStrokeParser {

  /**
   * The position of each name here is the case number in the switch below, so reordering the names
   * changes what each case parses.
   */
  public static JsonReader.Options strokeNames = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
  public static final JsonReader.Options keyNames = JsonReader.Options.of("p", "k");
  public static final JsonReader.Options valueNames = JsonReader.Options.of("n", "v");

  public static GradientStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue color = null;
    AnimatableIntegerValue opacity = null;
    AnimatablePointValue startPoint = null;
    AnimatablePointValue endPoint = null;
    AnimatableFloatValue width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;

    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    AnimatableFloatValue lineDashPatternOffset = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(strokeNames)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Stays -1 unless "p" is read before "k"; otherwise the gradient color is parsed with
          // -1.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(keyNames)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                color = AnimatableValueParser.parseGradientColor(reader, composition, points);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          // Type 1 gives LINEAR; any other number gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParser.parsePoint(reader, composition);
          break;
        case 6:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 7:
          // Cap and join are 1-based in the JSON: 1 maps to the first enum constant, 2 to the
          // second.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          // Stays 0 when "ml" is absent.
          miterLimit = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            AnimatableFloatValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(valueNames)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            // An "o" entry sets the dash offset; "d" and "g" entries append a dash length and mark
            // the composition as having dash patterns; other names are dropped.
            switch (n) {
              case "o":
                lineDashPatternOffset = val;
                break;
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.endArray();
          // For example, a single dash value 5 becomes the pattern [5, 5].
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    if (opacity == null) {
      // A single keyframe of 100 stands for constant full opacity.
      opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    // Keys that were absent leave their values null, apart from miterLimit, hidden and the dash
    // list.
    return new GradientStroke(name, gradientType, color, opacity, startPoint, endPoint, width, capType, joinType, miterLimit,
            lineDashPattern, lineDashPatternOffset, hidden);
  }
}
