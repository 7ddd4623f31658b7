/*
 * Sets up an Activity screen and then runs a fixed list of standalone samples whose results are
 * discarded. The samples are two-place BigDecimal subtraction and division, random ints in
 * 1..100000, fixed-string date parsing, clock checks printed to standard output, int products over
 * 10..29 and empty loops. onCreate sets the layout, calls run() on a new Ib34Samples, and then
 * calls runAllSamples inside a try/catch. runAllSamples guards nothing itself, and its third call
 * always throws, so only checkClockOrderFourth and divideSampleSecond complete before the
 * exception reaches the catch in onCreate. There are no fields, so the cut-short list leaves no
 * state behind.
 */
package cn.zenravio.imagetotext.ocr.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34Samples;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Ib34Activity extends Activity {

  public Ib34Activity() {
  }

  /**
   * One start reading is kept, and each branch test reads the clock again, so the two comparisons
   * can see different values.
   */
  public void checkClockOrderFirst() {
    final long lStarttime = System.currentTimeMillis();
    // True only if the wall clock was set back after the start reading was taken.
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Turns the fixed text into epoch milliseconds using the default time zone, so the same text
   * yields different numbers in different zones.
   */
  public java.lang.Long parseFixedDateFirst() {
    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long result = 0;
    try {
      // getTime() gives milliseconds since the epoch for that wall-clock time in the default zone.
      result = parser.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      // parse declares the checked ParseException. If it is raised, only the trace is printed and
      // result keeps its initial 0.
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Always throws, whatever the state.
   */
  public void failWithRuntimeExceptionFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping makes the exception unchecked, so runAllSamples and onCreate need no throws
      // clause; getCause() returns the Failed exception.
      throw new RuntimeException(e);
    }
  }

  /**
   * BigDecimal(double) keeps the exact binary value of 12.33 and 312.55. The difference, near
   * -300.22, is rounded to two places with ROUND_HALF_EVEN to -300.22, and floatValue gives the
   * nearest float.
   */
  public Float subtractSampleFirst() {
    return new java.math.BigDecimal(12.33).subtract(new java.math.BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractSampleSecond() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkClockOrderSecond() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Math.random() * 100000 is in [0, 100000). Adding 1 and truncating gives 1..100000, for example
   * 1 for 0.0 and 50001 for 0.5.
   */
  public int randomNumberFirst() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomNumberSecond() {
    return (int) (Math.random() * 100000 + 1);
  }

  /**
   * An explicit scale and rounding mode keep divide from throwing on the non-terminating quotient.
   * 12.12 / 111.33 ≈ 0.1089 rounds half-even to 0.11.
   */
  public java.lang.Float divideSampleFirst() {
    return new java.math.BigDecimal(12.12).divide(new java.math.BigDecimal(111.33), 2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractSampleThird() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkClockOrderThird() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrderFourth() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * A new Date for the moment of the call; the caller drops it.
   */
  public java.util.Date currentDateFirst() {
    return new Date();
  }

  public Float divideSampleSecond() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void failWithRuntimeExceptionSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float divideSampleThird() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomNumberThird() {
    return (int) (Math.random() * 100000 + 1);
  }

  public void failWithRuntimeExceptionThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float subtractSampleFourth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractSampleFifth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float subtractSampleSixth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void failWithRuntimeExceptionFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOrderFifth() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    // The superclass onCreate has to run before setContentView; bundle is null on a first launch.
    super.onCreate(bundle);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_f5_activity_ib34);
    // This runs outside the try, so an exception from run() would skip runAllSamples entirely.
    new Ib34Samples().run();
    // Catches the RuntimeException from the third sample in runAllSamples and prints its trace, so
    // onCreate finishes normally.
    try {
      runAllSamples();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  public void checkClockOrderSixth() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public java.lang.Long parseFixedDateSecond() {
    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long result = 0;
    try {
      result = parser.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Calls the samples in the order listed and discards every result.
   * failWithRuntimeExceptionSecond, the third call, throws every time and nothing here catches it,
   * so no later call runs and the exception passes to onCreate. Moving a throwing call earlier or
   * later changes how many samples complete.
   */
  public void runAllSamples() {
    checkClockOrderFourth();
    divideSampleSecond();
    failWithRuntimeExceptionSecond();
    productRangeFifth();
    failWithRuntimeExceptionThird();
    productRangeSixth();
    subtractSampleSixth();
    checkClockOrderFifth();
    productRangeSeventh();
    subtractSampleSeventh();
    checkClockOrderSeventh();
    subtractSampleEighth();
    checkClockOrderNinth();
    parseFixedDateFirst();
    failWithRuntimeExceptionFirst();
    productRangeSecond();
    productRangeThird();
    subtractSampleSecond();
    checkClockOrderSecond();
    randomNumberFirst();
    emptyLoopFirst();
    randomNumberSecond();
    productRangeFourth();
    divideSampleFirst();
    subtractSampleThird();
    checkClockOrderThird();
    currentDateFirst();
    emptyLoopSecond();
    divideSampleThird();
    randomNumberThird();
    subtractSampleFourth();
    subtractSampleFifth();
    failWithRuntimeExceptionFourth();
    checkClockOrderSixth();
    parseFixedDateSecond();
    currentDateSecond();
    emptyLoopThird();
    checkClockOrderEighth();
    checkClockOrderFirst();
    productRangeFirst();
    subtractSampleFirst();
  }

  public Float subtractSampleSeventh() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateSecond() {
    return new Date();
  }

  public void checkClockOrderSeventh() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float subtractSampleEighth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2,
        java.math.BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkClockOrderEighth() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrderNinth() {
    final long lStarttime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lStarttime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lStarttime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Multiplies the twenty ints 10 through 29 into total.
   */
  public int productRangeFirst() {
    int total = 1;
    // Trace: 10*11 = 110, then 1320, 17160, 240240, 3603600, 57657600, 980179200 after i = 17. At
    // i = 18 the true value 17643225600 exceeds Integer.MAX_VALUE. From there int arithmetic keeps
    // the low 32 bits, so the final value is the full product modulo 2^32 read as signed.
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  public int productRangeSecond() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  public int productRangeThird() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  /**
   * Ten iterations with an empty body; nothing is computed or returned.
   */
  public void emptyLoopFirst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int productRangeFourth() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  public void emptyLoopSecond() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same loop, and the same wrapped int result, as productRangeFirst.
   */
  public int productRangeFifth() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  public int productRangeSixth() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  public int productRangeSeventh() {
    int total = 1;
    for (int i = 10; i < 30; i++) {
      total *= i;
    }
    return total;
  }

  public void emptyLoopThird() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
