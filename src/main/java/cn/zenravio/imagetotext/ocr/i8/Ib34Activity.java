/*
 * An Android activity whose onCreate sets its layout, runs a startup task's runAll and then its
 * own runAll. That runAll calls a fixed list of self-contained helpers and throws away their
 * results. The helpers read no shared fields, so only the order of the printed output depends on
 * the call order. Six helpers always throw a RuntimeException, and runAll wraps each of those
 * calls in its own try block. The other helpers return fixed or random numbers, current times, or
 * parsed epoch values. Their only side effects are stdout lines from the clock checks and printed
 * stack traces.
 */
package cn.zenravio.imagetotext.ocr.i8;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.Ib34StartupTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

/**
 * No fields are declared. Every method computes from literals, the system clock or Math.random, so
 * each call stands alone.
 */
class Ib34Activity extends Activity {
	
	public Ib34Activity(){
		super();
	} 

	/**
	 * Always throws: the checked Exception with the message Failed is wrapped in a
	 * RuntimeException, so the method needs no throws clause and its callers must catch it to
	 * continue.
	 */
	public void throwFailure(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	/**
	 * The first clock read is kept in a. The if compares it with a second read and the else-if
	 * with a third, so each branch tests a separate sample before printing one line to stdout.
	 */
	public void checkClockTime(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 
	public void throwError(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	/**
	 * Creates a new SimpleDateFormat on every call, so no parser state is shared between calls. It
	 * parses in the default time zone, so the epoch it returns varies by device zone. It returns 0
	 * after printing the ParseException if parsing fails.
	 */
	public Long parseDeadline() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	public void throwWrapped(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	public Long parseExpiry() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	/**
	 * Math.random() times 100000 plus 1 lies in [1, 100001), and the int cast truncates it. An
	 * input of 0.0 gives 1, and one just under 1.0 gives 100000.
	 */
	public int randomSeed() { return (int)(Math.random()*100000+1); } 
	public Long parseStartTime() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	/**
	 * Runs ten empty iterations, which change nothing.
	 */
	public void idleLoop(){for(int i=0;i<10;i++){}} 
	/**
	 * The double literals carry tiny binary errors, but they sit far below two decimals. The
	 * difference, about -300.22, therefore rounds under HALF_EVEN to exactly -300.22.
	 */
	public Float differenceScaled() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public Float differenceRounded() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public Long parseFixedTime() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	public void idleSweep(){for(int i=0;i<10;i++){}} 
	public Date currentDate() { return new Date(); } 

	public int randomCode() { return (int)(Math.random()*100000+1); } 

	public void checkClockDrift(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public void checkClockOrder(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public void checkClockSteady(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	/**
	 * Another copy of the three-way clock comparison; it prints one of its three messages on each
	 * call.
	 */
	public void checkClockRate(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 
	public Long parseWindow() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	public Long parseOffset() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 
	public void checkClockJitter(){long a=System.currentTimeMillis();if(System.currentTimeMillis()<a)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==a)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");} 

	public int randomKey() { return (int)(Math.random()*100000+1); } 

	/**
	 * Returns -300.22, computed as in differenceScaled.
	 */
	public Float differenceValue() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	/**
	 * Divides to scale 2 with HALF_EVEN: 12.12 / 111.33 is about 0.1089, so the third decimal 8
	 * rounds the result up to 0.11.
	 */
	public Float ratioValue() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	public int randomToken() { return (int)(Math.random()*100000+1); } 

	/**
	 * Multiplies the twenty ints 10..29. The int overflow wraps without an exception, so the
	 * result is the product modulo 2^32 as a signed value. Every call returns that same number.
	 */
	public int productTotal() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 

	/**
	 * Throws the same wrapped RuntimeException as throwFailure.
	 */
	public void throwBoxed(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

	public void idleWait(){for(int i=0;i<10;i++){}} 

	public int productSequence() { int p = 1;for (int i = 10; i < 30; i++) {p = p * i;}return p; } 

	/**
	 * Returns a new Date holding the time of the call.
	 */
	public Date currentMoment() { return new Date(); } 

	@Override
	public void onCreate(Bundle bundle) {
		// Android requires the super.onCreate call. The layout is then inflated, the startup
		// task's runAll runs, and this activity's runAll runs last. Nothing here catches
		// exceptions, so this activity relies on runAll's own catches.
		super.onCreate(bundle);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_i8_activity_ib34);
		new Ib34StartupTask().runAll();
		runAll();
	}

	public Float ratioScaled() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	public Float ratioFactor() { BigDecimal bd=new BigDecimal(12.12);BigDecimal bd2 =new BigDecimal(111.33);return bd.divide(bd2, 2,BigDecimal.ROUND_HALF_EVEN).floatValue(); } 
	/**
	 * Always throws, like the other throw helpers; runAll catches it in place.
	 */
	public void throwRetry(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 
	/**
	 * Each throwing helper is called inside its own try block, so every call runs and the
	 * RuntimeException is printed instead of ending onCreate.
	 */
	public void runAll(){checkClockOrder();checkClockRate();parseOffset();randomKey();ratioValue();productTotal();idleWait();currentMoment();ratioFactor();currentInstant();idleTick();parseCutoff();try{throwUnchecked();}catch(RuntimeException e){e.printStackTrace();}checkClockTime();parseDeadline();parseExpiry();randomSeed();parseStartTime();idleLoop();differenceScaled();differenceRounded();parseFixedTime();idleSweep();currentDate();randomCode();checkClockDrift();checkClockSteady();parseWindow();checkClockJitter();differenceValue();randomToken();try{throwBoxed();}catch(RuntimeException e){e.printStackTrace();}productSequence();ratioScaled();try{throwRetry();}catch(RuntimeException e){e.printStackTrace();}randomSalt();randomNonce();differenceSpan();try{throwFailure();}catch(RuntimeException e){e.printStackTrace();}try{throwError();}catch(RuntimeException e){e.printStackTrace();}try{throwWrapped();}catch(RuntimeException e){e.printStackTrace();}}
	public Date currentInstant() { return new Date(); } 

	public int randomSalt() { return (int)(Math.random()*100000+1); } 

	public void idleTick(){for(int i=0;i<10;i++){}} 

	/**
	 * Returns an independent draw in 1..100000, like randomSeed.
	 */
	public int randomNonce() { return (int)(Math.random()*100000+1); } 

	/**
	 * Same fixed parse as parseDeadline, so the returned value depends on the device's default
	 * zone.
	 */
	public Long parseCutoff() {java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");java.util.Date date;long epoch=0;try {date = formatter.parse("2010-12-11 12:12:21");epoch=date.getTime();} catch (ParseException e) {e.printStackTrace();}return epoch;} 

	/**
	 * Returns -300.22, like differenceScaled.
	 */
	public Float differenceSpan() { return new BigDecimal(12.33).subtract(new BigDecimal(312.55)).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue(); } 

	/**
	 * Always throws a RuntimeException; in runAll it is the first throwing call and is wrapped in
	 * a try.
	 */
	public void throwUnchecked(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}} 

}
