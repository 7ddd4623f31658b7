/*
 * An Android activity whose onCreate inflates its layout, runs ScratchWorker.runAll() and then
 * this class's own runAll(), one after the other on the thread that calls onCreate. runAll() calls
 * a long fixed list of methods. These methods compute from constants, the clock or Math.random()
 * and share no fields, and every result is discarded. Four failWithException variants always
 * throw, and runAll() wraps each call in its own try/catch. Output appears only on System.out and
 * as printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchWorker;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared, so method calls cannot affect one another. Methods with the same base
 * name have identical bodies.
 */
class L11Activity extends Activity {

  /**
   * Android builds the activity through a no-argument constructor. All setup happens in onCreate
   * instead.
   */
  public L11Activity() {}

  public Float ratio() {
    // Operands come from double literals, so they are the binary values nearest 12.12 and 111.33.
    // The quotient, about 0.10887, is rounded half-even to 2 places, giving 0.11, and returned as
    // 0.11f.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomNumber() {
    // Returns 1..100000 inclusive. [0, 1) scaled by 100000 and shifted by 1 gives [1, 100001), and
    // the cast truncates.
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Float difference() {
    // About -300.22 before rounding; setScale(2, HALF_EVEN) gives -300.22, then floatValue()
    // yields the nearest float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceCopy() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Long parseFixedDate() {
    // The formatter uses the device's default time zone and locale, so the millisecond value for
    // the fixed text changes with the device's zone.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Returned unchanged, as 0, if parse throws a ParseException, which is printed and swallowed.
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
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

  public int factorialRange() {
    // The product of 10 through 29 overflows int. Java multiplication wraps modulo 2^32, so the
    // same low 32 bits come back on every call.
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public Float differenceThird() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceFourth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float ratioCopy() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void emptyLoopA() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date currentDate() {
    // Each call captures the current time in a new Date, so two calls can differ.
    return new Date();
  }

  public Float ratioThird() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void logClockOrder() {
    // Each comparison takes a fresh clock reading instead of reusing one value. With t1 = 500, a
    // second read of 500 fails the first test; then a third read of 500 prints the still message,
    // while 501 prints the forward message. A backward result needs the wall clock to be set back
    // between the first two reads.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void emptyLoopB() {
    for (int i = 0; i < 10; i++) {}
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

  public int factorialRangeCopy() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public int randomNumberCopy() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Float differenceFifth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceSixth() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateCopy() {
    return new Date();
  }

  public Date currentDateThird() {
    return new Date();
  }

  public void failWithExceptionA() {
    // Throws a checked Exception and wraps it straight away in a RuntimeException, so this method
    // always throws unchecked with the original as its cause.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomNumberThird() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public void failWithExceptionB() {
    // Same always-throwing wrap as failWithExceptionA().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomNumberFourth() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public void emptyLoopC() {
    for (int i = 0; i < 10; i++) {}
  }

  public int factorialRangeThird() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public int randomNumberFifth() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public int factorialRangeFourth() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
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

  public Long parseFixedDateFifth() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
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

  /**
   * The failWithException variants throw unconditionally; each is caught and printed here, so
   * every call in the list runs.
   */
  public void runAll() {
    // Return values are dropped, so only the printed output of the calls matters.
    parseFixedDateFourth();
    randomNumberCopy();
    differenceSixth();
    currentDateThird();
    randomNumberThird();
    randomNumberFourth();
    factorialRangeThird();
    factorialRangeFourth();
    parseFixedDateFifth();
    randomNumberSixth();
    ratioFourth();
    currentDateFourth();
    try {
      // Called first among the four throwing methods; its catch lets the rest of the list
      // continue.
      failWithExceptionD();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    randomNumber();
    differenceCopy();
    parseFixedDateCopy();
    factorialRange();
    differenceThird();
    differenceFourth();
    ratioCopy();
    emptyLoopA();
    currentDate();
    ratioThird();
    logClockOrder();
    emptyLoopB();
    parseFixedDateThird();
    factorialRangeCopy();
    differenceFifth();
    currentDateCopy();
    try {
      failWithExceptionA();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    try {
      failWithExceptionB();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    emptyLoopC();
    randomNumberFifth();
    logClockOrderCopy();
    logClockOrderThird();
    try {
      failWithExceptionC();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
    differenceEighth();
    factorialRangeFifth();
    ratio();
    difference();
    parseFixedDate();
  }

  public int randomNumberSixth() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public void failWithExceptionC() {
    // Always throws a RuntimeException whose cause carries the message Failed.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float ratioFourth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceEighth() {
    // Gives the same -300.22f as difference().
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateFourth() {
    return new Date();
  }

  public int factorialRangeFifth() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public void failWithExceptionD() {
    // Same always-throwing wrap as the other failWithException variants.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires super.onCreate before the content view is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_l11);

    // ScratchWorker.runAll() completes before this class's runAll() begins, because both run
    // synchronously inside onCreate.
    ScratchWorker worker = new ScratchWorker();
    worker.runAll();
    runAll();
  }

}
