/*
 * An Android activity that, on creation, inflates its layout, runs a PreloadRoutine to completion
 * and then calls runAllChecks, which invokes a fixed sequence of self-contained computations and
 * discards every result. The computations cover constant BigDecimal arithmetic, random integers
 * between MIN and MAX, clock comparisons, parsing a constant date string, new Dates, ranged int
 * products and empty loops. Three of the methods called always throw; runAllChecks catches each
 * one, so later steps still run in order and onCreate finishes normally. There are no instance
 * fields to share.
 */
package cn.zenravio.imagetotext.ocr.samples;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.PreloadRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class CalculationActivity extends Activity {

  /**
   * MIN and MAX bound the random integers inclusively, giving MAX - MIN + 1 = 100000 possible
   * values.
   */
  private static final int MIN = 1;   // 最小值
  private static final int MAX = 100000;      // 最大值


  public CalculationActivity() {
  }
  
  /**
   * Never returns normally. The Exception thrown in the try becomes the cause of a
   * RuntimeException, which propagates to the caller.
   */
  public void throwWrappedFailure(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  /**
   * Parsing uses the device's default time zone and locale, so the same text maps to different
   * epoch milliseconds in different zones. A ParseException is printed and leaves the result at 0,
   * which is boxed to Long on return.
   */
  public Long parseSampleTimestamp(){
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
   * Each call allocates a Date holding the current millisecond.
   */
  public Date createDate(){
    return new Date();
  }
  
  /**
   * Scales Math.random(), which lies in [0, 1), by 100000 and adds 1. The int cast rounds toward
   * zero, so 0.0 gives 1 and values just under 1.0 give 100000.
   */
  public int randomIntValue(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  public Date createCurrentDate(){
    return new Date();
  }
  
  /**
   * Same parse and fallback as parseSampleTimestamp.
   */
  public Long parseFixedTimestamp(){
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
   * start is compared with two further clock reads, one per condition. Because currentTimeMillis
   * follows the wall clock, a clock set backwards between reads selects the first branch, and an
   * equal millisecond selects the second.
   */
  public void checkClockForward(){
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
   * Starting from the exact binary values of the double literals, the difference is a long decimal
   * close to -300.22. Rounding to scale 2 with half-even gives -300.22, which floatValue then
   * narrows.
   */
  public Float subtractSampleFloats() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  /**
   * Same 1..100000 draw as randomIntValue.
   */
  public int randomIntSample(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  /**
   * The scale of 2 and the half-even mode are given in the divide call itself. Unlike divide
   * without a scale, this cannot throw for a quotient with no exact decimal form. For example,
   * 12.12 / 111.33 ≈ 0.1089 becomes 0.11.
   */
  public Float divideSampleFloats() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  /**
   * Throws just as throwWrappedFailure does; runAllChecks catches it.
   */
  public void throwWrappedError(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  public void checkClockOrder(){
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
   * Same arithmetic as subtractSampleFloats: -300.22f.
   */
  public Float subtractFloatPair() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public void checkClockSteady(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  
  public Float subtractFloatTriple() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public void throwWrappedCause(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  public Float subtractFloatQuad() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  /**
   * Same zone-dependent parse as parseSampleTimestamp.
   */
  public Long parseFixedInstant(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  public Float subtractFloatFive() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public Date createNowDate(){
    return new Date();
  }
  
  public void checkClockFlow(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  
  public Date createStampDate(){
    return new Date();
  }

  @Override
  public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_a0);
      // Runs before runAllChecks, so it completes before any of the checks start.
      new PreloadRoutine().runAll();
      // runAllChecks handles its own throwing steps, so this call needs no surrounding try.
      runAllChecks();
  }
  
  /**
   * Same quotient as divideSampleFloats: 0.11f.
   */
  public Float divideFloatPair() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public int randomIntRange(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }

  /**
   * throwWrappedCause, throwWrappedFailure and throwWrappedError always throw. Each is caught and
   * printed here, so the calls after them still run and nothing propagates out of onCreate.
   */
  public void runAllChecks(){
    divideSampleFloats();
    computeRangeProductSix();
    subtractFloatPair();
    checkClockSteady();
    try { throwWrappedCause(); } catch (RuntimeException e) { e.printStackTrace(); }
    parseFixedInstant();
    createNowDate();
    createStampDate();
    randomIntRange();
    spinLoopFive();
    divideFloatTriple();
    checkClockDrift();
    createMarkDate();
    try { throwWrappedFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    parseSampleTimestamp();
    createDate();
    spinLoopTwo();
    randomIntValue();
    computeRangeProductThree();
    createCurrentDate();
    parseFixedTimestamp();
    checkClockForward();
    subtractSampleFloats();
    computeRangeProductFour();
    randomIntSample();
    computeRangeProductFive();
    try { throwWrappedError(); } catch (RuntimeException e) { e.printStackTrace(); }
    checkClockOrder();
    spinLoopThree();
    subtractFloatTriple();
    subtractFloatQuad();
    subtractFloatFive();
    checkClockFlow();
    divideFloatPair();
    spinLoopFour();
    randomIntBound();
    checkClockTicks();
    createSnapshotDate();
    computeRangeProductOne();
    computeRangeProductTwo();
    spinLoopOne();
  }
  
  public int randomIntBound(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  public Float divideFloatTriple() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  /**
   * Same repeated clock reads as checkClockForward.
   */
  public void checkClockTicks(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  
  public void checkClockDrift(){
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
  }
  
  public Date createSnapshotDate(){
    return new Date();
  }
  
  public Date createMarkDate(){
    return new Date();
  }
  
  /**
   * Multiplies i = 10 through 29 in int arithmetic. The exact product is over 10^25, so each
   * overflowing multiply keeps only the low 32 bits, and the result is the exact product modulo
   * 2^32, read as a signed int.
   */
  public int computeRangeProductOne(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  /**
   * Identical wrapped product to computeRangeProductOne.
   */
  public int computeRangeProductTwo(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  /**
   * Ten empty iterations; nothing is computed or kept.
   */
  public void spinLoopOne(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopTwo(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public int computeRangeProductThree(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  public int computeRangeProductFour(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  public int computeRangeProductFive(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  public int computeRangeProductSix(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  public void spinLoopThree(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopFour(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopFive(){
    for(int i=0; i<10; i++) {
    }
  }
}
