/*
 * A package-private Android Activity that, on creation, sets its layout, runs a MiscRoutine's
 * runAll, then runs its own runAll, which calls nearly fifty independent methods in a fixed order
 * and discards their results. The methods repeat a few kinds: BigDecimal arithmetic on fixed
 * literals rounded to scale 2, random ints, fresh Date objects, parsing one fixed timestamp
 * literal, clock comparisons printed to stdout, int multiply loops, and empty ten-step loops. No
 * fields exist, so nothing is shared between calls. throwFailure is the only method that throws,
 * and runAll catches it so later calls still run.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ib34Activity extends Activity {

  public Ib34Activity() {}

  /**
   * Wraps a checked Exception in a RuntimeException and throws it, so it never returns normally.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public Float computeDifference() {
    // The exact binary values of the double literals give a long raw difference; HALF_EVEN
    // rounding to scale 2 yields −300.22 before conversion to float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDelta() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedTimestamp() {

    // With no zone or locale in the pattern, parsing follows the device defaults, so the returned
    // millis vary with the device's time zone.
    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // Returned unchanged when parse throws ParseException.
    long epoch = 0;
    try {
      epoch = ft.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return epoch;

  }

  public Long parseSampleTime() {

    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    long epoch = 0;
    try {
      epoch = ft.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return epoch;

  }

  public Float computeRatio() {
    // 12.12 ÷ 111.33 ≈ 0.1089, rounded at the division to two places with HALF_EVEN, gives 0.11.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * The random double in [0, 1) is scaled to [1, 100001) and truncated, so results run from 1 to
   * 100000.
   */
  public int randomNumber() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomIndex() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Date nowDate() {
    return new Date();
  }

  public Float computeGap() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseBaseTime() {

    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    long epoch = 0;
    try {
      epoch = ft.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return epoch;

  }

  public Float computeQuotient() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomCount() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomTally() {
    return (int) (Math.random() * 100000 + 1);
  }

  public void verifyTimeFlow() {

    long currentTime = System.currentTimeMillis();

    // Each comparison calls currentTimeMillis anew, so the branch depends on two or three separate
    // clock reads rather than one comparison.
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void examineClock() {

    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public int randomAmount() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date snapshotDate() {
    return new Date();
  }

  public Float differenceValue() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float quotientValue() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeSpan() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomPick() {
    return (int) (Math.random() * 100000 + 1);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_ib34);

    MiscRoutine h2 = new MiscRoutine();
    h2.runAll();

    runAll();

  }

  /**
   * Unlike the empty loops in this class, this does the clock comparison and prints one of three
   * lines.
   */
  public void pauseLoop() {

    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  // Invokes every routine of this class in a fixed order.
  public void runAll() {

    parseBaseTime();
    todayLoop();
    randomTally();
    productSpan();
    examineClock();
    snapshotDate();
    quotientValue();
    randomPick();
    pauseLoop();
    idleSpan();
    parseRunTime();
    fractionValue();
    currentMoment();
    // The only call here that can throw. throwRuntime in this class runs an empty loop, so it is
    // called without a try.
    try {
      throwFailure();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    currentDate();
    computeDifference();
    computeDelta();
    parseFixedTimestamp();
    parseSampleTime();
    computeRatio();
    computeSpanValue();
    randomNumber();
    randomIndex();
    currentTimestamp();
    nowDate();
    computeGap();
    computeQuotient();
    randomCount();
    verifyTimeFlow();
    waitLoop();
    randomAmount();
    differenceValue();
    computeSpan();
    throwRuntime();
    productBand();
    productSweep();
    restLoop();
    parseEpochTime();
    spinTen();
    productOfRange();
    idleLoop();

  }

  public Long parseRunTime() {

    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    long epoch = 0;
    try {
      epoch = ft.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return epoch;

  }

  public Float fractionValue() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseEpochTime() {

    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    long epoch = 0;
    try {
      epoch = ft.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return epoch;

  }

  public Date currentMoment() {
    return new Date();
  }

  public void spinTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int productOfRange() {
    // Multiplies 10 through 29 into an int; at i = 18 the product (980,179,200 × 18) passes the
    // int maximum, so the value returned is the wrapped result modulo 2^32.
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int computeSpanValue() {
    // Same 10..29 multiply loop as productOfRange, returning the same wrapped int.
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int todayLoop() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productSpan() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwRuntime() {
    // Ten empty iterations, then a normal return; nothing is thrown.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void productBand() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpan() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void productSweep() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void restLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

}
