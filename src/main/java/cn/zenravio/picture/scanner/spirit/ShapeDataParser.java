/*
 * Reads one shape from a JSON reader, optionally wrapped in an array: a closed flag, vertex
 * points, and in and out tangent lists. It turns consecutive vertices into cubic curve segments.
 * Each segment combines the previous vertex with its out tangent and the next vertex with its in
 * tangent through InterpolationUtils.computeControlPoint, then ends at the next vertex. A closed
 * shape gets one more segment from the last vertex back to the first. The shared INSTANCE has no
 * fields, so calls do not affect each other.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {

  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * The position in this list is what selectName returns: 0 "c" closed flag, 1 "v" vertices, 2 "i"
   * in tangents, 3 "o" out tangents. Any other name reaches the default branch.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The points data may or may not be wrapped in an array.
    boolean arrayWrapped = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (arrayWrapped) {
      reader.beginArray();
    }

    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = ShapeUtils.readPoints(reader, scale);
          break;
        case 2:
          inTangents = ShapeUtils.readPoints(reader, scale);
          break;
        case 3:
          outTangents = ShapeUtils.readPoints(reader, scale);
          break;
        default:
          // An unknown key is skipped with its value, so the loop stays positioned on the next
          // name.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // A closing bracket is consumed whenever one follows the object, whether or not an opening
    // bracket was read above.
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }
    // All three lists are required; a missing key rejects the whole shape, even when the closed
    // flag is present.
    if (inTangents == null || outTangents == null || pointsArray == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No vertices yields a shape at a new PointF, not closed and with no curves, even if "c" was
    // true.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }
    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // For n vertices an open shape gets n-1 curves; with 3 points these are 0→1 and 1→2. Both
    // tangent lists are indexed by vertex, so a list shorter than the points raises
    // IndexOutOfBoundsException.
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);
      PointF previousPoint = pointsArray.get(i - 1);

      PointF shapeCp1 = outTangents.get(i - 1);
      PointF shapeCp2 = inTangents.get(i);
      PointF vertex1 = InterpolationUtils.computeControlPoint(previousPoint, shapeCp1);
      PointF vertex2 = InterpolationUtils.computeControlPoint(point, shapeCp2);
      curves.add(new CubicCurveData(vertex1, vertex2, point));
    }
    // The closing segment joins the last vertex to the first; with 3 points it adds 2→0, for 3
    // curves in total.
    if (closed) {
      PointF point = pointsArray.get(0);
      PointF previousPoint = pointsArray.get(length - 1);

      PointF shapeCp1 = outTangents.get(length - 1);
      PointF shapeCp2 = inTangents.get(0);
      PointF vertex1 = InterpolationUtils.computeControlPoint(previousPoint, shapeCp1);
      PointF vertex2 = InterpolationUtils.computeControlPoint(point, shapeCp2);
      curves.add(new CubicCurveData(vertex1, vertex2, point));
    }

    // The first vertex is the start point, and each curve stores two control points followed by
    // its end vertex.
    return new ShapeData(vertex, closed, curves);
  }
}
