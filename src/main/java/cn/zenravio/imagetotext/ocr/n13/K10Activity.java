/*
 * An Android activity that, when created, inflates its layout, runs
 * ScratchCalculator.spinEmptyLoop3() and then runAll(), all on the thread that calls onCreate.
 * runAll() calls a fixed list of this class's methods and drops every result. Each method works
 * only from literals, the system clock or Math.random(), and none touches a field. The only
 * visible effects are lines on System.out and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchCalculator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so any method can be called alone. Methods that share a base name, such
 * as ratio and ratioFifth, have identical bodies.
 */
class K10Activity extends Activity {

  public K10Activity() {}

  public int randomNumber() {
    // Math.random() lies in [0, 1), so the sum lies in [1, 100001), and the int cast truncates it
    // to 1..100000 inclusive; for example, 0.99999 gives (int) 100000.9 = 100000.
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Float ratio() {
    // Both BigDecimals are built from double literals, so they hold the exact binary values
    // nearest 12.12 and 111.33. The quotient, about 0.10887, is rounded half-even to 2 places,
    // giving 0.11, and is returned as 0.11f. Because a scale and rounding mode are given, the
    // divide cannot fail on a non-terminating quotient.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float ratioCopy() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float difference() {
    // The difference, about -300.22 plus a small binary tail from the double-built operands, is
    // set to scale 2 half-even, giving -300.22, and then converted to the nearest float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDate() {
    // A formatter is created on each call, so no instance is shared between calls or threads. It
    // uses the device's default time zone, so the epoch milliseconds for this fixed text depend on
    // that zone.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Stays 0 when parse throws, so 0 is what the method returns after a ParseException.
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public Float ratioThird() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Each call allocates a new Date holding the current wall-clock time.
   */
  public Date currentDate() {
    return new Date();
  }

  public Date currentDateCopy() {
    return new Date();
  }

  public Date currentDateThird() {
    return new Date();
  }

  public Float differenceCopy() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateFourth() {
    return new Date();
  }

  public void logClockOrder() {
    // The clock is read three separate times: once for t1, and once more for each comparison. For
    // example, t1 = 1000, a second read of 1000 is not less, and a third read of 1001 prints the
    // forward message.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrderCopy() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Long parseFixedDateCopy() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public int randomNumberCopy() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Float differenceThird() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float ratioFourth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceFourth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void logClockOrderThird() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void logClockOrderFourth() {
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float differenceFifth() {
    // Returns the same -300.22f as difference().
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDateThird() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public Date currentDateFifth() {
    return new Date();
  }

  public Float ratioFifth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void failWithException() {
    try {
      // The checked Exception is wrapped at once in an unchecked RuntimeException, so no throws
      // clause is needed and each call ends by throwing with Failed as the cause's message.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * failWithException() throws unconditionally. runAll() catches that exception, so every call from
   * factorialRangeCopy() onward still runs, and the exception does not leave runAll().
   */
  public void runAll() {
    // Return values are discarded throughout.
    differenceCopy();
    logClockOrder();
    parseFixedDateCopy();
    differenceThird();
    ratioFourth();
    logClockOrderThird();
    differenceFifth();
    currentDateFifth();
    try {
      failWithException();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    factorialRangeCopy();
    currentDateSixth();
    emptyLoopI();
    differenceSeventh();
    ratio();
    difference();
    emptyLoopA();
    emptyLoopB();
    ratioThird();
    emptyLoopC();
    emptyLoopD();
    emptyLoopE();
    currentDate();
    currentDateCopy();
    emptyLoopF();
    currentDateThird();
    emptyLoopG();
    currentDateFourth();
    logClockOrderCopy();
    randomNumberCopy();
    factorialRange();
    differenceFourth();
    logClockOrderFourth();
    parseFixedDateThird();
    ratioFifth();
    emptyLoopH();
    ratioSixth();
    parseFixedDateFourth();
    differenceSixth();
    randomNumber();
    ratioCopy();
    parseFixedDate();
  }

  public Float ratioSixth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateSixth() {
    return new Date();
  }

  public Long parseFixedDateFourth() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public Float differenceSixth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSeventh() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void emptyLoopA() {
    // Ten empty iterations; no state changes and nothing is returned.
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopB() {
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopC() {
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopD() {
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopE() {
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopF() {
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopG() {
    for (int i = 0; i < 10; i++) {}
  }

  public int factorialRange() {
    // Multiplies the twenty factors 10 through 29, that is 29!/9!, which is far beyond int range.
    // Java int multiplication wraps modulo 2^32, so the result is the low 32 bits of that product
    // read as a signed int.
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public void emptyLoopH() {
    for (int i = 0; i < 10; i++) {}
  }

  public int factorialRangeCopy() {
    // Same wrapped product as factorialRange(), identical on every call.
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public void emptyLoopI() {
    for (int i = 0; i < 10; i++) {}
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires super.onCreate to run before the layout is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_k10);

    // The helper's work finishes before runAll() starts, and onCreate returns only after both.
    ScratchCalculator calculator = new ScratchCalculator();
    calculator.spinEmptyLoop3();
    runAll();
  }

}
