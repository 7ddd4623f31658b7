/*
 * Defines an activity. Its onCreate sets a layout, runs a TimeChecks instance and then its own
 * runAllChecks, which calls this class's helpers in one fixed order and discards what they return.
 * The class declares no fields and no helper takes arguments. Each helper does one of these
 * things: reads the clock, builds Date objects, parses one fixed timestamp literal, does fixed
 * BigDecimal arithmetic, draws random ints, multiplies a fixed int range, spins through an empty
 * loop, or throws. What shows from outside is lines printed to System.out and printed stack
 * traces.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Db29Activity extends Activity {
  public Db29Activity() {}

  /**
   * The BigDecimals are built from double literals, so they hold the exact binary values nearest
   * 12.33 and 312.55, not the decimal ones. Rounding their difference to two places gives -300.22,
   * and floatValue returns the float nearest that.
   */
  public Float getDecimalDifferenceRounded() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Each call allocates a new Date holding the current time in milliseconds, so two calls can
   * return different values.
   */
  public Date getLocalDate() {
    Date date = new Date();
    return date;
  }

  /**
   * Same as getLocalDate: a fresh Date for the current instant on each call.
   */
  public Date getNowDate() {
    Date date = new Date();
    return date;
  }

  /**
   * The clock is read once and then read again in each comparison, so the else-if tests a third
   * reading, not the second. currentTimeMillis is wall-clock time and goes backward only if the
   * system clock is set back, which is the only way the first message prints. Two readings in the
   * same millisecond print the second message.
   */
  public void logClockState() {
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
   * The parse uses the device's default time zone, so the epoch milliseconds returned for the same
   * literal change with that zone. On a ParseException the trace is printed and the initial 0 is
   * returned.
   */
  public Long parseSampleDate() {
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

  /**
   * A fixed scale of 2 with half-even rounding means divide never needs an exact expansion, so it
   * cannot throw for a quotient that does not terminate. 12.12 / 111.33 is about 0.1089, which
   * rounds to 0.11.
   */
  public Float getDecimalQuotient() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  public Date getClockDate() {
    Date date = new Date();
    return date;
  }

  /**
   * Math.random lies in [0, 1), so the expression lies in [1, 100001) and the int cast truncates
   * it to 1..100000. For example, 0.5 gives 50001.
   */
  public int randomSlot() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same range, 1 to 100000. Each call takes the next value from the shared Math.random generator.
   */
  public int randomNonce() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same division as getDecimalQuotient, giving 0.11 as a float.
   */
  public Float getDecimalQuotientScaled() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * Same parse as parseSampleDate. The SimpleDateFormat is created per call, so no formatter
   * instance is shared between calls or threads.
   */
  public Long parseReferenceDate() {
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

  /**
   * Always throws. The checked Exception is caught at once and wrapped as the cause of a
   * RuntimeException, so this method needs no throws clause and callers reach the "Failed" message
   * through getCause.
   */
  public void failWithRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same two-place half-even quotient, 0.11.
   */
  public Float getDecimalQuotientRounded() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  public Date getSystemDate() {
    Date date = new Date();
    return date;
  }

  /**
   * Same three-reading clock comparison as logClockState.
   */
  public void reportClockDrift() {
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
   * Same subtraction as getDecimalDifferenceRounded, giving -300.22.
   */
  public Float getDecimalDifference() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  public Date getCurrentDate() {
    Date date = new Date();
    return date;
  }

  /**
   * Same 1..100000 draw as randomSlot.
   */
  public int randomToken() {
    return (int) (Math.random() * 100000 + 1);
  }

  public Date getRuntimeDate() {
    Date date = new Date();
    return date;
  }

  public int randomCode() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same zone-dependent parse, with 0 returned on failure.
   */
  public Long parseFixedDate() {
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

  /**
   * Same clock comparison. Exactly one of the three messages prints per call.
   */
  public void inspectClock() {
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

  public Date getTimestamp() {
    Date date = new Date();
    return date;
  }

  public Date getDateStamp() {
    Date date = new Date();
    return date;
  }

  public Date getTodayDate() {
    Date date = new Date();
    return date;
  }

  public int randomSeed() {
    return (int)(Math.random()*100000+1);
  }

  public int randomKey() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * This runs on the UI thread, so the activity is not shown until both runAllChecks calls return.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the checks run. Any exception thrown by the TimeChecks run
    // propagates out of onCreate; runAllChecks catches its own.
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_db29);
    TimeChecks timeChecks = new TimeChecks();
    timeChecks.runAllChecks();
    runAllChecks();
  }

  public int randomValue() {
    return (int)(Math.random()*100000+1);
  }

  public void checkClockOrder() {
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

  public int randomNumber() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Return values are discarded, so the calls matter only for their side effects: printing and
   * exceptions. The exception from failWithRuntime is caught and printed, so the calls after it
   * still run.
   */
  public void runAllChecks() {
    // Each call's result is dropped. Reordering these calls changes only the order of printed
    // lines and which random value each draw gets.
    getSystemDate();
    getDecimalDifference();
    randomToken();
    productOfRange();
    parseFixedDate();
    getTimestamp();
    getTodayDate();
    randomKey();
    checkClockOrder();
    parseStaticDate();
    getDateValue();
    productOfSpan();
    getDecimalDifferenceScaled();
    spinWait();
    getLocalDate();
    getNowDate();
    logClockState();
    parseSampleDate();
    getDecimalQuotient();
    getClockDate();
    randomSlot();
    randomNonce();
    getDecimalQuotientScaled();
    parseReferenceDate();
    // Throws here. The exception is printed and the remaining checks continue.
    try {
      failWithRuntime();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    getDecimalQuotientRounded();
    reportClockDrift();
    getCurrentDate();
    getRuntimeDate();
    randomCode();
    inspectClock();
    getDateStamp();
    randomSeed();
    randomValue();
    randomNumber();
    verifyClockOrder();
    parseBaseDate();
    productOfWindow();
    getDecimalDifferenceRounded();
    pauseBriefly();
    stallBriefly();
  }

  /**
   * Same zone-dependent parse of the fixed literal, with 0 returned on a ParseException.
   */
  public Long parseStaticDate() {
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

  /**
   * Same clock comparison as logClockState.
   */
  public void verifyClockOrder() {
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

  public Date getDateValue() {
    Date date = new Date();
    return date;
  }

  public Long parseBaseDate() {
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

  /**
   * Same -300.22 difference, converted to float.
   */
  public Float getDecimalDifferenceScaled() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Counts i from 0 to 9 with an empty body. It reads and writes no state and returns nothing.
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

  /**
   * Multiplies the twenty ints 10 through 29. After 10, 11 and 12 the value is 1320. The exact
   * product is far beyond int range, and int multiplication wraps, so the result is the low 32
   * bits of the product read as a signed int.
   */
  public int productOfRange() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  /**
   * Same wrapped product of 10 through 29 as productOfRange.
   */
  public int productOfSpan() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  /**
   * Same wrapped product as productOfRange.
   */
  public int productOfWindow() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }
}
