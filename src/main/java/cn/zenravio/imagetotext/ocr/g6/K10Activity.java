/*
 * Defines an activity whose onCreate sets its layout, calls s() on a new x63, then calls runAll.
 * runAll calls the class's helper methods in a fixed order and ignores what they return. No fields
 * exist, so helpers share no state: each returns a fixed BigDecimal or int value, a new Date, a
 * parsed fixed timestamp or a random int, prints a line from clock comparisons, spins an empty
 * loop, or throws. runAll reaches failWrapped partway through, and the RuntimeException it throws
 * propagates out of runAll and out of onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.x63;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Has no fields; every helper works only from constants, the system clock or Math.random.
 */
class K10Activity extends Activity {
  public K10Activity() {
  }

  /**
   * Returns a Date set to the moment of the call, like todayDate and nowDateTime.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Takes one clock reading as start and compares it with a new reading in each condition. The
   * backward message needs the wall clock to be set back between reads, and the equal case needs
   * both reads in the same millisecond.
   */
  public void reportClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockJitter() {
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
   * The value is uniform over 1..100000: Math.random() * 100000 + 1 lies in [1, 100001), and the
   * int cast drops the fraction.
   */
  public int randomInt() {
    return (int) (Math.random() * 100000 + 1);
  }

  /**
   * The exact binary values of 12.33 and 312.55 differ from -300.22 only far beyond two decimals,
   * so scale 2 with half-even mode 6 gives -300.22f.
   */
  public Float subtractRounded() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public Float subtractScaled() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public void reportClockOffset() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomIndex() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float subtractFixed() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  /**
   * Always throws: the inner Exception with message "Failed" becomes the cause of the
   * RuntimeException that leaves the method.
   */
  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // throw it again.
      throw new RuntimeException(e);
    }
  }

  /**
   * A new formatter is made per call, and it parses in the default time zone, so the result shifts
   * with the device's zone. A ParseException prints its trace and leaves the result at 0.
   */
  public Long parseEpochMillis() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      time = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return time;
  }

  /**
   * Same pattern, input and getTime call as parseEpochMillis, so the value is in milliseconds.
   */
  public Long parseEpochSeconds() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      time = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return time;
  }

  public Date todayDate() {
    return new Date();
  }

  public Float subtractPrecise() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public void reportClockDelta() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockSpan() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockTick() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void reportClockShift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomSeed() {
    return (int) (Math.random() * 100000 + 1);
  }

  /**
   * Returns the same millisecond value as parseEpochMillis and parseEpochSeconds.
   */
  public Long parseEpochTicks() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      time = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return time;
  }

  public int randomCount() {
    return (int) (Math.random() * 100000 + 1);
  }

  /**
   * The product of 10 through 29 exceeds int range. After i=17 it is 980179200, and times 18 it
   * would be 17643225600, so from there each multiply wraps modulo 2^32.
   */
  public int factorialLarge() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }

  public void reportClockGap() {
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
   * 12.12 / 111.33 is about 0.1089, and dividing straight to scale 2 in mode 6 gives 0.11.
   */
  public Float divideRounded() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  }

  /**
   * Same parse as parseEpochMillis; the fallback is 0 when parsing fails.
   */
  public Long parseEpochStamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      time = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return time;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is set first, so it is already set when x63.s() and runAll execute.
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_k10);
    new x63().s();
    // runAll is called with no surrounding try, so any exception it raises reaches the caller of
    // onCreate.
    runAll();
  }

  public Float subtractTwoDecimals() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  /**
   * Calls run top to bottom. The clock, loop, factorial and subtraction helpers before failWrapped
   * complete, and failWrapped's RuntimeException then ends runAll.
   */
  public void runAll() {
    this.parseEpochSeconds();
    this.subtractPrecise();
    this.reportClockSpan();
    this.reportClockShift();
    this.parseEpochTicks();
    this.factorialLarge();
    this.pauseLoop();
    this.parseEpochStamp();
    this.subtractTwoDecimals();
    this.subtractDelta();
    this.spinLoop();
    this.factorialHuge();
    // This call throws, so runAll does not get past it.
    this.failWrapped();
    this.reportClockSkew();
    this.reportClockJitter();
    this.subtractRounded();
    this.subtractScaled();
    this.factorialMid();
    this.reportClockOffset();
    this.idleLoop();
    this.factorialSmall();
    this.waitLoop();
    this.randomIndex();
    this.subtractFixed();
    this.throwWrapped();
    this.parseEpochMillis();
    this.todayDate();
    this.reportClockDelta();
    this.reportClockTick();
    this.randomSeed();
    this.randomCount();
    this.reportClockGap();
    this.divideRounded();
    this.emptyLoop();
    this.factorialBig();
    this.subtractOffset();
    this.nowDateTime();
    this.reportClockLag();
    this.currentDate();
    this.reportClockDrift();
    this.randomInt();
  }

  public Float subtractDelta() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public Float subtractOffset() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public Date nowDateTime() {
    return new Date();
  }

  /**
   * The second and third clock reads are separate calls, so a millisecond boundary between them
   * can change which message prints.
   */
  public void reportClockLag() {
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
   * The rethrow wraps the checked Exception so it can leave a method with no throws clause; the
   * result is a RuntimeException with cause message "Failed".
   */
  public void failWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // throw it again.
      throw new RuntimeException(e);
    }
  }

  public int factorialMid() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int factorialSmall() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ten empty iterations with no side effects, like idleLoop, waitLoop, emptyLoop and spinLoop.
   */
  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void emptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int factorialBig() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }

  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Runs the same 20 multiplies over 10 through 29 as factorialBig, factorialMid, factorialSmall
   * and factorialLarge, so all five give the same wrapped result.
   */
  public int factorialHuge() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }
}
