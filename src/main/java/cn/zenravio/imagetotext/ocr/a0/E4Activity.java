/*
 * Runs a fixed batch of small computations when the activity is created and keeps none of their
 * results. onCreate sets the layout, calls runAll on a new SpiritTaskTwo1, and then calls this
 * class's runAll, which steps through the methods below in a set order. The class has no fields,
 * so the methods share no state. Their only outside effects are clock and random reads, console
 * lines and stack traces. The throwFailure methods always end by throwing, and runAll catches each
 * one so the sequence continues.
 */
package cn.zenravio.imagetotext.ocr.a0;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTaskTwo1;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class E4Activity extends Activity {

  public E4Activity() {
  }

  /**
   * Runs on the main thread in this order: base setup, layout, SpiritTaskTwo1.runAll, then the
   * local runAll. An exception escaping SpiritTaskTwo1.runAll is not caught here and would end
   * onCreate before the local runAll.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_a0_activity_e4);
    new SpiritTaskTwo1().runAll();
    runAll();
  }

  /**
   * Returns 12.33 − 312.55 at two decimals, half-even: −300.22f. Building each BigDecimal from a
   * double carries the binary approximation error into the subtraction, and setScale(2) is what
   * rounds that error away.
   */
  public Float computeDifference1() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Wraps a checked Exception carrying the message Failed in a RuntimeException and throws it, so
   * no call ever returns normally; runAll must catch it to reach the calls that follow.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Same arithmetic as computeDifference1, giving −300.22f.
   */
  public Float computeDifference2() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Takes one clock reading, compares fresh readings against it, and prints one of three lines.
   * Readings within the same millisecond select the middle message. The first message needs the
   * wall clock to move backwards between calls, which a clock change can cause.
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

  /**
   * Returns a Date for the instant of the call; the caller discards it.
   */
  public Date currentDate1() {
    Date currentDateTime1 = new Date();
    return currentDateTime1;
  }

  /**
   * Loops ten times with an empty body and has no effect.
   */
  public void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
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

  /**
   * Divides 12.12 by 111.33 to two decimals with half-even rounding: about 0.1089, so 0.11f.
   * Passing scale and rounding mode keeps divide from throwing ArithmeticException on a quotient
   * with no terminating decimal form.
   */
  public Float computeQuotient1() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  /**
   * Multiplies 10 through 29 into an int, which wraps without error. The running product is
   * 980179200 after factor 17; times 18 it would be 17643225600, past the int maximum 2147483647.
   * The result is therefore the true product modulo 2^32, read as signed.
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

  /**
   * Same as throwFailure1; runAll catches it right after productRange1.
   */
  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  public Date currentDate2() {
    Date currentTimestamp2 = new Date();
    return currentTimestamp2;
  }

  /**
   * Returns an int from 1 to 100000 inclusive: the scaled and shifted draw lies in [1, 100001) and
   * the cast truncates, so a draw of 0.25 gives 25001.
   */
  public int randomNumber1() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public int randomNumber2() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  /**
   * Same loop and same wrapped result as productRange1 on every call.
   */
  public int productRange2() {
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

  public int productRange3() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  /**
   * Same three-way clock check as compareClock1.
   */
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

  public int randomNumber3() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public Float computeDifference3() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Same wrapped product as productRange1; the loop bounds are fixed, so the result never varies.
   */
  public int productRange4() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public int productRange5() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

  public int randomNumber4() {
    double upperBound = 100000.0;
    double lowerBound = 1.0;
    double randomDouble = Math.random();
    int randomInt = (int)((randomDouble * upperBound) + lowerBound);
    return randomInt;
  }

  public Date currentDate3() {
    Date currentDateTime3 = new Date();
    return currentDateTime3;
  }

  /**
   * Parses a fixed date-time literal with the pattern yyyy-MM-dd HH:mm:ss, in the device's default
   * time zone, and returns epoch milliseconds.
   */
  public Long parseTimestamp1() {
    String pattern = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    String dateText = "2010-12-11 12:12:21";
    Date parsedDate;

    // Zero is what the method returns when parsing fails, since the catch below only prints the
    // trace.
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

  public int productRange6() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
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

  public Date currentDate5() {
    Date currentTimestamp5 = new Date();
    return currentTimestamp5;
  }

  public Date currentDate6() {
    Date currentDateTime6 = new Date();
    return currentDateTime6;
  }

  /**
   * Same as parseTimestamp1. A new formatter is built per call because SimpleDateFormat keeps
   * mutable state and is not thread-safe.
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

  public void idleLoop3() {
    for (int i = 0; i < 10; i++) {
    }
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

  /**
   * Calls run in the listed order. Each throwFailure call always throws; its exception is caught
   * here, so the remaining calls still run.
   */
  public void runAll() {
    // All return values here are discarded, and the calls touch no shared state, so reordering
    // them changes only the order of printed lines.
    this.productRange3();
    this.randomNumber3();
    this.productRange4();
    this.randomNumber4();
    this.parseTimestamp1();
    this.productRange6();
    this.currentDate5();
    this.parseTimestamp2();
    this.computeDifference4();
    this.compareClock5();
    this.currentDate7();
    this.computeDifference6();
    this.productRange8();
    try {
      this.throwFailure1();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.compareClock1();
    this.currentDate1();
    this.idleLoop1();
    this.compareClock3();
    this.computeQuotient1();
    this.productRange1();
    try {
      this.throwFailure2();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.currentDate2();
    this.randomNumber1();
    this.randomNumber2();
    this.productRange2();
    this.idleLoop2();
    this.compareClock4();
    this.computeDifference3();
    this.productRange5();
    this.currentDate3();
    this.currentDate4();
    this.productRange7();
    this.currentDate6();
    this.idleLoop3();
    this.computeDifference5();
    this.computeQuotient2();
    this.parseTimestamp3();
    try {
      this.throwFailure3();
    } catch (RuntimeException e) {
      // Always throws; carry on with the remaining calls.
      e.printStackTrace();
    }
    this.computeDifference1();
    this.computeDifference2();
    this.compareClock2();
  }

  /**
   * Same check as compareClock1; runAll calls it early, before the first throwFailure.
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

  /**
   * Same division as computeQuotient1, giving 0.11f.
   */
  public Float computeQuotient2() {
    double dividend = 12.12;
    double divisor = 111.33;
    Float quotient = (new BigDecimal(dividend)).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
    return quotient;
  }

  public Date currentDate7() {
    Date currentDateTime7 = new Date();
    return currentDateTime7;
  }

  /**
   * Same parse and time-zone dependence as parseTimestamp1, falling back to 0L.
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

  public Float computeDifference6() {
    double minuend = 12.33;
    double subtrahend = 312.55;
    return (new BigDecimal(minuend)).subtract(new BigDecimal(subtrahend)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Last throwing method in runAll's sequence; catching it there lets computeDifference1,
   * computeDifference2 and compareClock2 still run.
   */
  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception exception) {
      throw new RuntimeException(exception);
    }
  }

  /**
   * Same wrapped product as productRange1.
   */
  public int productRange8() {
    int start = 10;
    int end = 30;
    int product = 1;
    for (int i = start; i < end; i++) {
      product *= i;
    }
    return product;
  }

}
