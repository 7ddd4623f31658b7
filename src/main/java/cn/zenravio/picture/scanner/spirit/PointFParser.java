/*
 * Reads a PointF from JSON by passing the reader and scale to PointParserUtil.readPoint; INSTANCE
 * is one shared parser with no state.
 */
package cn.zenravio.picture.scanner.spirit;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
  public static final PointFParser INSTANCE = new PointFParser();

  @Override public PointF parse(JsonReader reader, float scale) throws IOException {
    return PointParserUtil.readPoint(reader, scale);
  }
}
