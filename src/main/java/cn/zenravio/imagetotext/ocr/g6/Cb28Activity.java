/*
 * Builds an activity whose onCreate inflates a layout and then, inside a single try block, runs a
 * companion object's step runner followed by its own runAllSteps. runAllSteps calls stateless
 * helpers in a fixed order and discards their results: integer products, parsing of a fixed
 * timestamp, clock comparisons, random numbers, BigDecimal arithmetic and wrapped exceptions. Its
 * third call, throwWrappedError, always throws, so only productOfRange and subtractDifference
 * finish and no clock line is printed. That RuntimeException is caught in onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Cb28Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Cb28Activity extends Activity {

  public Cb28Activity() {}

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_cb28);
    // Both calls share this try block, so a RuntimeException from the companion skips runAllSteps;
    // an Error from either call is not caught here and still propagates.
    try {
      new Cb28Companion().runAllSteps();
      // Any RuntimeException from the steps is caught here so onCreate completes.
      runAllSteps();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  // Product of 10..29; overflows int.
  public int productOfRange() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      // Int multiplication wraps modulo 2^32 without throwing, so the result is the low 32 bits of
      // the product of 10 through 29.
      product *= factor;
    }
    return product;
  }

  public int productOfRange2() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public int productOfRange3() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public int productOfRange4() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public int productOfRange5() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public int productOfRange6() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  /**
   * Same wrapped product as productOfRange; it is listed after the first throwing call in
   * runAllSteps, so it does not run from there.
   */
  public int productOfRange7() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public void idleLoop2() {
    // Empty loop of ten iterations with no observable effect.
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public Date currentDate2() {
    // Each call stamps a new Date with the wall-clock millis at that moment.
    return new java.util.Date();
  }

  public Date currentDate() {
    return new java.util.Date();
  }

  public Long parseFixedTime2() {
    // Parsing uses the default locale and time zone, so the resulting epoch millis vary with the
    // device's zone.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
      time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      // A ParseException is printed and replaced by 0 rather than propagated.
      time = 0L;
    }
    return time;
  }

  public Long parseFixedTime() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
      time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      time = 0L;
    }
    return time;
  }

  public void logClockOrder5() {
    // Three separate wall-clock reads; because the clock can be adjusted, a later read may be
    // below start, and the equality test uses the third read.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Reached when the second read is not below start and the third differs from start.
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder4() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder3() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder2() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomInt7() {
    // Math.random yields [0, 1), so the cast result runs from 1 to 100000; for example, rand
    // 0.99999 gives 100000.
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt6() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt5() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt4() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt3() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt2() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public Float subtractDifference4() {
    // The double constructor stores each literal's exact binary expansion, not the decimal digits
    // written.
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    // Half-even rounding at scale 2 turns the long difference into -300.22 before the float
    // conversion.
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractDifference3() {
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractDifference2() {
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractDifference() {
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio5() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    // With scale 2 and half-even rounding, 12.12 / 111.33 is about 0.1089 and becomes 0.11.
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio4() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio3() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio2() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwWrappedError7() {
    try {
      // The checked Exception is wrapped in a RuntimeException with it as the cause and rethrown,
      // so the method always exits by throwing.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedError2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * First throwing helper reached by runAllSteps; its exception ends that sequence.
   */
  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void runAllSteps() {
    productOfRange();
    subtractDifference();
    // throwWrappedError always throws, so only the two calls above run and every call below is
    // skipped.
    throwWrappedError();
    throwWrappedError2();
    parseFixedTime();
    productOfRange2();
    subtractDifference2();
    idleLoop();
    divideRatio();
    randomInt();
    logClockOrder();
    productOfRange3();
    subtractDifference3();
    throwWrappedError3();
    logClockOrder2();
    productOfRange4();
    divideRatio2();
    parseFixedTime2();
    throwWrappedError4();
    logClockOrder3();
    throwWrappedError5();
    randomInt2();
    logClockOrder4();
    currentDate();
    productOfRange5();
    divideRatio3();
    currentDate2();
    divideRatio4();
    idleLoop2();
    randomInt3();
    productOfRange6();
    randomInt4();
    randomInt5();
    throwWrappedError6();
    logClockOrder5();
    productOfRange7();
    divideRatio5();
    randomInt6();
    randomInt7();
    subtractDifference4();
    // Never reached from runAllSteps, because an earlier call in the list has already thrown.
    throwWrappedError7();
  }
}
