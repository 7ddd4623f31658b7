package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerStarterThree;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class S18Activity extends Activity {

  public S18Activity() {
  }

  public int randomRange() {
    return (int)(Math.random() * 100000 + 1);
  }

  public void checkClockTrend() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSync() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentLabel() {
    return new Date();
  }

  public Date currentWeek() {
    return new Date();
  }

  public void checkClockLag() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Float divideAverage() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Long parseCheckpoint() {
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

  public void throwStub() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public int randomPick() {
    return (int)(Math.random() * 100000 + 1);
  }

  public int randomQuota() {
    return (int)(Math.random() * 100000 + 1);
  }

  public void throwError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Float divideTotal() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Date currentHour() {
    return new Date();
  }

  public Float divideSample() {
    BigDecimal a = new BigDecimal(12.12);
    BigDecimal b = new BigDecimal(111.33);
    BigDecimal c = a.divide(b,2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public Date currentBatch() {
    return new Date();
  }

  public Long parseCutoffTime() {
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

  public int randomDelay() {
    return (int)(Math.random() * 100000 + 1);
  }

  public Float subtractReserve() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_s18);
    ScannerStarterThree helper=new ScannerStarterThree();
    helper.runAll();
    runAll();
  }

  public void checkClockRoll() {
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

  public void runAll() {
    multiplyRolls();
    randomQuota();
    pauseRound();
    productChunk();
    currentHour();
    currentBatch();
    multiplyMacros();
    subtractReserve();
    productGroup();
    productStep();
    productLoop();
    subtractBuffer();
    productSlice();
    productBlock();
    idleRound();
    spinRound();
    busyRound();
    emptyStep();
    idleStep();
    currentLabel();
    emptyRound();
    currentWeek();
    checkClockLag();
    divideAverage();
    parseCheckpoint();
    throwStub();
    randomPick();
    throwError();
    divideTotal();
    idleTick();
    divideSample();
    parseCutoffTime();
    randomDelay();
    checkClockRoll();
    currentTicket();
    parseLogEntry();
    checkClockJitter();
    spinLoop();
    randomRange();
    checkClockTrend();
    checkClockSync();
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

  public Float subtractBuffer() {
    BigDecimal a = new BigDecimal(12.33);
    BigDecimal b = new BigDecimal(312.55);
    BigDecimal c = a.subtract(b);
    c = c.setScale(2,BigDecimal.ROUND_HALF_EVEN);
    return c.floatValue();
  }

  public int productBlock() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void idleRound() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinRound() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void busyRound() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void emptyStep() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void idleStep() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void emptyRound() {
    for (int i=0; i < 10; i++) {
    }
  }

  public int multiplyRolls() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void pauseRound() {
    for (int i=0; i < 10; i++) {
    }
  }

  public int productChunk() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void idleTick() {
    for (int i=0; i < 10; i++) {
    }
  }

  public int multiplyMacros() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public int productGroup() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public int productStep() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public int productLoop() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }

  public void spinLoop() {
    for (int i=0; i < 10; i++) {
    }
  }

  public int productSlice() {
    int res=1;
    for (int i=10; i < 30; i++) {
      res *= i;
    }
    return res;
  }
}
