/*
 * A package-private Android Activity whose onCreate sets its layout, calls runAll on a new
 * MiscTaskRunner, then runs its own runAll over a fixed list of independent methods whose results
 * are all discarded. The methods repeat a few patterns: BigDecimal arithmetic on fixed literals
 * rounded to two places, random ints, fresh Date objects, parsing one fixed timestamp string,
 * clock comparisons that print to stdout, empty ten-step loops, and multiply loops. The class has
 * no fields, so calls share no state. Only throwFailure and raiseFailure throw, and runAll catches
 * both so the sequence continues.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscTaskRunner;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class I8Activity extends Activity {

  public I8Activity() {}

  public Date currentDate() {
    return new Date();
  }

  public Float computeRatio() {
    // Rounded at the division: scale 2 with HALF_EVEN turns about 0.1089 into 0.11 before
    // conversion to float.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDifference() {
    // 12.33 − 312.55 rounds at scale 2 to −300.22; floatValue then returns the nearest float,
    // which is not exactly −300.22.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeDelta() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date todayDate() {
    return new Date();
  }

  public Date snapshotDate() {
    return new Date();
  }

  public Date nowDate() {
    return new Date();
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Date currentMoment() {
    return new Date();
  }

  public Long parseFixedTimestamp() {

    // Built fresh on each call; SimpleDateFormat is not thread-safe, so a local instance avoids
    // sharing one. Parsing uses the default time zone, so the epoch value depends on the device
    // zone.
    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // The fallback returned when the literal fails to parse; the catch only prints the trace.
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

  public Date currentInstant() {
    return new Date();
  }

  public int randomNumber() {
    // Yields an int from 1 to 100000 inclusive: the random double scaled into [1, 100001) is
    // truncated by the cast.
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentStamp() {
    return new Date();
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

  public Date dateSnapshot() {
    return new Date();
  }

  /**
   * Compares one earlier clock read with fresh reads: less means the clock moved back, equal means
   * both reads shared a millisecond, and otherwise time advanced. It prints one of three lines to
   * stdout.
   */
  public void verifyTimeFlow() {

    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Float computeQuotient() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
   * "Failed".
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float quotientValue() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void checkTimeFlow() {

    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date nowDateValue() {
    return new Date();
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_i8);

    MiscTaskRunner h2 = new MiscTaskRunner();
    h2.runAll();

    runAll();

  }

  public int randomIndex() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float fractionValue() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceValue() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  // Invokes every routine of this class in a fixed order.
  public void runAll() {

    randomNumber();
    computeFraction();
    waitLoop();
    verifyTimeFlow();
    // throwFailure and raiseFailure are the only calls here that throw. Each is caught and printed
    // so the calls after it still execute.
    try {
      throwFailure();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    pauseLoop();
    checkTimeFlow();
    examineClock();
    fractionValue();
    parseRunTime();
    currentSpan();
    inspectTimeOrder();
    productSpan();
    computeRatio();
    spinTen();
    computeDelta();
    rangeProduct();
    idleLoop();
    todayDate();
    snapshotDate();
    nowDate();
    currentTimestamp();
    currentMoment();
    parseFixedTimestamp();
    parseSampleTime();
    currentInstant();
    currentStamp();
    parseBaseTime();
    dateSnapshot();
    computeQuotient();
    try {
      raiseFailure();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    quotientValue();
    nowDateValue();
    randomIndex();
    differenceValue();
    idleSpan();
    currentEpoch();
    productBandLoop();
    currentDate();
    productOfRange();
    computeDifference();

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

  public Date currentSpan() {
    return new Date();
  }

  public Date currentEpoch() {
    return new Date();
  }

  public void inspectTimeOrder() {

    long currentTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public int productOfRange() {
    int product = 1;
    // Multiplies 10 through 29 as ints; the product passes 2,147,483,647 when multiplied by 18
    // (980,179,200 × 18), so Java's wrapping arithmetic returns the true product modulo 2^32 as a
    // signed int.
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void spinTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int rangeProduct() {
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

  public int computeFraction() {
    // Runs the same 10..29 multiply loop as productOfRange, so it returns the same wrapped int.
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

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpan() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void productBandLoop() {
    // Ten empty iterations; it takes nothing and returns nothing.
    for (int i = 0; i < 10; i++) {
    }
  }

  public int productSpan() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

}
