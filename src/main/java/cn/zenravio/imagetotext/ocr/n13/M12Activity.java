/*
 * An Android activity whose onCreate inflates its layout, runs ScratchRoutine.runAll() and then
 * this class's own runAll(), in sequence on the thread calling onCreate. runAll() calls a fixed
 * list of methods. These do BigDecimal arithmetic on literals, parse one fixed date string, read
 * the clock, draw random ints, multiply an int range and run empty loops. Every return value is
 * discarded, so System.out lines and printed stack traces are the only output.
 */
package cn.zenravio.imagetotext.ocr.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScratchRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All methods compute from constants, the clock or Math.random() and keep no state, so the order
 * of calls in runAll() does not matter.
 */
class M12Activity extends Activity {

  /**
   * Android creates the activity through this no-argument constructor; setup is left to onCreate.
   */
  public M12Activity() {}

  public Long parseFixedDate() {
    // A formatter is created per call, so none is shared across calls or threads. It parses in the
    // device's default time zone, so the epoch milliseconds differ between zones.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Keeps 0 if parsing throws; the ParseException is printed and 0 is returned.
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

  public void logClockOrder() {
    // Three distinct clock reads: t1, then one per comparison. With t1 = 2000, a second read of
    // 2000 skips the first branch, and a third read of 2001 prints the forward message. Only a
    // wall-clock step back between the first two reads prints the first message.
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float ratio() {
    // Double literals give the binary values nearest 12.12 and 111.33. Their quotient, about
    // 0.10887, rounds half-even at 2 places to 0.11, returned as 0.11f. Since a scale and mode are
    // supplied, the divide never fails on the non-terminating result.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate() {
    // A new Date at the current wall-clock time on each call.
    return new Date();
  }

  public Date currentDateCopy() {
    return new Date();
  }

  public Float ratioCopy() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public int randomNumber() {
    // Math.random() in [0, 1) becomes [1, 100001) after scaling and adding 1, and the truncating
    // cast gives 1..100000 inclusive.
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Float difference() {
    // 12.33 minus 312.55 is about -300.22; setScale(2, HALF_EVEN) gives -300.22, and floatValue()
    // gives the nearest float.
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float differenceCopy() {
    return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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
    // Multiplies the twenty ints 10 through 29. The true product, 29!/9!, overflows int, so Java
    // wraps it modulo 2^32 and the same wrapped value returns each time.
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public Float ratioThird() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomNumberCopy() {
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Float ratioFourth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public Long parseFixedDateSixth() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public void failWithException() {
    // The checked Exception is caught and rethrown inside a RuntimeException, so the method always
    // throws unchecked and carries Failed as the cause's message.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Long parseFixedDateSeventh() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public Float ratioFifth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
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

  public Float ratioSixth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void failWithExceptionCopy() {
    // Always throws in the same way as failWithException().
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Long parseFixedDateEighth() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  public Float ratioSeventh() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDateThird() {
    return new Date();
  }

  public Float ratioEighth() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * failWithException() and failWithExceptionCopy() throw unconditionally; each is caught here so
   * that all the other calls, including the parse and clock steps, run.
   */
  public void runAll() {
    // Every result is dropped; parse failures would surface only as printed stack traces.
    parseFixedDateFourth();
    ratioThird();
    ratioFourth();
    parseFixedDateSixth();
    parseFixedDateSeventh();
    logClockOrderCopy();
    ratioSixth();
    parseFixedDateEighth();
    currentDateThird();
    emptyLoopE();
    emptyLoopF();
    emptyLoopG();
    parseFixedDateTenth();
    parseFixedDateCopy();
    emptyLoopA();
    ratio();
    currentDate();
    emptyLoopB();
    currentDateCopy();
    emptyLoopC();
    ratioCopy();
    parseFixedDateThird();
    emptyLoopD();
    randomNumber();
    difference();
    differenceCopy();
    factorialRangeCopy();
    randomNumberCopy();
    parseFixedDateFifth();
    // printStackTrace shows the RuntimeException and its Failed cause.
    try { failWithException(); } catch (RuntimeException e) { e.printStackTrace(); }
    ratioFifth();
    factorialRangeThird();
    try { failWithExceptionCopy(); } catch (RuntimeException e) { e.printStackTrace(); }
    ratioSeventh();
    ratioEighth();
    factorialRangeFourth();
    parseFixedDateNinth();
    randomNumberThird();
    parseFixedDate();
    factorialRange();
    logClockOrder();
  }

  public void emptyLoopA() {
    // Ten empty iterations; nothing is changed or returned.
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

  public int factorialRange() {
    // Same wrapped int product of 10 through 29 as factorialRangeCopy().
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public int factorialRangeThird() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public void emptyLoopE() {
    for (int i = 0; i < 10; i++) {}
  }

  public int factorialRangeFourth() {
    int p = 1;
    for (int i = 10; i < 30; i++) {
      p *= i;
    }
    return p;
  }

  public void emptyLoopF() {
    for (int i = 0; i < 10; i++) {}
  }

  public void emptyLoopG() {
    for (int i = 0; i < 10; i++) {}
  }

  public int randomNumberThird() {
    // Returns 1..100000 inclusive, like randomNumber().
    return (int) (Math.random() * 100_000.0 + 1);
  }

  public Long parseFixedDateNinth() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  /**
   * Same parse as parseFixedDate(): 0 on a ParseException, otherwise the zone-dependent epoch
   * milliseconds.
   */
  public Long parseFixedDateTenth() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millis = 0;
    try {
      millis = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return millis;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires super.onCreate to run before the layout is inflated.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_n13_activity_m12);

    // ScratchRoutine's runAll() finishes before this class's runAll() starts, and onCreate returns
    // only after both.
    ScratchRoutine routine = new ScratchRoutine();
    routine.runAll();
    runAll();
  }

}
