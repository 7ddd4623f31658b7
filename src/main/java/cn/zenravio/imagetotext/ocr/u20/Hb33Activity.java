/*
 * An Android Activity whose onCreate inflates its layout, runs a MiscHelper5 instance's runAll,
 * then runs its own runAll, which calls a long fixed list of self-contained methods and discards
 * every result. The methods come in a few repeated kinds: fixed BigDecimal arithmetic rounded to
 * two places, random ints, new Date snapshots, parsing of one fixed timestamp literal, clock
 * comparisons printed to stdout, empty or multiplying loops, and five methods that always throw a
 * wrapped RuntimeException. There are no fields, so the methods share no state. The only ordering
 * need is that runAll catches each throwing call so the later calls still run.
 */
package cn.zenravio.imagetotext.ocr.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.MiscHelper5;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Hb33Activity extends Activity {

  public Hb33Activity() {}

  /**
   * Throws a checked Exception and catches it at once, rethrowing it as the cause of an unchecked
   * RuntimeException, so callers need no throws clause; it never returns normally.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float computeDifference() {
    // new BigDecimal(double) keeps the exact binary value of each literal, so the raw difference
    // has many digits; setScale(2, HALF_EVEN) rounds it to -300.22, and floatValue then gives the
    // nearest float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomNumber() {
    // Math.random is in [0, 1), so the scaled value lies in [1, 100001) and the int cast truncates
    // it to 1..100000 inclusive.
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomIndex() {
    return (int) (Math.random() * 100000 + 1);
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public Date currentTimestamp() {
    return new Date();
  }

  public Float computeQuotient() {
    // The scale and rounding mode are given to divide itself: 12.12/111.33 is about 0.1089, which
    // rounds HALF_EVEN at scale 2 to 0.11.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float computeRatio() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Reads the clock once, then reads it again in each comparison. The first branch runs only if
   * the wall clock was set back between reads, the second if both reads fall in the same
   * millisecond, and otherwise the third; output goes to stdout only.
   */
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

  public Float computeFraction() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date nowDate() {
    return new Date();
  }

  public int randomSeed() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Float computeDelta() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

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

  public Date snapshotDate() {
    return new Date();
  }

  public Long parseFixedTimestamp() {

    // The pattern carries no zone, so parse uses the device's default time zone and the epoch
    // millis differ between zones.
    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // Stays 0 when parse throws, so 0 is what a ParseException returns.
    long epoch = 0;
    try {
      epoch = ft.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return epoch;

  }

  public int randomCount() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date todayDate() {
    return new Date();
  }

  public int randomTally() {
    return (int) (Math.random() * 100000 + 1);
  }

  public void throwRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_hb33);

    MiscHelper5 h2 = new MiscHelper5();
    h2.runAll();

    runAll();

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

  // Invokes every routine of this class in a fixed order.
  public void runAll() {

    multiplyRange();
    verifyTimeFlow();
    parseFixedTimestamp();
    idleLoop();
    todayDate();
    // Each throwing method has its own try, so its only effect is a printed stack trace and the
    // remaining calls still run.
    try { throwRuntime(); } catch (RuntimeException e) { e.printStackTrace(); }
    waitLoop();
    parseSampleTime();
    examineClock();
    try { failNow(); } catch (RuntimeException e) { e.printStackTrace(); }
    try { abortWithError(); } catch (RuntimeException e) { e.printStackTrace(); }
    productSweep();
    fractionValue();
    computeDifference();
    randomIndex();
    currentDate();
    currentTimestamp();
    computeQuotient();
    computeRatio();
    checkTimeFlow();
    computeFraction();
    nowDate();
    spinTen();
    randomSeed();
    productOfRange();
    rangeProduct();
    computeDelta();
    snapshotDate();
    randomCount();
    productSpan();
    randomTally();
    inspectTimeOrder();
    productBand();
    pauseLoop();
    randomAmount();
    quotientValue();
    randomPick();
    currentMoment();
    try { throwFailure(); } catch (RuntimeException e) { e.printStackTrace(); }
    randomNumber();
    try { raiseFailure(); } catch (RuntimeException e) { e.printStackTrace(); }

  }

  public void failNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float quotientValue() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float fractionValue() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }


  public void spinTen() {
    // Counts i from 0 to 9 with an empty body; it has no result or side effect.
    for (int i = 0; i < 10; i++) {
    }
  }

  public int randomPick() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date currentMoment() {
    return new Date();
  }

  public int rangeProduct() {
    // Multiplies 10 through 29 in int arithmetic, which wraps on overflow: 10·11·…·17 =
    // 980,179,200 still fits, but multiplying by 18 passes 2,147,483,647, so the result is the
    // product modulo 2^32 read as a signed int.
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int productOfRange() {
    // Same loop and same wrapped int result as rangeProduct.
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public int multiplyRange() {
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

  public int productBand() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public int productSweep() {
    int product = 1;
    for (int i = 10; i < 30; i++) {
      product *= i;
    }
    return product;
  }

}
