/*
 * An Activity that, once created, sets its layout, runs a TimeMathHelperOne pass and then its own
 * runAll, which calls every method below once in a fixed order. The methods work on constants and
 * the clock only: BigDecimal subtraction and division rounded to two places, parsing one fixed
 * date-time string to epoch milliseconds, random ints, new Date objects, an int product of 10 to
 * 29, clock comparisons that print to standard out, and empty ten-step loops. No fields are
 * shared, so call order only decides the order of printed lines.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.TimeMathHelperOne;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Q16Activity extends Activity {

  public Q16Activity() {
  }

  /**
   * Both operands come from the double constructor, which keeps each literal's binary
   * approximation and its long tail of digits. Subtracting gives a value a tiny fraction away from
   * -300.22; setScale(2, HALF_EVEN) cuts that to exactly -300.22, and floatValue returns the float
   * nearest to it.
   */
  public Float differenceValue() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * The exact quotient 12.12 / 111.33 is about 0.1089, so dividing straight to scale 2 with
   * HALF_EVEN gives 0.11, returned as a float.
   */
  public Float divideDecimals() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * SimpleDateFormat reads the text in the device's default time zone, so the returned epoch
   * milliseconds differ between zones. A ParseException is printed and mapped to 0, so callers get
   * 0 instead of an exception.
   */
  public Long parseLogTime() {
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

  /**
   * Same arithmetic as differenceValue; returns the float nearest -300.22.
   */
  public Float subtractTotals() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * Holds the clock time at the moment of the call.
   */
  public Date currentInstant() {
    return new Date();
  }

  /**
   * Same result as differenceValue, -300.22 as a float.
   */
  public Float subtractRates() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * Same as parseLogTime; a new formatter per call, since SimpleDateFormat instances hold mutable
   * parse state.
   */
  public Long parseFixedTimestamp() {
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

  /**
   * Same division as divideDecimals, giving 0.11.
   */
  public Float quotientRatio() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * Math.random() lies in [0, 1), so the sum lies in [1, 100001) and the int cast truncates it to
   * 1 through 100000; for example 0.999999 gives 100000.9, truncated to 100000.
   */
  public int randomIndex() {
    return (int)(Math.random() * 100000 + 1);
  }

  /**
   * The clock is read again for each comparison, so the else-if tests a newer reading than the
   * first if. Exactly one message is printed. currentTimeMillis is wall-clock time and can step
   * back after a clock change, which is the case the first branch reports.
   */
  public void verifyClockMonotonic() {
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
   * Same subtraction and rounding as differenceValue.
   */
  public Float differenceTotal() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * Same three-way clock check as verifyClockMonotonic.
   */
  public void checkClockStill() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrder() {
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
   * Same 1 to 100000 range as randomIndex.
   */
  public int randomBound() {
    return (int)(Math.random() * 100000 + 1);
  }

  /**
   * Same parse, time-zone dependence and 0 fallback as parseLogTime.
   */
  public Long parseSampleTime() {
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

  public Float subtractSubtotal() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Long parseStampMillis() {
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

  public Long parseDateTime() {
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

  public int randomCount() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Date newDate() {
    return new Date();
  }

  public Long readSampleTimestamp() {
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

  public Float subtractDecimals() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Activity requires super.onCreate before any further setup.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_q16);
    TimeMathHelperOne helper=new TimeMathHelperOne();
    // The helper's pass finishes before this class's runAll starts. Neither call sits in a try, so
    // an unchecked exception from either ends onCreate.
    helper.runAll();
    runAll();
  }

  public void checkTimeDirection() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseReferenceTime() {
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

  public int randomOffset() {
    return (int)(Math.random() * 100000 + 1);
  }

  /**
   * Runs on the calling thread in an order unrelated to declaration order. Return values are not
   * kept, so the visible effects are the four clock-check lines and any parse stack traces.
   */
  public void runAll() {
    spinTenTimes();
    checkClockOrder();
    parseSampleTime();
    rangeProduct();
    parseStampMillis();
    randomCount();
    readSampleTimestamp();
    subtractDecimals();
    parseReferenceTime();
    productOfRange();
    currentDate();
    currentTimestamp();
    divideRatios();
    productRange();
    divideDecimals();
    subtractTotals();
    currentInstant();
    subtractRates();
    parseFixedTimestamp();
    idleLoop();
    quotientRatio();
    emptyCount();
    randomIndex();
    verifyClockMonotonic();
    differenceTotal();
    productOfSpan();
    checkClockStill();
    randomBound();
    subtractSubtotal();
    multiplyRange();
    parseDateTime();
    newDate();
    pauseLoop();
    checkTimeDirection();
    randomOffset();
    randomSeed();
    subtractAmounts();
    busyWait();
    productSequence();
    differenceValue();
    parseLogTime();
  }

  /**
   * Same 1 to 100000 range as randomIndex.
   */
  public int randomSeed() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Date currentDate() {
    return new Date();
  }

  public Float subtractAmounts() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Date currentTimestamp() {
    return new Date();
  }

  /**
   * Same 0.11 quotient as divideDecimals.
   */
  public Float divideRatios() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  /**
   * The running product is 980179200 after factor 17. Multiplying by 18 exceeds Integer.MAX_VALUE,
   * so from there int arithmetic wraps modulo 2^32, and the result is the low 32 bits of the true
   * product of 10 through 29.
   */
  public int productSequence() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  /**
   * Same wrapped product as productSequence.
   */
  public int productRange() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  /**
   * Ten iterations with an empty body; changes no state.
   */
  public void idleLoop() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void emptyCount() {
    for (int i=0; i < 10; i++) {
    }
  }

  public int productOfSpan() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void spinTenTimes() {
    for (int i=0; i < 10; i++) {
    }
  }

  public int rangeProduct() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public int multiplyRange() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void pauseLoop() {
    for (int i=0; i < 10; i++) {
    }
  }

  /**
   * Same wrapped product as productSequence.
   */
  public int productOfRange() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void busyWait() {
    for (int i=0; i < 10; i++) {
    }
  }
}
