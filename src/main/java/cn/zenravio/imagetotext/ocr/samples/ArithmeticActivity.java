/*
 * An Android activity that, on creation, inflates its layout, runs a SetupRoutine and then calls
 * runAllSteps. runAllSteps makes a fixed sequence of calls to small, self-contained methods:
 * BigDecimal arithmetic on constant values, bounded random integers, clock comparisons, parsing a
 * constant date string, new Dates, ranged int products, empty loops and methods that always throw.
 * No method reads or writes instance fields. The static MIN and MAX bounds are the only data the
 * methods share. Every return value is discarded, and the fifth step throws, so only four steps
 * complete before onCreate catches and prints the exception.
 */
package cn.zenravio.imagetotext.ocr.samples;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SetupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ArithmeticActivity extends Activity {

  /**
   * Takes no arguments and sets nothing, because the class keeps no instance fields.
   */
  public ArithmeticActivity() {
  }

  /**
   * new BigDecimal(double) keeps the exact binary value of each literal, so the quotient is
   * rounded inside the divide call to scale 2 with half-even. For example, 12.12 / 111.33 is about
   * 0.1089, which rounds to 0.11 and is returned as 0.11f.
   */
  public Float divideFloatPrimary() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Subtracting the exact binary expansions of 12.33 and 312.55 gives a long decimal near -300.22.
   * setScale(2, half-even) trims it to -300.22 before it is narrowed to the nearest float.
   */
  public Float subtractFloatPrimary() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Never returns normally. The checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException, whose message therefore becomes the cause's toString, java.lang.Exception:
   * Failed.
   */
  public void throwWrappedBreak(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  /**
   * Each condition reads the clock again, so start is compared against separate readings. When the
   * next reading falls in the same millisecond as start, the middle branch prints.
   */
  public void checkClockBeat(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * SimpleDateFormat parses in the device's default time zone, so the epoch milliseconds returned
   * differ between zones. On a ParseException the trace is printed and 0 is returned.
   */
  public Long parseFixedDateBeat(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }

  private static final int MIN = 1;   // 最小值
  /**
   * Inclusive upper bound of the random range; with MIN = 1 the range holds 100000 values.
   */
  private static final int MAX = 100000;

  /**
   * Math.random() lies in [0, 1), so the product with MAX - MIN + 1 = 100000, plus MIN, lies in
   * [1, 100001). The int cast truncates this to 1..100000; for example, 0.5 gives 50001.
   */
  public int randomIntBeat(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }

  /**
   * Same steps and result as subtractFloatPrimary: -300.22f.
   */
  public Float subtractFloatBeat() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Same computation as divideFloatPrimary; returns 0.11f.
   */
  public Float divideFloatBeat() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  public Float subtractFloatBeatTwo() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Returns a new Date set to the current time, read when called.
   */
  public Date createDateBeat(){
    return new Date();
  }

  public Date createDateBeatTwo(){
    return new Date();
  }

  public Float subtractFloatBeatThree() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Always throws, exactly as throwWrappedBreak does.
   */
  public void throwWrappedBeat(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public void throwWrappedBeatTwo(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public void throwWrappedBeatThree(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  /**
   * Same 1..100000 range as randomIntBeat.
   */
  public int randomIntBeatTwo(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }

  public Float divideFloatBeatTwo() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  public Float subtractFloatBeatFour() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Same three separate clock reads as checkClockBeat.
   */
  public void checkClockBeatTwo(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public int randomIntBeatThree(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }

  public void throwWrappedBeatFour(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public void throwWrappedBeatFive(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  public Float subtractFloatBeatFive() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * Same parse as parseFixedDateBeat: the result depends on the time zone and is 0 on failure.
   */
  public Long parseFixedDateBeatTwo(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }

  public Float subtractFloatBeatSix() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  public void throwWrappedBeatSix(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  /**
   * SetupRoutine.runAll sits outside the try, so an exception from it leaves onCreate. Only a
   * RuntimeException from runAllSteps is caught; since that method always throws, its stack trace
   * is printed on every creation.
   */
  @Override
  public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_b1);
      new SetupRoutine().runAll();
      try {
          runAllSteps();
      } catch (RuntimeException e) {
          e.printStackTrace();
      }
  }

  public int randomIntBeatFour(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }

  public void checkClockBeatThree(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseFixedDateBeatThree(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }

  /**
   * throwWrappedBeatFive, fifth in this list, always throws. Everything after it is skipped, and
   * the RuntimeException leaves this method.
   */
  public void runAllSteps(){
    spinLoopA();
    randomIntBeatTwo();
    subtractFloatBeatFour();
    randomIntBeatThree();
    throwWrappedBeatFive();
    computeRangeProductC();
    subtractFloatBeatSix();
    throwWrappedBeatSix();
    checkClockBeatThree();
    randomIntBeatFive();
    checkClockBeatFour();
    createDateBeatThree();
    computeRangeProductF();
    divideFloatPrimary();
    throwWrappedBreak();
    computeRangeProductB();
    parseFixedDateBeat();
    randomIntBeat();
    subtractFloatBeat();
    divideFloatBeat();
    subtractFloatBeatTwo();
    createDateBeat();
    createDateBeatTwo();
    subtractFloatBeatThree();
    throwWrappedBeat();
    throwWrappedBeatTwo();
    throwWrappedBeatThree();
    divideFloatBeatTwo();
    checkClockBeatTwo();
    throwWrappedBeatFour();
    subtractFloatBeatFive();
    parseFixedDateBeatTwo();
    computeRangeProductD();
    randomIntBeatFour();
    parseFixedDateBeatThree();
    subtractFloatBeatSeven();
    computeRangeProductE();
    spinLoopB();
    computeRangeProductA();
    subtractFloatPrimary();
    checkClockBeat();
  }

  public int randomIntBeatFive(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }

  public Float subtractFloatBeatSeven() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  public void checkClockBeatFour(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Multiplies the twenty factors 10 through 29 into an int. The true product is far beyond the
   * int range, and each int multiply keeps only the low 32 bits, so the value returned is that
   * product modulo 2^32, read as a signed int.
   */
  public int computeRangeProductE(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }

  public Date createDateBeatThree(){
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body; it yields no result and no side effect.
   */
  public void spinLoopB(){
    for(int i=0; i<10; i++) {
    }
  }

  /**
   * Same wrapped product of 10 through 29 as computeRangeProductE.
   */
  public int computeRangeProductF(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }

  public int computeRangeProductA(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }

  public int computeRangeProductB(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }

  /**
   * Another empty ten-pass loop with no effect.
   */
  public void spinLoopA(){
    for(int i=0; i<10; i++) {
    }
  }

  public int computeRangeProductC(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }

  public int computeRangeProductD(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
}
