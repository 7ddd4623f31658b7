/*
 * Reads one JSON object into a ShapeLayer, taking name, color, opacity, transform and hidden from
 * the keys in NAMES; color and opacity go through AnimatableValueParser and the transform through
 * AnimatableTransformParser, each given the composition.
 */
package cn.zenravio.picture.scanner.spirit;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeLayerParser {

  /**
   * Case numbers in parseShapeLayer are positions in this list, so reordering the keys means
   * renumbering the cases.
   */
  public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  public static ShapeLayer parseShapeLayer(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableIntegerValue color = null;
    AnimatableIntegerValue opacity = null;
    AnimatableTransform transform = null;
    boolean hidden = false;

    while (reader.i()) {
      switch (reader.r(NAMES)) {
        case 0:
          name = reader.n();
          break;
        case 1:
          color = AnimatableValueParser.parseInteger(reader, composition, false);
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition, false);
          break;
        case 3:
          transform = AnimatableTransformParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.j();
          break;
        default:
          // Any key outside NAMES is handed to reader.t() and sets no field.
          reader.t();
      }
    }

    // Keys absent from the input leave their fields null, and hidden false.
    return new ShapeLayer(name, color, opacity, transform, hidden);
  }
}
