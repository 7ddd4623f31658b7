/*
 * Defines an activity whose onCreate sets its layout, calls s() on a new f33, then runs runAll,
 * which calls the class's helper methods in a fixed order and discards every return value. The
 * class has no fields, so no state passes between helpers. Each helper builds a fixed BigDecimal
 * or int result, returns a new Date, parses a fixed date string, draws a random int, prints a line
 * chosen by comparing clock readings, runs an empty loop, or throws. Because failWrapped throws
 * partway through runAll, only the calls before it run on each onCreate.
 */
package cn.zenravio.imagetotext.ocr.g6;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.f33;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * With no fields, each helper's result depends only on its constants, the clock or Math.random.
 */
class J9Activity extends Activity {
  public J9Activity() {
  }

  /**
   * The BigDecimal(double) constructor keeps each double's exact binary value, so the raw
   * difference differs from -300.22 only far past the second decimal. setScale with mode 6
   * (BigDecimal's half-even rounding) then yields -300.22, returned as -300.22f.
   */
  public Float subtractRounded() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  /**
   * start is one clock reading, and each condition takes a fresh one. The first branch runs only
   * if the wall clock was set back between reads, the second if both reads fall in the same
   * millisecond, and otherwise the third.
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

  public void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // throw it again.
      throw new RuntimeException(e);
    }
  }

  /**
   * 12.12 / 111.33 is about 0.1089, and dividing straight to scale 2 with mode 6 gives 0.11.
   */
  public Float divideRounded() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  }

  /**
   * Each call gives a Date for the moment of the call; currentTimestamp, nowDateTime and todayDate
   * do the same.
   */
  public Date currentDate() {
    return new Date();
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Date nowDateTime() {
    return new Date();
  }

  /**
   * Math.random() is in [0, 1), so the expression is in [1, 100001) and the cast truncates it to
   * 1..100000. For example, 0.99999 gives 99999.9 + 1, which casts to 100000.
   */
  public int randomInt() {
    return (int) (Math.random() * 100000 + 1);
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

  public Float subtractScaled() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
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

  public Float divideScaled() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  }

  public Date todayDate() {
    return new Date();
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

  public int randomSeed() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomCount() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomAmount() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float subtractFixed() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public Float subtractPrecise() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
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

  public Float subtractTwoDecimals() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  /**
   * The pattern has no zone field, so the string is read in the device's default time zone and the
   * returned millisecond count changes with that zone. If parsing fails, the stack trace is
   * printed and 0 is returned.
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
   * The checked Exception is caught at once and rethrown wrapped in an unchecked RuntimeException,
   * so this method always throws and callers need no throws clause.
   */
  public void failWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // throw it again.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_g6_activity_j9);
    new f33().s();
    // runAll always throws; the RuntimeException is caught here so onCreate completes after the
    // content view is set.
    try {
      runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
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

  /**
   * getTime yields milliseconds, so this returns the same value as parseEpochMillis.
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

  /**
   * The helpers run in this order until failWrapped, whose RuntimeException propagates to onCreate
   * and ends the run. The earlier calls print their clock messages before that.
   */
  public void runAll() {
    this.divideScaled();
    this.reportClockOffset();
    this.reportClockSpan();
    this.waitLoop();
    this.randomAmount();
    this.subtractPrecise();
    this.subtractTwoDecimals();
    this.failWrapped();
    this.parseEpochSeconds();
    this.divideFixed();
    this.reportClockShift();
    this.subtractOffset();
    this.raiseWrapped();
    this.reportClockSkew();
    this.divideRounded();
    this.currentTimestamp();
    this.spinLoop();
    this.nowDateTime();
    this.factorialSmall();
    this.idleLoop();
    this.factorialLarge();
    this.randomInt();
    this.reportClockDrift();
    this.subtractScaled();
    this.reportClockJitter();
    this.emptyLoop();
    this.todayDate();
    this.randomIndex();
    this.randomSeed();
    this.randomCount();
    this.subtractFixed();
    this.reportClockGap();
    this.parseEpochMillis();
    this.reportClockTick();
    this.factorialMid();
    this.subtractDelta();
    this.randomOffset();
    this.divideRatio();
    this.subtractRounded();
    this.throwWrapped();
    this.currentDate();
  }

  public Float divideFixed() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  }

  public Float subtractDelta() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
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

  public int randomOffset() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float subtractOffset() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, 6).floatValue();
  }

  public Float divideRatio() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, 6).floatValue();
  }

  public void raiseWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // throw it again.
      throw new RuntimeException(e);
    }
  }

  /**
   * Iterates i from 0 to 9 with an empty body; it changes no state.
   */
  public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Multiplies the ints 10 through 29 in int arithmetic, which wraps on overflow. Tracing it: 10,
   * 110, 1320, 17160, 240240, 3603600, 57657600, 980179200. Then times 18 would be 17643225600,
   * past 2147483647, so from i=18 on the value is kept only modulo 2^32 as a signed int.
   */
  public int factorialSmall() {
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

  /**
   * Runs the same loop as factorialSmall and factorialMid, so all three return the same wrapped
   * int.
   */
  public int factorialLarge() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }

  public void emptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int factorialMid() {
    int i1 = 1;
    for (int i = 10; i < 30; i++) {
      i1 = i1 * i;
    }
    return i1;
  }
}
