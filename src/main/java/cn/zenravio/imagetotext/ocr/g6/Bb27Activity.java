/*
 * Runs a fixed sequence of small computations when the activity is created, after inflating its
 * layout and calling a companion object's own step runner. runAllSteps calls the numbered helpers
 * in a set order and discards every result. The helpers share no fields, so each depends only on
 * constants, the wall clock, Math.random or the default time zone. The first helper in that order
 * always throws, so runAllSteps ends at once and onCreate catches the RuntimeException and prints
 * its stack trace.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Bb27Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

  public Bb27Activity() {}

  /**
   * The companion call sits before the try block, so any exception it raises is not caught here
   * and ends onCreate before runAllSteps is reached.
   */
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_bb27);
    new Bb27Companion().runAllSteps();
    // The first step of this sequence throws a RuntimeException, which is caught here so the
    // activity still starts.
    try {
      runAllSteps();
    } catch (RuntimeException e) {
      // printStackTrace writes to standard error and the exception goes no further, so the
      // activity keeps the layout already set.
      e.printStackTrace();
    }
  }

  // Product of 10..29; overflows int.
  public int productOfRange() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      // Java int multiplication wraps modulo 2^32 and never throws, so the result is the low 32
      // bits of the full product of the twenty factors, read as a signed int.
      product *= factor;
    }
    return product;
  }

  /**
   * Same twenty-factor loop as productOfRange, with the same silent wrap-around and no dependence
   * on any input or field.
   */
  public int productOfRange2() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  /**
   * Third copy of the 10-to-29 product, so all three return the same int value.
   */
  public int productOfRange3() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public void idleLoop5() {
    // The loop body is empty: the counter runs 0 through 9 and the method has no result and no
    // side effect.
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop4() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop3() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop2() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  /**
   * Identical to the other idleLoop variants; ten empty iterations.
   */
  public void idleLoop() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public Date currentDate5() {
    // Each call builds a new Date holding the current wall-clock millis, so two calls in a row can
    // return different values.
    return new java.util.Date();
  }

  public Date currentDate4() {
    return new java.util.Date();
  }

  public Date currentDate3() {
    return new java.util.Date();
  }

  public Date currentDate2() {
    return new java.util.Date();
  }

  public Date currentDate() {
    return new java.util.Date();
  }

  public Long parseFixedTime7() {
    // SimpleDateFormat uses the default locale and time zone here, so the same literal yields
    // different epoch millis on devices set to different zones.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
      time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      // On a ParseException the method returns 0, which a caller cannot tell apart from a real
      // epoch-zero result.
      time = 0L;
    }
    // The primitive long is autoboxed to the Long return type, so the result is never null.
    return time;
  }

  public Long parseFixedTime6() {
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

  public Long parseFixedTime5() {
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

  public Long parseFixedTime4() {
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

  public Long parseFixedTime3() {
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

  public Long parseFixedTime2() {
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

  /**
   * Same parse as parseFixedTime7, with the same zone-dependent result and the same fallback to 0.
   */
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

  public void logClockOrder4() {
    // currentTimeMillis reads the wall clock, which can be set backwards, so a later read can come
    // out below start.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Reached when the second read is not below start and the third read differs from start.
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

  public int randomInt4() {
    // Math.random returns a double in [0, 1), so rand * 100000 + 1 lies in [1, 100001) and the
    // cast truncates toward zero to give 1 to 100000; for example, rand 0.5 gives 50001.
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
    // The double constructor keeps the exact binary value of each literal, not its decimal text,
    // so both operands carry long expansions.
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    // Rounding to scale 2 with half-even brings the difference of 12.33 and 312.55 back to -300.22
    // before the float conversion.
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

  public Float divideRatio3() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    // With scale 2 and half-even rounding, 12.12 / 111.33 is about 0.1089 and becomes 0.11; a zero
    // divisor would throw ArithmeticException, but both operands are fixed and non-zero.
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

  public void throwWrappedError5() {
    try {
      // Always throws: the checked Exception with message Failed is caught at once and rethrown
      // wrapped in an unchecked RuntimeException, so callers need no throws clause and can reach
      // the original through getCause.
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
   * Same wrap-and-rethrow as throwWrappedError5, so any call to it ends the calling sequence.
   */
  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void runAllSteps() {
    // throwWrappedError2 always throws, so none of the calls below it run, and the
    // RuntimeException reaches the catch in onCreate.
    throwWrappedError2();
    divideRatio2();
    randomInt2();
    logClockOrder2();
    currentDate3();
    currentDate4();
    logClockOrder3();
    throwWrappedError4();
    productOfRange3();
    throwWrappedError5();
    currentDate5();
    parseFixedTime6();
    parseFixedTime7();
    idleLoop();
    idleLoop2();
    parseFixedTime2();
    logClockOrder();
    productOfRange2();
    idleLoop3();
    divideRatio();
    randomInt();
    subtractDifference();
    idleLoop4();
    currentDate();
    subtractDifference2();
    parseFixedTime3();
    idleLoop5();
    subtractDifference3();
    currentDate2();
    subtractDifference4();
    randomInt3();
    throwWrappedError3();
    randomInt4();
    parseFixedTime4();
    logClockOrder4();
    subtractDifference5();
    parseFixedTime5();
    divideRatio3();
    throwWrappedError();
    productOfRange();
    parseFixedTime();
  }

  /**
   * Same computation as subtractDifference, returning about -300.22 as a boxed Float.
   */
  public Float subtractDifference5() {
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }
}
