/*
 * Sets the activity's layout, calls run() on a new ScanTaskLauncher3 on the main thread, then
 * drives a fixed sequence of small helper computations through runAllChecks and discards every
 * result. The helpers share no instance state; each reads only the static constants, the wall
 * clock, Math.random() or literals. Their order matters only because some of them always throw: a
 * RuntimeException ends the sequence at that call, and onCreate catches it so the method still
 * returns normally.
 */
package cn.zenravio.imagetotext.ocr.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScanTaskLauncher3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class S18Activity extends Activity {

  /**
   * Added after the truncating cast, so the random helpers return 1 through 100000 rather than 0
   * through 99999.
   */
  private static final int VALUE_1 = 1;
  private static final int VALUE_2 = 2;
  /**
   * Serves two roles: first factor of the product loops and iteration count of the idle loops.
   */
  private static final int VALUE_10 = 10;
  /**
   * Exclusive bound of the product loops, so they multiply the twenty integers 10 through 29.
   */
  private static final int VALUE_30 = 30;
  private static final int VALUE_100000 = 100000;

  public S18Activity() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set before any helper runs, so the view is in place even when a later step
    // throws.
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_t19_activity_s18);
    // run() executes synchronously here, before the try block, so an exception from it is not
    // caught by the handler below.
    new ScanTaskLauncher3().run();
    try {
      runAllChecks();
    } catch (RuntimeException e) {
      // Catching RuntimeException lets onCreate return normally after a throwing helper; the trace
      // is only printed to standard error.
      e.printStackTrace();
    }
  }

  /**
   * All results are discarded. throwFailureSecond, the third call, always throws, so only
   * quotientSecond and verifyClockSecond run before the RuntimeException leaves this method.
   */
  public void runAllChecks() {
    quotientSecond();
    verifyClockSecond();
    throwFailureSecond();
    productFirst();
    parseEndTime();
    todayDate();
    productSecond();
    parseCreateTime();
    parseUpdateTime();
    verifyClockFourth();
    verifyClockFifth();
    productThird();
    randomAmount();
    systemDate();
    randomId();
    quotientFirst();
    idleWaitOne();
    nowDate();
    throwFailure();
    randomNumber();
    idleWaitTwo();
    parseStartTime();
    productOfRange();
    differenceSecond();
    differenceThird();
    verifyClockFirst();
    randomSeed();
    differenceFourth();
    differenceFifth();
    differenceSixth();
    quotientThird();
    randomIndex();
    verifyClockThird();
    quotientFourth();
    quotientFifth();
    dateValue();
    timeStamp();
    differenceSeventh();
    currentDate();
    randomCode();
    differenceFirst();

  }

  public int randomIndex() {
    // Math.random() lies in [0, 1); scaling by 100000 and truncating yields 0..99999, then adding
    // one gives 1..100000, e.g. 0.25 gives 25000.0, then 25000, then 25001.
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public int randomSeed() {
    // The cast truncates toward zero, so a draw just under 1 such as 0.999999 gives 99999.9, then
    // 99999, then 100000, the top of the range.
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public void throwFailureSecond() {
    try {
      // The checked Exception is caught at once and rethrown as the cause of an unchecked
      // RuntimeException, so the method always ends abruptly without a throws clause.
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void verifyClockThird() {
    long time = System.currentTimeMillis();
    // Each condition takes its own clock read, so a tick between reads can skip the equality
    // branch. Wall-clock time can be set backward, which is the only way the first branch prints.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void verifyClockFirst() {
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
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

  public int randomCode() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public int randomNumber() {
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

  public int randomAmount() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
  }

  public Float quotientThird() {
    // new BigDecimal(double) keeps each literal's exact binary value; divide with scale 2 and
    // HALF_EVEN rounds 12.12 / 111.33, about 0.1089, to 0.11. Without a scale, divide throws
    // ArithmeticException when the exact quotient does not terminate.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceFourth() {
    // 12.33 minus 312.55 is -300.22 plus a tiny binary-conversion error; setScale(2, HALF_EVEN)
    // rounds that to exactly -300.22, and floatValue() returns the nearest float, about
    // -300.22000122.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceFifth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceFirst() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date nowDate() {
    // Each call builds a new Date holding the instant of construction, so two calls differ by the
    // elapsed milliseconds.
    return new Date();
  }

  public Date systemDate() {
    return new Date();
  }

  public Date todayDate() {
    return new Date();
  }

  public Date timeStamp() {
    return new Date();
  }

  public Float quotientSecond() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float quotientFirst() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date dateValue() {
    return new Date();
  }

  public void idleWaitOne() {
    // The body is empty and no state changes, so the ten iterations have no observable effect.
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public int productFirst() {
    int result = 1;
    // The product stays exact through 17, where it is 980179200; multiplying by 18 passes
    // Integer.MAX_VALUE, and from there int arithmetic wraps modulo 2^32 with no exception.
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public int randomId() {
    return (int) (Math.random() * VALUE_100000) + VALUE_1;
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

  public Float differenceThird() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void idleWaitTwo() {
    for (int i = 0; i < VALUE_10; i++) {
      //闲置等待
    }
  }

  public Float differenceSecond() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSeventh() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSixth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseEndTime() {
    // Parsing uses the device's default time zone and locale, so the epoch milliseconds shift with
    // the zone setting; a formatter is built per call, so no SimpleDateFormat instance is shared.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Reached only after a ParseException, in which case the method returns 0L instead of a parsed
    // time.
    return 0L;
  }

  public Float quotientFourth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float quotientFifth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), VALUE_2,
        BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseUpdateTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public Long parseCreateTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      return format.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  public Long parseStartTime() {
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
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public int productSecond() {
    int result = 1;
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

  public int productThird() {
    int result = 1;
    for (int i = VALUE_10; i < VALUE_30; i++) {
      result *= i;
    }
    return result;
  }

}
