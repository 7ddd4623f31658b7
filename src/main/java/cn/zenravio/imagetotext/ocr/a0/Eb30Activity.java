/*
 * Runs a fixed batch of small computations when the activity is created and discards every result.
 * onCreate sets the layout and calls runAll on a new SpiritTaskThree2 inside a RuntimeException
 * catch, so a runtime failure there is printed and the local runAll still runs. This class's
 * runAll then invokes the methods below in a set order. The class has no fields, so the methods
 * share no state. Of the methods shown here, only throwFailure1 throws, and runAll catches it.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskThree2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Eb30Activity extends Activity {

  public Eb30Activity() {
  }

  /**
   * Returns a new Date for the instant of the call; runAll calls it near the end of its sequence
   * and ignores it.
   */
  public Date currentDate1() {
    Date currentTimestamp1 = new Date();
    return currentTimestamp1;
  }

  /**
   * Divides 12.12 by 111.33 to scale 2 with half-even rounding: about 0.1089 becomes 0.11,
   * returned as 0.11f. The explicit scale keeps divide from throwing on this non-terminating
   * quotient.
   */
  public Float computeQuotient1() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Compares later clock readings with one taken at entry and prints one of three lines. The
   * else-if takes its own reading, so the middle line needs two later readings to match the first.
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
   * Returns a pseudo-random int from 1 to 100000 inclusive: Math.random in [0, 1) is scaled to [0,
   * 100000), shifted by 1, and truncated by the cast, so a draw of 0.75 gives 75001.
   */
  public int randomNumber1() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  /**
   * Parses a fixed date-time literal with the pattern yyyy-MM-dd HH:mm:ss and returns epoch
   * milliseconds. The formatter uses the device's default time zone, so the result depends on that
   * setting.
   */
  public Long parseTimestamp1() {
    String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    String dateText = "2010-12-11 12:12:21";
    Date parsedDate;

    // Zero is the result when parsing fails, because the catch only prints the trace and does not
    // rethrow.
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
   * Returns 12.33 − 312.55 rounded half-even to two decimals, −300.22f. The doubles' binary error
   * enters through new BigDecimal(double), and setScale removes it.
   */
  public Float computeDifference1() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeQuotient2() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Always throws: the checked Exception with the message Failed is caught and rethrown as its
   * RuntimeException wrapper, so callers need no throws clause but must catch to continue.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Same range as randomNumber1, 1 to 100000, with an independent draw per call.
   */
  public int randomNumber2() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public Float computeDifference2() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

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

  public int randomNumber3() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public int randomNumber4() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  /**
   * Ten iterations of an empty body; it has no effect.
   */
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date currentDate2() {
    Date currentDateTime2 = new Date();
    return currentDateTime2;
  }

  /**
   * Same parse as parseTimestamp1, with a fresh SimpleDateFormat per call since that class is not
   * thread-safe.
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

  public int randomNumber5() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  /**
   * Multiplies 10 through 29 into an int, which wraps silently. The product is 980179200 after
   * factor 17, and the next step would reach 17643225600, above 2147483647, so the returned value
   * is the true product modulo 2^32 read as signed.
   */
  public int productRange6() {
    int start = 10;
    int end = 30;
    int product = 1;
    // The exclusive bound makes 29 the last factor.
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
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

  public int randomNumber6() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public Float computeQuotient4() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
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

  public Date currentDate3() {
    Date currentTimestamp3 = new Date();
    return currentTimestamp3;
  }

  public int productRange7() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public int productRange8() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public int productRange9() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public int productRange10() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public void idleLoop2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Calls run in the listed order. throwFailure1 always throws; its exception is caught here so
   * the calls after it still run.
   */
  public void runAll() {
    // Each call's return value is thrown away, and none of these methods touches shared state, so
    // the order matters only for the sequence of printed output.
    this.randomNumber3();
    this.idleLoop1();
    this.parseTimestamp2();
    this.productRange6();
    this.computeQuotient3();
    this.computeQuotient4();
    this.currentDate3();
    this.productRange8();
    this.productRange10();
    this.compareClock4();
    this.currentDate4();
    this.randomNumber7();
    this.parseTimestamp4();
    this.productRange1();
    this.compareClock1();
    this.productRange2();
    this.parseTimestamp1();
    this.productRange3();
    this.computeDifference1();
    this.computeQuotient2();
    this.productRange4();
    try {
      this.throwFailure1();
    } catch (RuntimeException expected) {
      // throwFailure1 throws on every call, so this branch always runs; the trace goes to standard
      // error and the remaining calls continue.
      expected.printStackTrace();
    }
    this.randomNumber2();
    this.productRange5();
    this.computeDifference2();
    this.compareClock2();
    this.randomNumber4();
    this.currentDate2();
    this.randomNumber5();
    this.computeDifference3();
    this.randomNumber6();
    this.compareClock3();
    this.productRange7();
    this.productRange9();
    this.idleLoop2();
    this.parseTimestamp3();
    this.currentDate5();
    this.compareClock5();
    this.currentDate1();
    this.computeQuotient1();
    this.randomNumber1();
  }

  /**
   * Runs on the main thread: base setup, then the layout, then SpiritTaskThree2.runAll, then the
   * local runAll. Only RuntimeException is caught around SpiritTaskThree2.runAll; an Error
   * escaping it would still end onCreate before the local runAll.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_eb30);
    try {
      new SpiritTaskThree2().runAll();
    } catch (RuntimeException expected) {
      expected.printStackTrace();
    }
    runAll();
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

  /**
   * Same parse and zero fallback as parseTimestamp1.
   */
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

  public Date currentDate4() {
    Date currentDateTime4 = new Date();
    return currentDateTime4;
  }

  public Date currentDate5() {
    Date currentTimestamp5 = new Date();
    return currentTimestamp5;
  }

  /**
   * Returns 1 to 100000 inclusive, like randomNumber1.
   */
  public int randomNumber7() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  /**
   * Same three-way clock check as compareClock1; runAll calls it just before currentDate1.
   */
  public void compareClock5() {
    long referenceTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < referenceTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == referenceTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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
   * Same wrapped product as productRange6; runAll calls this and productRange2 through
   * productRange5 in the first half of its sequence.
   */
  public int productRange1() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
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

  public int productRange4() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  /**
   * Same wrapped product again; runAll calls it right after the caught throwFailure1.
   */
  public int productRange5() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

}
