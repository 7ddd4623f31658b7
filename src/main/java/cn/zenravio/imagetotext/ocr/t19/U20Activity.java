/*
 * Sets the activity's layout, calls run() on a new ScanTaskRecorder on the main thread, then runs
 * runAllChecks, a fixed sequence of independent helper computations whose results are discarded.
 * The helpers share no instance state and read only the static constants, the wall clock,
 * Math.random() or literals. Neither runAllChecks nor onCreate catches anything, so the first
 * throwing helper in the sequence ends it and its RuntimeException leaves onCreate.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskRecorder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-private, so only code in this package can name the class.
 */
class U20Activity extends Activity {

  private static final int VALUE_1 = 1;
  /**
   * Loop count of every idle helper and first factor of every product helper.
   */
  private static final int VALUE_10 = 10;
  private static final int VALUE_2 = 2;
  /**
   * Exclusive product bound: the loops multiply 10 through 29.
   */
  private static final int VALUE_30 = 30;
  private static final int VALUE_100000 = 100000;

  public U20Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_u20);
    // Called synchronously before the checks, so any exception from it skips runAllChecks
    // entirely.
    new ScanTaskRecorder().run();
    runAllChecks();
  }

  public Float differenceFirst() {
    // HALF_EVEN rounding at scale 2 gives exactly -300.22; floatValue() then yields the nearest
    // float, -300.220001220703125, which prints as -300.22.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSecond() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceThird() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFirstTime() {
    // Parsing happens in the default time zone, so the epoch value returned differs between zones;
    // on ParseException the trace is printed and the method falls through to 0L.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public Float quotientFirst() {
    // Both operands come from double literals, so they hold exact binary values; scale 2 with
    // HALF_EVEN rounds their quotient, about 0.1089, to 0.11.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateFirst() {
    return new Date();
  }

  public Float differenceFourth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomFirst() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Long parseSecondTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public void throwFailureFirst() {
    // Wraps a checked Exception in a RuntimeException and rethrows it, so every call ends
    // abruptly.
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailureSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void verifyClockFirst() {
    long time = System.currentTimeMillis();
    // Three reads in all: one saved, then one per comparison. A backward clock adjustment makes
    // the first test true; a later read in the same millisecond makes the equality test true.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void verifyClockSecond() {
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailureFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public int randomSecond() {
    // Math.random() in [0, 1) times 100000, truncated, plus one: 0.75 gives 75000.0, then 75000,
    // then 75001.
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Float quotientSecond() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float quotientThird() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void verifyClockThird() {
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void idleWaitThree() {
    // Ten passes through an empty body; nothing is read or written.
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public void idleWaitFour() {
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public void verifyClockFourth() {
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int productFirst() {
    // Running product of 10 through 29 in int: exact up to 980179200 after 17, then wrapped modulo
    // 2^32 from the factor 18 on, with no exception raised.
    int result = 1;
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public Long parseThirdTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public Float quotientFourth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailureFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Float differenceFifth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void idleWaitFive() {
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public int productSecond() {
    int result = 1;
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public void idleWaitSix() {
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public void throwFailureSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Calls run in the listed order without any try blocks, so the first helper that throws decides
   * how many of the others execute.
   */
  public void runAllChecks() {
    verifyClockSecond();
    randomSecond();
    quotientThird();
    idleWaitThree();
    verifyClockFourth();
    parseThirdTime();
    // Always throws, so control leaves runAllChecks here and the thirty-four calls below it do not
    // run.
    throwFailureFifth();
    idleWaitFive();
    idleWaitSix();
    verifyClockFifth();
    productFourth();
    differenceSeventh();
    currentDateSecond();
    productOfRange();
    differenceSecond();
    parseFirstTime();
    quotientFirst();
    currentDateFirst();
    differenceFourth();
    randomFirst();
    parseSecondTime();
    idleWaitTwo();
    throwFailureFirst();
    throwFailureSecond();
    verifyClockFirst();
    throwFailureThird();
    throwFailureFourth();
    quotientSecond();
    verifyClockThird();
    idleWaitFour();
    productFirst();
    quotientFourth();
    differenceFifth();
    productSecond();
    throwFailureSixth();
    productThird();
    differenceSixth();
    verifyClockSixth();
    differenceFirst();
    idleWaitOne();
    differenceThird();

  }

  public void verifyClockFifth() {
    // Same three-read clock check as verifyClockFirst; each outcome prints one line to System.out.
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int productThird() {
    int result = 1;
    // Computes the same wrapped product as productFirst; no state is kept between calls.
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public int productFourth() {
    // Returns the same wrapped int as productFirst on every call.
    int result = 1;
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public Float differenceSixth() {
    // Same rounding as differenceFirst: -300.22 at scale 2, then float conversion.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSeventh() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void verifyClockSixth() {
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateSecond() {
    // Returns a fresh Date for the current instant on each call.
    return new Date();
  }

  public int productOfRange() {
    int result = 1;
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public void idleWaitOne() {
    // Empty ten-pass loop; returns with no effect.
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public void idleWaitTwo() {
    // Same empty loop as idleWaitOne.
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

}
