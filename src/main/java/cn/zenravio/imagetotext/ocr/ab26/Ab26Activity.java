package cn.zenravio.imagetotext.ocr.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {


  public Ab26Activity() {
  }

  /**
   * Truncating Math.random()*100000+1 yields an int from 1 to 100000 inclusive.
   */
  public int randomAmount() {
    return (int)(Math.random() * 100000 + 1);
  }

  /**
   * From double-literal operands, about -300.22 plus binary error; half-even rounding to scale 2
   * gives -300.22 before the float conversion.
   */
  public Float scaledDifference() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Dividing about 12.12 by about 111.33 gives roughly 0.1088, which rounds half-even to 0.11 at
   * scale 2.
   */
  public Float scaledQuotient() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float scaledGap() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * Always throws a RuntimeException wrapping the checked one, so a caller cannot finish normally
   * after calling it.
   */
  public void throwWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date currentDate() {
    return new Date();
  }

  public Float scaledMargin() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * SimpleDateFormat parses in the default time zone, so the millisecond result depends on the
   * device setting. On a ParseException the result stays 0.
   */
  public Long parseTimestamp() {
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

  public void throwWrappedFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The clock is read up to three times. Each branch compares against a fresh reading, so which
   * message prints depends on when those reads happen.
   */
  public void checkClockOne() {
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

  public void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float scaledRatio() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date nowInstant() {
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

  public Float scaledOffset() {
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

  public int randomCount() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Float scaledShare() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Float scaledProportion() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date todayDate() {
    return new Date();
  }

  public int randomOffset() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Float scaledFraction() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomTicket() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Float scaledPortion() {
    return new BigDecimal(12.12).divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public int randomSeed() {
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

  public void throwWrappedMistake() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Float scaledSpan() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  /**
   * runAllChecks throws partway through, so the exception leaves onCreate after ScannerTask.run
   * has already completed.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_ab26_activity_ab26);

    ScannerTask scannerTask = new ScannerTask();
    scannerTask.run();

    runAllChecks();
  }

  // Runs every helper in a fixed order; stops at the first one that throws.
  public void runAllChecks() {
    parseDateTime();
    // throwWrappedProblem always throws, so parseDateTime is the only helper that completes, and
    // nothing below this line runs.
    throwWrappedProblem();
    scaledShare();
    todayDate();
    scaledFraction();
    scaledPortion();
    checkClockTwo();
    scaledSpan();
    idleTenTimes();
    stallTenTimes();
    multiplyRangeTenToTwentyNine();
    currentMoment();
    skipTenTimes();
    pauseBriefly();
    scaledQuotient();
    scaledGap();
    throwWrappedError();
    currentDate();
    scaledMargin();
    parseTimestamp();
    throwWrappedFault();
    checkClockOne();
    presentDate();
    throwWrappedIssue();
    scaledRatio();
    nowInstant();
    scaledOffset();
    randomCount();
    scaledProportion();
    randomOffset();
    randomTicket();
    randomSeed();
    throwWrappedMistake();
    productFromTenToTwentyNine();
    spinTenTimes();
    parseStamp();
    scaledDelta();
    currentTime();
    randomAmount();
    scaledDifference();
    delayTenTimes();
  }

  public Long parseStamp() {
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

  public Float scaledDelta() {
    BigDecimal x = new BigDecimal(12.33);
    BigDecimal y = new BigDecimal(312.55);
    return x.subtract(y).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
  }

  public Date currentMoment() {
    return new Date();
  }

  public Date currentTime() {
    return new Date();
  }

  /**
   * The body is empty; the loop only iterates ten times with no effect.
   */
  public void pauseBriefly() {
    for(int i = 0;i<10;i++){

    }
  }

  public void delayTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  /**
   * The int product of 10 through 29 overflows and wraps, so the result is not the mathematical
   * product. Use long or BigInteger if the true value matters.
   */
  public int productFromTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      product*=k;
    }
    return product;
  }

  public void idleTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public void spinTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public void stallTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }

  public int multiplyRangeTenToTwentyNine() {
    int product = 1;
    for (int k = 10;k<30;k++){
      product*=k;
    }
    return product;
  }

  public void skipTenTimes() {
    for(int i = 0;i<10;i++){

    }
  }
}
