/*
 * An Activity that, once created, sets its layout, runs a ScannerStarterTwo pass and then its own
 * runAll. Both calls are guarded, so an unchecked exception is printed instead of leaving
 * onCreate. Its methods match Q16Activity's in kind, plus several that always throw a
 * RuntimeException wrapping a checked Exception. runAll holds all its calls in one try, so the
 * first throwing method it reaches ends the sequence.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStarterTwo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class R17Activity extends Activity {

  public R17Activity() {
  }

  /**
   * Whole number from 1 to 100000: Math.random() stays below 1, so the scaled sum stays below
   * 100001 before truncation.
   */
  public int randomTicket() {
    return (int)(Math.random() * 100000 + 1);
  }

  public int randomSlot() {
    return (int)(Math.random() * 100000 + 1);
  }

  /**
   * Reads the clock once, then again per comparison, and prints one of three lines depending on
   * how the later reading compares.
   */
  public void checkClockTick() {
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
   * Parses in the default time zone; a ParseException is printed and turned into 0.
   */
  public Long parseSessionTime() {
    SimpleDateFormat dtf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
        time=dtf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e){
        e.printStackTrace();
        time = 0L;
    }
    return time;
  }

  public Date currentDay() {
    return new Date();
  }

  /**
   * Always throws. The checked Exception is caught at once and rethrown inside an unchecked
   * RuntimeException, so callers need no throws clause, and getCause returns the original carrying
   * the message Failed.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentEpoch() {
    return new Date();
  }

  /**
   * Double-constructed operands subtract to about -300.22, and scale 2 with HALF_EVEN rounds that
   * to exactly -300.22.
   */
  public Float subtractOffset() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public void checkClockJitter() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentSnapshot() {
    return new Date();
  }

  public int randomWeight() {
    return (int)(Math.random() * 100000 + 1);
  }

  public void checkClockPulse() {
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
   * Always throws a RuntimeException whose cause is the checked Exception.
   */
  public void throwAlert() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Long parseBatchTime() {
    SimpleDateFormat dtf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
        time=dtf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e){
        e.printStackTrace();
        time = 0L;
    }
    return time;
  }

  public Date currentMarker() {
    return new Date();
  }

  public void checkClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentTicket() {
    return new Date();
  }

  public void throwWrapper() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentHour() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * 12.12 / 111.33 is about 0.1089, which rounds to 0.11 at scale 2.
   */
  public Float divideYield() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Float divideShare() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public void throwError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float subtractMargin() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Date currentStamp() {
    return new Date();
  }

  public void checkClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float subtractBuffer() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_r17);
    ScannerStarterTwo helper=new ScannerStarterTwo();
    // The catch keeps onCreate going to runAll when the helper throws unchecked; Errors are not
    // caught.
    try {
      helper.runAll();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    runAll();
  }

  public Float subtractReserve() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public void runAll() {
    try {
    // throwRuntime, fourth here, always throws, so only checkClockSkew, currentTicket and
    // currentHour finish. Control then jumps to the catch, and every later call, including the
    // other throwing methods, is skipped.
    checkClockSkew();
    currentTicket();
    currentHour();
    throwRuntime();
    divideShare();
    subtractMargin();
    currentStamp();
    subtractBuffer();
    productChunk();
    parseRecordTime();
    currentSlot();
    checkClockFlow();
    randomToken();
    randomSlot();
    parseSessionTime();
    throwFailure();
    productSpan();
    currentEpoch();
    subtractOffset();
    checkClockJitter();
    currentSnapshot();
    randomWeight();
    checkClockPulse();
    throwAlert();
    parseBatchTime();
    currentMarker();
    productTail();
    throwWrapper();
    raiseFailure();
    divideYield();
    throwError();
    busyRound();
    checkClockDrift();
    spinLoop();
    subtractReserve();
    parseLogEntry();
    divideFraction();
    throwFault();
    randomTicket();
    checkClockTick();
    currentDay();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * Same parse and 0 fallback as parseSessionTime.
   */
  public Long parseRecordTime() {
    SimpleDateFormat dtf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
        time=dtf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e){
        e.printStackTrace();
        time = 0L;
    }
    return time;
  }

  public Long parseLogEntry() {
    SimpleDateFormat dtf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long time;
    try {
        time=dtf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e){
        e.printStackTrace();
        time = 0L;
    }
    return time;
  }

  public Date currentSlot() {
    return new Date();
  }

  /**
   * Same 0.11 result as divideYield.
   */
  public Float divideFraction() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public void checkClockFlow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Range 1 to 100000, as in randomTicket.
   */
  public int randomToken() {
    return (int)(Math.random() * 100000 + 1);
  }

  /**
   * 10 times 11 and so on up to 29 passes the int range at factor 18, so the result wraps to the
   * low 32 bits of the true product.
   */
  public int productSpan() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public int productTail() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  /**
   * Ten empty iterations; no state changes.
   */
  public void busyRound() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoop() {
    for (int i=0; i < 10; i++) {
    }
  }

  /**
   * Same wrapped product as productSpan.
   */
  public int productChunk() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }
}
