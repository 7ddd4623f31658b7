/*
 * Sets the activity's layout, calls cycleTen() on a new MockDataGenerator on the main thread, then
 * runs runAllChecks, a fixed sequence of independent helper computations whose results are all
 * discarded. The helpers share no instance state and read only the static constants, the wall
 * clock, Math.random() or literals. Five of the calls always throw a wrapped RuntimeException, and
 * each sits in its own try block, so the sequence continues past them to its last call.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MockDataGenerator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared package-private, so code outside this package cannot refer to the class by name.
 */
class T19Activity extends Activity {

  private static final int VALUE_1 = 1;
  /**
   * Doubles as the idle-loop count and the first factor of productOfRange.
   */
  private static final int VALUE_10 = 10;
  private static final int VALUE_2 = 2;
  /**
   * Exclusive bound of productOfRange, which therefore multiplies 10 through 29.
   */
  private static final int VALUE_30 = 30;
  private static final int VALUE_100000 = 100000;

  public T19Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_t19);

    // cycleTen() runs before runAllChecks and outside any try block, so an exception from it stops
    // onCreate before the checks start.
    new MockDataGenerator().cycleTen();
    runAllChecks();
  }

  public int randomSecond() {
    // A draw of 0.5 gives 50000.0, truncates to 50000, and returns 50001; the full range is 1
    // through 100000.
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public void verifyClockFirst() {
    long time = System.currentTimeMillis();
    // Both tests compare against the saved reading: a smaller later value means the wall clock was
    // set back, an equal one means the reads fell in the same millisecond. The equality test takes
    // a fresh reading, so it can miss a tie the first test saw.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomThird() {
    // The lowest draw, 0.0, gives 0 after the cast, so the smallest result is 1.
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Float differenceSixth() {
    // Rounds the exact binary difference, just off -300.22, to two places with HALF_EVEN; the
    // result is -300.22 before conversion to float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float quotientFifth() {
    // HALF_EVEN at scale 2 turns the quotient, about 0.1089, into 0.11: the discarded part 0.0089
    // is above half a unit, and only exact ties would go to the even neighbour.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailureFifth() {
    // Throws and catches a checked Exception, then always rethrows it as the cause of a
    // RuntimeException; callers must catch that to continue.
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public int randomEighth() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Float differenceFirst() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float quotientFourth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSeventh() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseThirdTime() {
    // Uses the default time zone, so the result varies with the device setting; a new formatter
    // each call means no SimpleDateFormat state is shared between calls.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Returned only when parsing fails; otherwise the try block has already returned.
    return 0L;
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

  public Float differenceFifth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceThird() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateFirst() {
    // Captures the current time when constructed; nothing is cached between calls.
    return new Date();
  }

  public Float quotientFirst() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomFourth() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public int randomFifth() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Float differenceSecond() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Runs in the listed order. Each throwFailure call always throws; its exception is caught here,
   * so every call runs and nothing leaves onCreate.
   */
  public void runAllChecks() {
    idleWaitOne();
    parseFirstTime();
    currentDateFirst();
    differenceThird();
    differenceFourth();
    differenceFifth();
    // This call always throws, so its exception is caught and the later calls still run.
    try {
      throwFailureFifth();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    parseSecondTime();
    parseThirdTime();
    randomSeventh();
    parseFourthTime();
    randomEighth();
    randomNinth();
    quotientSecond();
    // Removing this try would let the RuntimeException end runAllChecks here and propagate out of
    // onCreate, skipping every later call.
    try {
      throwFailureSecond();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    randomFirst();
    quotientThird();
    differenceFirst();
    randomSecond();
    quotientFourth();
    randomThird();
    verifyClockFirst();
    try {
      throwFailureFourth();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    randomFourth();
    productOfRange();
    verifyClockSecond();
    differenceSecond();
    verifyClockThird();
    currentDateSecond();
    quotientFifth();
    randomFifth();
    randomSixth();
    currentDateThird();
    differenceSixth();
    differenceSeventh();
    verifyClockFourth();
    parseFifthTime();
    verifyClockFifth();
    quotientFirst();
    // The final two helpers both throw; separate try blocks let the second run after the first
    // fails.
    try {
      throwFailureFirst();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    try {
      throwFailureThird();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }

  }

  public Float quotientThird() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public void throwFailureThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Float quotientSecond() {
    // new BigDecimal(double) captures each literal's exact binary value, so the operands are long
    // decimal expansions until the divide rounds them to scale 2.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFourthTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public Float differenceFourth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public void throwFailureSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailureFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public int randomNinth() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Long parseFifthTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public int randomFirst() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public void verifyClockFifth() {
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateThird() {
    return new Date();
  }

  public void idleWaitOne() {
    // Ten empty iterations with no side effect; the method returns without changing anything.
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public int randomSixth() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public int randomSeventh() {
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
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Date currentDateSecond() {
    // Returns a fresh Date for the moment of the call.
    return new Date();
  }

  public Long parseFirstTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public int productOfRange() {
    int result = 1;
    // The product is exact through 17 (980179200); the factor 18 pushes it past Integer.MAX_VALUE,
    // after which int multiplication wraps modulo 2^32 with no exception.
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }
}
