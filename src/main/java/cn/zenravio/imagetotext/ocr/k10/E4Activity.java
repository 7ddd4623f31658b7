/*
 * Defines an activity. Its onCreate sets a layout, runs a ClockChecks instance and then its own
 * runAllChecks, which calls this class's helpers in one fixed order and discards what they return.
 * The class declares no fields and every helper takes no arguments. Each helper does one of these
 * things: compares clock readings, makes Date objects, parses one fixed timestamp literal, does
 * fixed BigDecimal subtraction or division, draws random ints, multiplies a fixed int range, runs
 * an empty loop, or throws. Its only visible effects are System.out lines and printed stack
 * traces.
 */
package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ClockChecks;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class E4Activity extends Activity {
  public E4Activity() {}

  /**
   * The BigDecimals come from double literals and so carry their exact binary values. Subtracting
   * gives a value just off -300.22, which setScale(2) with half-even rounding turns into -300.22
   * before floatValue converts it.
   */
  public Float getNetValue() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Same computation as getNetValue, returning -300.22 as a float.
   */
  public Float getNetValueScaled() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * The clock is read once, then read again inside each condition, so the else-if compares against
   * a third reading. Only a wall clock set backward between reads prints the first message. A
   * repeat of the same millisecond prints the second.
   */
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

  /**
   * Math.random is in [0, 1), so the expression is in [1, 100001) and the cast truncates it to
   * 1..100000. For example, 0.99999 gives 100000.
   */
  public int randomSlot() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same three-reading clock comparison as checkClockOrder.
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

  /**
   * Same -300.22 difference as getNetValue.
   */
  public Float getNetValueRounded() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Same 1..100000 draw as randomSlot, from the shared Math.random generator.
   */
  public int randomToken() {
    return (int) (Math.random() * 100000 + 1);
  }

  public int randomCode() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Divides with a fixed scale of 2 and half-even rounding, so divide cannot throw on a
   * non-terminating quotient. 12.12 / 111.33 is about 0.1089, giving 0.11.
   */
  public Float getRatio() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * Parses the literal with the default time zone, so the returned epoch milliseconds depend on
   * the device zone. A ParseException prints its trace and leaves the result at 0.
   */
  public Long parseFixedStamp() {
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
   * Same clock comparison as checkClockOrder. Exactly one message prints per call.
   */
  public void logClockDrift() {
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

  public int randomKey() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same 0.11 quotient as getRatio.
   */
  public Float getRatioScaled() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * Always throws a RuntimeException whose cause is a checked Exception with message "Failed". The
   * wrap lets the method throw without declaring it.
   */
  public void failFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomSeed() {
    return (int)(Math.random()*100000+1);
  }

  /**
   * Same zone-dependent parse as parseFixedStamp, returning 0 if parsing fails.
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

  /**
   * Same parse again. Each call builds its own SimpleDateFormat, so no formatter is shared between
   * calls.
   */
  public Long parseBaseStamp() {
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
   * Always throws, the same way as failFirst.
   */
  public void failSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same -300.22 difference as getNetValue.
   */
  public Float getNetValueFixed() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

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

  /**
   * Always throws, the same way as failFirst.
   */
  public void failThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new Date for the current millisecond, so successive calls can differ.
   */
  public Date getNowDate() {
    Date date = new Date();
    return date;
  }

  public Date getTodayDate() {
    Date date = new Date();
    return date;
  }

  /**
   * Same -300.22 difference, returned as a float.
   */
  public Float getNetValueTrimmed() {
    BigDecimal v1 = new BigDecimal(12.33);
    BigDecimal v2 = new BigDecimal(312.55);
    BigDecimal result = v1.subtract(v2);
    result = result.setScale(2, BigDecimal.ROUND_HALF_EVEN);//设置小数位数，第一个变量是小数位数，第二个变量是取舍方法
    return result.floatValue();
  }

  /**
   * Same 0.11 quotient as getRatio.
   */
  public Float getRatioRounded() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * Runs on the UI thread. The ClockChecks run completes its call before this class's runAllChecks
   * starts, and any exception from either call leaves onCreate.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_e4);
    ClockChecks clockChecks = new ClockChecks();
    clockChecks.runAllChecks();
    runAllChecks();
  }

  /**
   * Same zone-dependent parse, returning 0 on a ParseException.
   */
  public Long parseRefStamp() {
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
   * Same two-place half-even quotient, 0.11.
   */
  public Float getRatioFixed() {
    BigDecimal v1 = new BigDecimal(12.12);
    BigDecimal v2 = new BigDecimal(111.33);
    BigDecimal result = v1.divide(v2, 2, BigDecimal.ROUND_HALF_EVEN);

    return result.floatValue();
  }

  /**
   * failFirst, failSecond and failThird always throw. Each of those calls is caught here, so the
   * later calls still run.
   */
  public void runAllChecks() {
    // failFirst always throws, so this catch always runs and prints the trace before randomSeed is
    // called.
    try { failFirst(); } catch (RuntimeException e) { e.printStackTrace(); }
    randomSeed();
    parseBaseStamp();
    getNetValueFixed();
    try { failThird(); } catch (RuntimeException e) { e.printStackTrace(); }
    getNowDate();
    stallBriefly();
    getRatioRounded();
    productOfSequence();
    logClockState();
    reportClockDrift();
    traceClockStatus();
    productOfSeries();
    getNetValueScaled();
    randomSlot();
    getNetValueRounded();
    productOfRange();
    randomToken();
    productOfSpan();
    randomCode();
    getRatio();
    parseFixedStamp();
    productOfWindow();
    logClockDrift();
    randomKey();
    getRatioScaled();
    productOfBlock();
    parseSampleStamp();
    try { failSecond(); } catch (RuntimeException e) { e.printStackTrace(); }
    inspectClock();
    spinWait();
    getTodayDate();
    getNetValueTrimmed();
    parseRefStamp();
    getRatioFixed();
    parseStaticStamp();
    parseMarkStamp();
    parseEpochStamp();
    getNetValue();
    checkClockOrder();
    verifyClockOrder();
  }

  /**
   * Same three-reading clock comparison as checkClockOrder.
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
   * Same parse of the fixed literal in the default zone, with 0 returned on failure.
   */
  public Long parseStaticStamp() {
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

  public Long parseMarkStamp() {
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
   * Same clock comparison. The wall-clock source means the first branch is reachable only through
   * a clock change.
   */
  public void traceClockStatus() {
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

  public Long parseEpochStamp() {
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
   * Multiplies the twenty ints 10 through 29. After 10, 11 and 12 the value is 1320. The exact
   * product exceeds int range many times over, and int multiplication wraps, so only its low 32
   * bits remain, read as a signed int.
   */
  public int productOfRange() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  public int productOfSpan() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  public int productOfWindow() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  /**
   * Same wrapped product of 10 through 29 as productOfRange.
   */
  public int productOfBlock() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  /**
   * Counts i from 0 to 9 with an empty body. It touches no state and has no result.
   */
  public void spinWait() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public void stallBriefly() {
    for (int i = 0; i < 10; i++) {
//       empty loop
    }
  }

  public int productOfSequence() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }

  /**
   * Same wrapped product as productOfRange.
   */
  public int productOfSeries() {
    int v = 1;
    for (int i = 10; i < 30; i++) {
      v *= i;
    }
    return v;
  }
}
