/*
 * Sets up an activity whose creation runs a fixed batch of independent helpers on the main thread.
 * onCreate sets the layout, runs ScannerTaskB's runAll and then this class's runAll. That runAll
 * calls fixed-date parsers, BigDecimal division and subtraction, random draws, int products, empty
 * loops, four clock comparisons and throwing methods in a set order. No state is shared and every
 * result is dropped, so output is limited to console messages and printed stack traces.
 */
package cn.zenravio.imagetotext.ocr.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.ScannerTaskB;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Ab26Activity extends Activity {
	public Ab26Activity() {
	}

	/**
	 * Takes one clock reading, then re-reads the clock for each comparison. The "travelling" line
	 * needs the clock to move back, the "stood still" line needs the next read in the same
	 * millisecond, and any other outcome prints the third line.
	 */
	public void checkTimeOrderD() {
		long now = System.currentTimeMillis();

		if(System.currentTimeMillis()<now){
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis()==now){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Parses the fixed timestamp literal with a fresh formatter in the default time zone, so the
	 * milliseconds vary by zone; a ParseException prints its trace and 0 is returned.
	 */
	public Long parseFixedDateE(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	/**
	 * Always throws a RuntimeException wrapping a checked Exception with the message "Failed";
	 * runAll guards each such call with a try.
	 */
	public void throwWrappedFailureC() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public Date currentDateD() {
		return new Date();
	}

	/**
	 * Subtracts the exact binary values of the two literals, rounds half-even to scale 2, giving
	 * -300.22, and returns it as a float.
	 */
	public Float subtractDecimals(){
		float a = new BigDecimal(12.33)
				.subtract(new BigDecimal(312.55))
				.setScale(2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	/**
	 * Truncating Math.random()*100000+1 yields 1 through 100000; a draw of 0.25 gives 25001.
	 */
	public int randomIntC() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Divides the exact binary values of 12.12 and 111.33 to 2 places with half-even rounding:
	 * about 0.10886 becomes 0.11, returned as a float.
	 */
	public Float divideDecimalsC(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Long parseFixedDateC(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public Float divideDecimalsD(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Long parseFixedDateD(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public int randomIntD() {
		return (int)(Math.random()*100000+1);
	}

	public Float divideDecimalsE(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Long parseFixedDateA(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public Float divideDecimals(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public void throwWrappedFailureD() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureA() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public Date currentDateB() {
		return new Date();
	}

	public Float divideDecimalsB(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public Long parseFixedDateB(){
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date d = f.parse("2010-12-11 12:12:21");
			long milliseconds = d.getTime();
			return milliseconds;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0l;
	}

	public int randomIntE() {
		return (int)(Math.random()*100000+1);
	}

	public Float divideDecimalsF(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public int randomInt() {
		return (int)(Math.random()*100000+1);
	}

	public void checkTimeOrder() {
		long now = System.currentTimeMillis();

		if(System.currentTimeMillis()<now){
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis()==now){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * super.onCreate must come first under Android's activity rules. Both runAll batches then run
	 * synchronously before onCreate returns.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_v21_activity_ab26);
		// An unchecked exception escaping ScannerTaskB's batch would end onCreate before the local
		// runAll runs.
		new ScannerTaskB().runAll();
		runAll();
	}

	public Float divideDecimalsG(){
		float a = new BigDecimal(12.12)
				.divide(
						new BigDecimal(111.33), 2, BigDecimal.ROUND_HALF_EVEN)
				.floatValue();
		return a;
	}

	public int randomIntF() {
		return (int)(Math.random()*100000+1);
	}

	/**
	 * Calls the helpers in a fixed order and discards all results. Only the four clock checks, the
	 * caught exceptions and a failed parse write anything.
	 */
	public void runAll() {
		parseFixedDateA();
		divideDecimals();
		// Catching here prints the wrapped exception and lets the remaining calls run.
		try { throwWrappedFailureA(); } catch (RuntimeException e) { e.printStackTrace(); }
		divideDecimalsB();
		parseFixedDateB();
		productRange();
		randomInt();
		idleLoop();
		idleLoopB();
		try { throwWrappedFailureB(); } catch (RuntimeException e) { e.printStackTrace(); }
		randomIntB();
		productRangeB();
		currentDate();
		productRangeC();
		try { throwWrappedFailureC(); } catch (RuntimeException e) { e.printStackTrace(); }
		subtractDecimals();
		productRangeD();
		randomIntC();
		idleLoopC();
		divideDecimalsC();
		productRangeE();
		parseFixedDateC();
		divideDecimalsD();
		parseFixedDateD();
		randomIntD();
		divideDecimalsE();
		idleLoopD();
		try { throwWrappedFailureD(); } catch (RuntimeException e) { e.printStackTrace(); }
		currentDateB();
		productRangeF();
		randomIntE();
		divideDecimalsF();
		checkTimeOrder();
		divideDecimalsG();
		randomIntF();
		checkTimeOrderB();
		currentDateC();
		checkTimeOrderC();
		checkTimeOrderD();
		parseFixedDateE();
		currentDateD();
	}

	public void throwWrappedFailureB() {
		try{
			throw new Exception("Failed");
		} catch (Exception e){
			throw new RuntimeException(e);
		}
	}

	public void checkTimeOrderB() {
		long now = System.currentTimeMillis();

		if(System.currentTimeMillis()<now){
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis()==now){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public int randomIntB() {
		return (int)(Math.random()*100000+1);
	}

	public Date currentDateC() {
		return new Date();
	}

	public void checkTimeOrderC() {
		long now = System.currentTimeMillis();

		if(System.currentTimeMillis()<now){
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis()==now){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Multiplies 10 through 29 into an int, which overflows and wraps modulo 2^32. The returned
	 * value is the low 32 bits of the full product.
	 */
	public int productRangeC() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	public int productRangeD() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	/**
	 * Loops i from 0 to 9 with an empty body and no result.
	 */
	public void idleLoopC() {
		for(int i = 0;i<10;i++){
		}
	}

	public int productRangeE() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	public void idleLoopD() {
		for(int i = 0;i<10;i++){
		}
	}

	public int productRangeF() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	public int productRange() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}

	public void idleLoop() {
		for(int i = 0;i<10;i++){
		}
	}

	public void idleLoopB() {
		for(int i = 0;i<10;i++){
		}
	}

	/**
	 * Same wrapped product of 10 through 29 as productRangeC.
	 */
	public int productRangeB() {
		int product = 1;
		for(int i = 10;i<30;i++) {
			product *= i;
		}
		return product;
	}
}
