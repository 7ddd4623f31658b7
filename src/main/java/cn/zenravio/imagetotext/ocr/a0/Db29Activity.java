/*
 * Runs a fixed batch of small, self-contained computations when the activity is created and keeps
 * none of their results. onCreate sets the layout, calls runAll on a new SpiritTaskOne5, then
 * calls this class's runAll, which invokes the methods below in one set order. The class has no
 * fields, so the methods share no state. Their only outside effects are clock reads, random draws,
 * console lines and stack traces. The throwFailure methods end by throwing, and runAll catches
 * each one so the sequence goes on.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskOne5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {

  public Db29Activity() {
  }

  /**
   * Divides 12.12 by 111.33 and rounds the quotient to two decimal places, half-even: 12.12 /
   * 111.33 is about 0.1089, which rounds to 0.11, so the method returns 0.11f.
   */
  public Float computeQuotient1() {
    double dividend = 12.12;
    double divisor = 111.33;
    // The three-argument divide fixes both the scale and the rounding mode. A quotient with no
    // terminating decimal form, like this one, is therefore rounded instead of making divide throw
    // ArithmeticException. new BigDecimal(double) keeps the exact binary value of each literal,
    // which is slightly off its decimal text, but that error disappears at scale 2.
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Subtracts 312.55 from 12.33 and returns the result at two decimals: 12.33 − 312.55 = −300.22,
   * returned as −300.22f. The subtraction itself is exact; setScale with half-even rounding is the
   * step that trims the long tails carried in by the binary form of both doubles.
   */
  public Float computeDifference1() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Parses a fixed date-time literal against the pattern yyyy-MM-dd HH:mm:ss and returns its
   * milliseconds since the epoch. The formatter works in the device's default time zone, so the
   * same literal yields different numbers on devices set to different zones.
   */
  public Long parseTimestamp1() {
    String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    String dateText = "2010-12-11 12:12:21";
    Date parsedDate;

    // Starts at zero so that a failed parse falls through and returns 0L instead of throwing; a
    // caller cannot tell that result apart from the epoch instant itself.
    long milliseconds = 0L;
    try {
      parsedDate = formatter.parse(dateText);
      milliseconds = parsedDate.getTime();
    } catch (ParseException ignored) {
      ignored.printStackTrace();
    }
    return milliseconds;
  }

  /**
   * Takes one clock reading, then compares later readings against it to pick one of three console
   * messages. The else-if makes a further call to currentTimeMillis, so the middle message needs
   * that third reading to still equal the first. currentTimeMillis follows wall time, which can be
   * set back, so the first branch is not ruled out.
   */
  public void compareClock1() {
    long referenceTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < referenceTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == referenceTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same parse as parseTimestamp1. Each call builds its own SimpleDateFormat, which matters
   * because that class holds mutable parsing state and is not safe to share across threads.
   */
  public Long parseTimestamp2() {
    String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    String dateText = "2010-12-11 12:12:21";
    Date parsedDate;

    long milliseconds = 0L;
    try {
      parsedDate = formatter.parse(dateText);
      milliseconds = parsedDate.getTime();
    } catch (ParseException ignored) {
      ignored.printStackTrace();
    }
    return milliseconds;
  }

  /**
   * Throws a checked Exception and at once wraps it in a RuntimeException that keeps the original
   * as its cause. As a result the method never returns normally, yet it needs no throws clause.
   * Callers that want to carry on must catch RuntimeException, as runAll does around every call to
   * it.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Float computeDifference2() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same arithmetic as computeQuotient1; returns 0.11f.
   */
  public Float computeQuotient2() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Returns a new Date set to the moment of the call; runAll drops it.
   */
  public Date currentDate1() {
    Date currentDateTime1 = new Date();
    return currentDateTime1;
  }

  public Date currentDate2() {
    Date currentTimestamp2 = new Date();
    return currentTimestamp2;
  }

  /**
   * Behaves like throwFailure1: every call ends in a RuntimeException whose cause is an Exception
   * with the message Failed.
   */
  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Long parseTimestamp3() {
    String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    String dateText = "2010-12-11 12:12:21";
    Date parsedDate;

    long milliseconds = 0L;
    try {
      parsedDate = formatter.parse(dateText);
      milliseconds = parsedDate.getTime();
    } catch (ParseException ignored) {
      ignored.printStackTrace();
    }
    return milliseconds;
  }

  /**
   * Same three-way clock check as compareClock1; each call prints exactly one line.
   */
  public void compareClock2() {
    long referenceTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < referenceTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == referenceTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Date currentDate3() {
    Date currentDateTime3 = new Date();
    return currentDateTime3;
  }

  public Float computeDifference3() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeQuotient3() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Returns a pseudo-random int from 1 to 100000 inclusive. Math.random lies in [0, 1), so the
   * scaled value lies in [0, 100000) and the shifted value in [1, 100001); the cast then truncates
   * toward zero. A draw of 0.5 gives 50001, and the largest possible draw still truncates to
   * 100000.
   */
  public int randomNumber1() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public Float computeDifference4() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifference5() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Float computeQuotient4() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Float computeDifference6() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void compareClock3() {
    long referenceTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < referenceTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == referenceTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float computeQuotient5() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  public void throwFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * The steps run in this order on the main thread: base-class setup, the layout,
   * SpiritTaskOne5.runAll, then this class's runAll. No exception from SpiritTaskOne5.runAll is
   * caught here, so one escaping it would end onCreate before the local runAll starts.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_db29);
    new SpiritTaskOne5().runAll();
    runAll();
  }

  public Float computeQuotient6() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  public Long parseTimestamp4() {
    String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    String dateText = "2010-12-11 12:12:21";
    Date parsedDate;

    long milliseconds = 0L;
    try {
      parsedDate = formatter.parse(dateText);
      milliseconds = parsedDate.getTime();
    } catch (ParseException ignored) {
      ignored.printStackTrace();
    }
    return milliseconds;
  }

  /**
   * Calls run in the listed order. Each throwFailure call always throws; its exception is caught
   * here, so every call runs.
   */
  public void runAll() {
    // Every return value in this sequence is dropped, so the lasting effects are only the console
    // lines from the compareClock calls and the printed stack traces.
    this.currentDate3();
    this.computeDifference3();
    this.randomNumber1();
    this.computeDifference5();
    this.computeQuotient4();
    this.computeDifference6();
    this.computeQuotient5();
    try {
      this.throwFailure7();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.parseTimestamp4();
    this.randomNumber2();
    this.productRange3();
    this.computeQuotient7();
    try {
      this.throwFailure9();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.computeDifference1();
    this.compareClock1();
    try {
      this.throwFailure1();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.computeDifference2();
    this.computeQuotient2();
    this.currentDate1();
    this.currentDate2();
    this.idleLoop1();
    try {
      this.throwFailure2();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    try {
      this.throwFailure3();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.parseTimestamp3();
    this.compareClock2();
    try {
      this.throwFailure4();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.productRange1();
    this.computeQuotient3();
    this.computeDifference4();
    try {
      this.throwFailure5();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    try {
      this.throwFailure6();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.compareClock3();
    this.idleLoop2();
    this.computeQuotient6();
    this.productRange2();
    this.compareClock4();
    this.idleLoop3();
    try {
      this.throwFailure8();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.computeQuotient1();
    this.parseTimestamp1();
    this.parseTimestamp2();
  }

  /**
   * Counts i from 0 to 9 with an empty body; it changes nothing and returns nothing.
   */
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Multiplies the integers 10 through 29 into an int, and Java int multiplication wraps without
   * error. After factor 17 the running product is 980179200; times 18 it would be 17643225600,
   * past the int maximum 2147483647. From there on the value is the true product reduced modulo
   * 2^32 and read as signed.
   */
  public int productRange1() {
    int start = 10;
    int end = 30;
    int product = 1;
    // The bound is exclusive, so 29 is the last factor and 30 is never multiplied in.
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public void idleLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int productRange2() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public int productRange3() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public void idleLoop3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same range as randomNumber1, 1 to 100000, drawn independently on each call.
   */
  public int randomNumber2() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public void compareClock4() {
    long referenceTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < referenceTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == referenceTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float computeQuotient7() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Like the other throwFailure methods, it always throws; runAll catches it so the last three
   * calls still run.
   */
  public void throwFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Always throws a wrapped RuntimeException; runAll catches it right after computeQuotient7.
   */
  public void throwFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

}
