/*
 * An Android activity. On creation it sets its layout, runs a SpiritTask, then calls runAllChecks
 * inside a try/catch. runAllChecks lists the class's helpers in a fixed order: BigDecimal
 * arithmetic, Date objects, random ints, fixed-string parses, empty loops, clock comparisons and
 * always-throwing wrappers. Unlike the sibling activity, none of these calls is individually
 * caught. The second call, throwWrappedFault, always throws, so only productFromTenToTwentyNine
 * completes, and the RuntimeException unwinds straight back to onCreate, where its trace is
 * printed.
 */
package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.SpiritTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No fields are declared; each helper uses only locals, literals, the clock or Math.random, so no
 * call depends on another having run.
 */
class B1Activity extends Activity {
  public B1Activity() {
  }

  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Always throws a RuntimeException whose cause is a checked Exception with the message
      // Failed.
      throw new RuntimeException(ex);
    }
  }

  public Float scaledDifference() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    // The exact binary values of 12.33 and 312.55 differ by about -300.22000000000001, which
    // setScale(2, HALF_EVEN) turns into -300.22.
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float scaledQuotient() {
    // 12.12 / 111.33 is about 0.1089, rounded half-even at scale 2 to 0.11.
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentDate() {
    return new Date();
  }

  public Float scaledGap() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomAmount() {
    // Math.random() is in [0, 1), so after scaling, adding 1 and truncating, the result is 1
    // through 100000.
    return (int)(Math.random() * 100000 + 1);
  }

  public int randomCount() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Long parseTimestamp() {
    // Parsing uses the device's default time zone, so the returned milliseconds vary with that
    // zone.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long ms = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      ms = date.getTime();
    } catch (ParseException e) {
      // On failure the trace is printed and 0 is returned.
      e.printStackTrace();
    }
    return ms;
  }

  public void checkClockOne() {
    long currentTimeMillis = System.currentTimeMillis();

    // The comparison uses fresh clock readings: equal within the same millisecond, greater after a
    // tick, and smaller only if the clock is set back.
    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomOffset() {
    return (int)(Math.random() * 100000 + 1);
  }

  public void checkClockTwo() {
    long currentTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date presentDate() {
    return new Date();
  }

  public Float scaledRatio() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomTicket() {
    return (int)(Math.random() * 100000 + 1);
  }

  public void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date nowInstant() {
    return new Date();
  }

  public Date todayDate() {
    return new Date();
  }

  public Long parseDateTime() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long ms = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      ms = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return ms;
  }

  public void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float scaledMargin() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public int randomSeed() {
    return (int)(Math.random() * 100000 + 1);
  }

  public int randomIndex() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Float scaledOffset() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentMoment() {
    return new Date();
  }

  public void throwWrappedMistake() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * SpiritTask.run completes before runAllChecks, and the exception from runAllChecks is caught
   * in onCreate.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_b1);
    SpiritTask spiritTask = new SpiritTask();
    spiritTask.run();
    try {
      // Only RuntimeException is caught here; once its trace is printed, onCreate returns normally
      // with the layout already set.
      runAllChecks();
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  public Date currentTime() {
    return new Date();
  }

  public void checkClockThree() {
    long currentTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < currentTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public int randomSample() {
    return (int)(Math.random() * 100000 + 1);
  }

  // Runs every helper in a fixed order; stops at the first one that throws.
  public void runAllChecks() {
    // This is the only call that finishes: throwWrappedFault on the next line always throws, so
    // none of the later calls, including throwWrappedError near the end, run during onCreate.
    productFromTenToTwentyNine();
    throwWrappedFault();
    todayDate();
    throwWrappedIssue();
    throwWrappedProblem();
    randomIndex();
    currentMoment();
    throwWrappedMistake();
    checkClockThree();
    parseStamp();
    multiplyRangeTenToTwentyNine();
    randomPick();
    currentInstant();
    scaledDifference();
    scaledQuotient();
    scaledGap();
    randomAmount();
    randomCount();
    delayTenTimes();
    parseTimestamp();
    checkClockOne();
    randomOffset();
    checkClockTwo();
    idleTenTimes();
    presentDate();
    scaledRatio();
    randomTicket();
    nowInstant();
    parseDateTime();
    scaledMargin();
    randomSeed();
    scaledOffset();
    spinTenTimes();
    currentTime();
    randomSample();
    parseFixedDate();
    productOfTenToTwentyNine();
    randomValue();
    throwWrappedError();
    pauseBriefly();
    currentDate();
  }

  public Long parseStamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long ms = 0;
    try {
      // Same fixed-string parse as parseTimestamp, returning 0 if it fails.
      Date date = sdf.parse("2010-12-11 12:12:21");
      ms = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return ms;
  }

  public Long parseFixedDate() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long ms = 0;
    try {
      Date date = sdf.parse("2010-12-11 12:12:21");
      ms = date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return ms;
  }

  public int randomPick() {
    // Returns 1 through 100000, as the other random helpers do.
    return (int)(Math.random() * 100000 + 1);
  }

  public int randomValue() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Date currentInstant() {
    return new Date();
  }

  public void pauseBriefly() {
    // Ten iterations with an empty body; no effect.
    for(int i = 0;i<10;i++){

    }
  }

  public void delayTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public void idleTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public int productFromTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      // The product of 10 through 29 exceeds int range, so the value wraps modulo 2^32 and the
      // wrapped result is returned.
      product*=k;
    }
    return product;
  }

  public void spinTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public int multiplyRangeTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      // Same wrapped int product as productFromTenToTwentyNine.
      product*=k;
    }
    return product;
  }

  public int productOfTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      // Also the same wrapped int product of 10 through 29.
      product*=k;
    }
    return product;
  }
}
