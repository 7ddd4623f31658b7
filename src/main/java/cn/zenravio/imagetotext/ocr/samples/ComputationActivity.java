/*
 * An Android activity whose onCreate inflates a layout, runs a StartupRoutine and then calls
 * runAllSteps, a fixed list of calls to small independent methods whose return values are all
 * dropped. Six of those methods always throw a RuntimeException. runAllSteps wraps each one in its
 * own try/catch that prints the trace, so the remaining calls proceed in order. The static MIN and
 * MAX bounds are the only state shared, and every random-integer method reads them.
 */
package cn.zenravio.imagetotext.ocr.samples;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.StartupRoutine;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ComputationActivity extends Activity {

  public ComputationActivity() {
  }
  
  /**
   * Math.random() * 100000 + 1 falls in [1, 100001); casting drops the fraction, giving 1 to
   * 100000 inclusive.
   */
  public int randomIntDraw(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  /**
   * Parses in the device's default time zone, so the epoch value varies with the zone. A
   * ParseException is printed and 0 is returned instead.
   */
  public Long parseStampedDate(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  public int randomIntPick(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  /**
   * Returns the current time as a new Date.
   */
  public Date createPlainDate(){
    return new Date();
  }
  
  /**
   * The quotient of the exact binary values is rounded inside divide to two places with half-even:
   * about 0.1089 becomes 0.11, returned as 0.11f.
   */
  public Float divideFloatSingle() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public Long parseFixedDateStamp(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  /**
   * Never completes normally: the thrown Exception is rewrapped as the cause of a RuntimeException
   * and propagates.
   */
  public void throwWrappedNotice(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  public int randomIntRoll(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  /**
   * Each branch test takes a new clock reading. A reading in the same millisecond as start prints
   * the middle message, and a wall clock moved backwards prints the first.
   */
  public void checkClockSequence(){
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
   * The exact binary expansions of 12.33 and 312.55 differ by a long decimal near -300.22.
   * setScale(2, half-even) cuts this to -300.22 before floatValue narrows it.
   */
  public Float subtractFloatSingle() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public int randomIntToss(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  public Date createRecordDate(){
    return new Date();
  }

  /**
   * Declared below the methods that use them; a static constant can be referenced from method
   * bodies regardless of where it is declared.
   */
  private static final int MIN = 1;   // 最小值
  private static final int MAX = 100000;

  public Long parseLogDate(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  public int randomIntGuess(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  public Date createDateStub(){
    return new Date();
  }
  
  public int randomIntDigit(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  public void throwWrappedIssue(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  public Date createDateHolder(){
    return new Date();
  }
  
  public Date createDateBuffer(){
    return new Date();
  }
  
  public Float subtractFloatBuffer() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public Long parseFixedDateValue(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  public Float subtractFloatDelta() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public Date createDateSlot(){
    return new Date();
  }
  
  public void throwWrappedSignal(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  public Long parseFixedDateAlt(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  public void throwWrappedTrace(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }

  /**
   * runAllSteps is called without a try because it catches each throwing step itself. An exception
   * from StartupRoutine.runAll, which runs first, would still leave onCreate.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_u20_activity_ab26);
      new StartupRoutine().runAll();
      runAllSteps();
  }
  
  public void throwWrappedCheck(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  public Float divideFloatRatio() {
    return (new BigDecimal(12.12)).
            divide(new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }
  
  public Float subtractFloatOffset() {
    return (new BigDecimal(12.33)).
            subtract(new BigDecimal(312.55)).
            setScale(2, BigDecimal.ROUND_HALF_EVEN).
            floatValue();
  }

  /**
   * throwWrappedIssue, third in this list, always throws. Each throwing step is caught here, so
   * the calls after it still run and no exception leaves onCreate.
   */
  public void runAllSteps(){
    randomIntGuess();
    spinLoopD();
    try { throwWrappedIssue(); } catch (RuntimeException e) { e.printStackTrace(); }
    createDateBuffer();
    parseFixedDateValue();
    subtractFloatDelta();
    try { throwWrappedSignal(); } catch (RuntimeException e) { e.printStackTrace(); }
    try { throwWrappedTrace(); } catch (RuntimeException e) { e.printStackTrace(); }
    divideFloatRatio();
    computeRangeProductA();
    computeRangeProductB();
    randomIntSpan();
    computeRangeProductC();
    randomIntDraw();
    randomIntPick();
    divideFloatSingle();
    parseFixedDateStamp();
    spinLoopB();
    try { throwWrappedNotice(); } catch (RuntimeException e) { e.printStackTrace(); }
    randomIntRoll();
    checkClockSequence();
    spinLoopC();
    subtractFloatSingle();
    randomIntToss();
    createRecordDate();
    parseLogDate();
    createDateStub();
    randomIntDigit();
    createDateHolder();
    subtractFloatBuffer();
    spinLoopE();
    createDateSlot();
    parseFixedDateAlt();
    try { throwWrappedCheck(); } catch (RuntimeException e) { e.printStackTrace(); }
    subtractFloatOffset();
    randomIntSeed();
    parseFixedDateTag();
    try { throwWrappedTrigger(); } catch (RuntimeException e) { e.printStackTrace(); }
    spinLoopA();
    parseStampedDate();
    createPlainDate();
  }
  
  public int randomIntSeed(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  /**
   * Same zone-dependent parse, with 0 on failure, as parseStampedDate.
   */
  public Long parseFixedDateTag(){
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    long millionSeconds = 0;
    try {
        millionSeconds = sdf.parse("2010-12-11 12:12:21").getTime();
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return millionSeconds;
  }
  
  public int randomIntSpan(){
    return (int)(Math.random() * (MAX - MIN + 1) + MIN);
  }
  
  public void throwWrappedTrigger(){
    try {
        throw new Exception ("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
  }
  
  /**
   * Ten empty iterations with no result or side effect.
   */
  public void spinLoopA(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopB(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopC(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopD(){
    for(int i=0; i<10; i++) {
    }
  }
  
  public void spinLoopE(){
    for(int i=0; i<10; i++) {
    }
  }
  
  /**
   * Multiplies 10 through 29 in int arithmetic. The real product exceeds 10^25, so only its low 32
   * bits survive, and the result is that product modulo 2^32, read as a signed int.
   */
  public int computeRangeProductA(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  /**
   * Same wrapped product as computeRangeProductA.
   */
  public int computeRangeProductB(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
  
  public int computeRangeProductC(){
    int factorial = 1;
    for(int i=10; i<30; i++) {
        factorial = factorial * i;
    }
    return factorial;
  }
}
