/*
 * Builds an activity whose onCreate inflates a layout, runs a companion object's step runner and
 * then its own runAllSteps over stateless helpers whose results are all discarded. The helpers
 * read only constants, the wall clock, Math.random and the default time zone, and share no fields,
 * so the call order matters only through exceptions. In runAllSteps the first fifteen calls
 * complete, two of them printing a clock-order line to standard output. The sixteenth,
 * throwWrappedError, always throws, and onCreate catches that RuntimeException and prints its
 * trace.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.C2Companion;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class C2Activity extends Activity {

  public C2Activity() {}

  /**
   * The companion runs outside the try block, so an exception from it ends onCreate before
   * runAllSteps starts.
   */
  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_c2);
    new C2Companion().runAllSteps();
    // Exceptions from the steps are caught so that onCreate completes.
    try {
      runAllSteps();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * Only the calls up to and including throwWrappedError run; everything listed after it, from
   * idleLoop2 on, is skipped because that call always throws.
   */
  public void runAllSteps() {
    randomInt();
    subtractDifference();
    currentDate();
    productOfRange();
    productOfRange2();
    parseFixedTime();
    // Prints one clock-order line to standard output, the first visible effect in this sequence.
    logClockOrder();
    productOfRange3();
    randomInt2();
    logClockOrder2();
    randomInt3();
    parseFixedTime2();
    productOfRange4();
    idleLoop();
    productOfRange5();
    // Always throws a RuntimeException, which leaves runAllSteps and is caught in onCreate.
    throwWrappedError();
    idleLoop2();
    productOfRange6();
    productOfRange7();
    divideRatio();
    logClockOrder3();
    productOfRange8();
    idleLoop3();
    productOfRange9();
    logClockOrder4();
    subtractDifference2();
    divideRatio2();
    logClockOrder5();
    throwWrappedError2();
    currentDate2();
    parseFixedTime3();
    divideRatio3();
    logClockOrder6();
    idleLoop4();
    subtractDifference3();
    idleLoop5();
    randomInt4();
    throwWrappedError3();
    randomInt5();
    logClockOrder7();
    logClockOrder8();
  }

  // Product of 10..29; overflows int.
  public int productOfRange() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      // Int multiplication wraps modulo 2^32 without throwing, so the value is the low 32 bits of
      // the product of 10 through 29 as a signed int.
      product *= factor;
    }
    return product;
  }

  /**
   * Same loop as productOfRange; every productOfRange variant in this class returns the same
   * wrapped value.
   */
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

  public int productOfRange7() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public int productOfRange8() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  /**
   * Ninth copy of the product; it is listed after throwWrappedError in runAllSteps, so it does not
   * run from there.
   */
  public int productOfRange9() {
    int product = 1;
    for (int factor = 10; factor < 30; factor++) {
      product *= factor;
    }
    return product;
  }

  public void idleLoop() {
    // Ten empty iterations with no result or side effect.
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop2() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop3() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop4() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public void idleLoop5() {
    for (int counter = 0; counter < 10; counter++) {}
  }

  public Date currentDate() {
    // Returns a new Date stamped with the current wall-clock millis at the moment of the call.
    return new java.util.Date();
  }

  public Date currentDate2() {
    return new java.util.Date();
  }

  public Long parseFixedTime() {
    // The formatter takes the default locale and time zone, so the returned millis for the fixed
    // literal depend on the device's zone setting.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
      time = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      // A failed parse prints its trace and yields 0 instead of throwing, so callers always get a
      // non-null Long.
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

  public void logClockOrder() {
    // The three clock reads are separate calls, and a wall-clock change between them can make a
    // later read smaller than start.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Printed when the second read is not below start and the third read differs from start.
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

  public void logClockOrder5() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder6() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder7() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrder8() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomInt() {
    // Math.random gives [0, 1), so the expression covers [1, 100001) and truncation yields 1 to
    // 100000; for example, rand 0.25 gives 25001.
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt2() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt3() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt4() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public int randomInt5() {
    double rand = Math.random();
    return (int) (rand * 100000 + 1);
  }

  public Float subtractDifference() {
    // new BigDecimal(double) keeps the literal's exact binary value, so the operands are not
    // exactly 12.33 and 312.55.
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    // setScale(2) with half-even rounding trims the long difference to -300.22, which floatValue
    // then converts with float precision.
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractDifference2() {
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractDifference3() {
    BigDecimal b1 = new BigDecimal(12.33);
    BigDecimal b2 = new BigDecimal(312.55);
    return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    // 12.12 / 111.33 is about 0.1089, and with scale 2 and half-even rounding it becomes 0.11
    // before boxing to Float.
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio2() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float divideRatio3() {
    BigDecimal b1 = new BigDecimal(12.12);
    BigDecimal b2 = new BigDecimal(111.33);
    return b1.divide(b2, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwWrappedError() {
    try {
      // The checked Exception is caught immediately and rethrown as a RuntimeException with it as
      // the cause, so the method never returns normally.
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
   * Last of the three throwing helpers; in runAllSteps it sits after throwWrappedError and does
   * not run.
   */
  public void throwWrappedError3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
