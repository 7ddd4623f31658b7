/*
 * Defines an activity. Its onCreate sets a layout, runs a TimeAndRatioUtils instance and then its
 * own runAllChecks, which calls this class's helpers in one fixed order and discards what they
 * return. The class declares no fields and every helper takes no arguments. Each helper does one
 * of these things: builds Date objects, compares clock readings, parses one fixed timestamp
 * literal, computes fixed BigDecimal differences or quotients, draws random ints, multiplies a
 * fixed int range, runs an empty loop, or throws.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeAndRatioUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Eb30Activity extends Activity {
  public Eb30Activity() {}

  /**
   * Returns a new Date for the current millisecond. Each call makes a separate object.
   */
  public Date getDefaultDate() {
    Date date = new Date();
    return date;
  }

  /**
   * The double-literal constructors keep the exact binary values of both operands. Rounding their
   * difference to two places half-even gives -300.22, which floatValue converts.
   */
  public Float getDeltaValue() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * The clock is read once, then again in each comparison, so the else-if uses a third reading.
   * The first message prints only if the wall clock is set back between reads. The second prints
   * when readings share a millisecond.
   */
  public void checkTimeOrder() {
    long current1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < current1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == current1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same three-reading comparison as checkTimeOrder.
   */
  public void verifyTimeOrder() {
    long current1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < current1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == current1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float getDeltaScaled() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  public Float getDeltaRounded() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  public Float getDeltaFixed() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  public Date getActiveDate() {
    Date date = new Date();
    return date;
  }

  /**
   * Always throws a RuntimeException wrapping a checked Exception with message "Failed", so no
   * throws clause is needed.
   */
  public void failAlpha() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A scale of 2 with half-even rounding keeps divide from needing an exact quotient. 12.12 /
   * 111.33 is about 0.1089, giving 0.11.
   */
  public Float getQuotientValue() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  public Date getLiveDate() {
    Date date = new Date();
    return date;
  }

  public Float getDeltaTrimmed() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Always throws, the same way as failAlpha.
   */
  public void failBeta() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float getDeltaBase() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Math.random is in [0, 1), so the expression is in [1, 100001) and the cast yields 1..100000.
   * For example, 0.5 gives 50001.
   */
  public int randomSlot() {
    return (int)(Math.random()*100000+1);
  }

  public Float getQuotientScaled() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  public Float getQuotientRounded() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  public int randomToken() {
    return (int)(Math.random()*100000+1);
  }

  public Date getCachedDate() {
    Date date = new Date();
    return date;
  }

  public Date getPresentDate() {
    Date date = new Date();
    return date;
  }

  public Date getInitialDate() {
    Date date = new Date();
    return date;
  }

  public Float getQuotientFixed() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  public Date getStartDate() {
    Date date = new Date();
    return date;
  }

  public int randomCode() {
    return (int)(Math.random()*100000+1);
  }

  public Date getLatestDate() {
    Date date = new Date();
    return date;
  }

  public Float getQuotientTrimmed() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * Runs on the UI thread. Nothing in onCreate catches exceptions, so one thrown by either
   * runAllChecks call ends onCreate.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_eb30);
    TimeAndRatioUtils timeAndRatioUtils = new TimeAndRatioUtils();
    timeAndRatioUtils.runAllChecks();
    runAllChecks();
  }

  public int randomKey() {
    return (int)(Math.random()*100000+1);
  }

  public Date getAnchorDate() {
    Date date = new Date();
    return date;
  }

  public int randomSeed() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Calls run in the order listed and each result is dropped.
   */
  public void runAllChecks() {
    getDeltaBase();
    getQuotientScaled();
    randomToken();
    idleTick();
    getInitialDate();
    getStartDate();
    getLatestDate();
    getQuotientTrimmed();
    getAnchorDate();
    parseSampleStamp();
    getQuotientBase();
    failGamma();
    inspectTimeOrder();
    getDeltaValue();
    spinWait();
    getDeltaScaled();
    getDeltaRounded();
    pauseBriefly();
    getDeltaFixed();
    getActiveDate();
    failAlpha();
    getQuotientValue();
    getLiveDate();
    getDeltaTrimmed();
    stallBriefly();
    failBeta();
    randomSlot();
    getQuotientRounded();
    getCachedDate();
    getPresentDate();
    getQuotientFixed();
    randomCode();
    waitTick();
    randomKey();
    randomSeed();
    randomNonce();
    holdTick();
    productOfRange();
    getDefaultDate();
    checkTimeOrder();
    verifyTimeOrder();
  }

  /**
   * Parses with the device's default time zone, so the epoch milliseconds vary with that zone. A
   * ParseException prints its trace and returns the initial 0.
   */
  public Long parseSampleStamp() {
    SimpleDateFormat createSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long expireTimeLong = 0;
    try {
      Date expireTimeDate = createSimpleDateFormat.parse("2010-12-11 12:12:21");
      expireTimeLong = expireTimeDate.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return expireTimeLong;
  }

  public int randomNonce() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same 0.11 quotient as getQuotientValue.
   */
  public Float getQuotientBase() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * Always throws, the same way as failAlpha.
   */
  public void failGamma() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-reading clock comparison as checkTimeOrder.
   */
  public void inspectTimeOrder() {
    long current1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < current1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (System.currentTimeMillis() == current1) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 to 9 with an empty body and returns. No state changes.
   */
  public void spinWait() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public void stallBriefly() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public void idleTick() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public void waitTick() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public void holdTick() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  /**
   * Multiplies the twenty ints 10 through 29. After 10, 11 and 12 the value is 1320. The exact
   * product is far past int range, and int multiplication wraps, so the result is its low 32 bits
   * read as a signed int.
   */
  public int productOfRange() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }
}
