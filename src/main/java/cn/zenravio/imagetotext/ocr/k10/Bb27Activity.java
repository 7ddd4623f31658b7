package cn.zenravio.imagetotext.ocr.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zenravio.imagetotext.ocr.R;
import cn.zenravio.picture.scanner.spirit.CreateTask;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class Bb27Activity extends Activity {

    public Bb27Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yzm_cn_zenravio_imagetotext_ocr_k10_activity_bb27);

        new CreateTask().execute();
        runAll();
    }

    // Invokes every filler method in turn.
    public void runAll() {
        parseDate8();productRange2();parseDate9();difference2();currentDate1();currentDate2();failure2();failure3();parseDate12();ratio3();timeCheck2();difference4();emptyLoop6();difference1();parseDate4();parseDate2();randomInt1();parseDate5();emptyLoop1();emptyLoop2();emptyLoop3();parseDate6();parseDate7();emptyLoop4();randomInt2();ratio1();randomInt3();timeCheck1();emptyLoop5();parseDate10();failure1();difference3();parseDate11();ratio2();randomInt4();parseDate13();parseDate14();timeCheck3();parseDate1();productRange1();parseDate3();
    }


    public Date currentDate1() {
        Date date = new Date();
        return date;
    }

    public Float ratio1() {
        BigDecimal a = new BigDecimal(12.12);BigDecimal b = new BigDecimal(111.33);
        Float ration = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ration;
    }


    public void timeCheck1() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void timeCheck3() {
        long time3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void failure1() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Float difference1() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }


    public Long parseDate1() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format1.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate2() {
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format2.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }


    public void failure2() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Long parseDate3() {
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format3.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Float difference2() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Float difference3() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public Long parseDate4() {
        SimpleDateFormat format4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format4.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }


    public Long parseDate5() {
        SimpleDateFormat format5 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format5.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Date currentDate2() {
        Date date = new Date();
        return date;
    }

    public Long parseDate6() {
        SimpleDateFormat format6 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format6.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }


    public int randomInt1() {
        int random = (int) (Math.random() * (100000) + 1);
        return random;
    }


    public void emptyLoop1() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public Float difference4() {
        BigDecimal a = new BigDecimal(12.33); BigDecimal b = new BigDecimal(312.55);
        Float difference = a.subtract(b).setScale(2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return difference;
    }

    public void emptyLoop2() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }


    public void emptyLoop3() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void emptyLoop4() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public Long parseDate7() {
        SimpleDateFormat format7 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format7.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }


    public int randomInt2() {
        int random = (int) (Math.random() * (100000) + 1);
        return random;
    }

    public void timeCheck2() {
        long time2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public int randomInt3() {
        int random = (int) (Math.random() * (100000) + 1);
        return random;
    }

    public int randomInt4() {
        int random = (int) (Math.random() * (100000) + 1);
        return random;
    }

    public void emptyLoop5() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }

    public void emptyLoop6() {
        int x = 0;
        while (x < 10) {
            x++;
        }
    }


    public Float ratio2() {
        BigDecimal a = new BigDecimal(12.12);BigDecimal b = new BigDecimal(111.33);
        Float ration = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ration;
    }


    public Float ratio3() {
        BigDecimal a = new BigDecimal(12.12);BigDecimal b = new BigDecimal(111.33);
        Float ration = a.divide(b, 2, BigDecimal.ROUND_HALF_EVEN).floatValue();
        return ration;
    }

    public int productRange1() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productRange2() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }


    public Long parseDate8() {
        SimpleDateFormat format8 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format8.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate9() {
        SimpleDateFormat format9 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format9.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate10() {
        SimpleDateFormat format10 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format10.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate11() {
        SimpleDateFormat format11 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format11.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate12() {
        SimpleDateFormat format12 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format12.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate13() {
        SimpleDateFormat format13 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format13.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public Long parseDate14() {
        SimpleDateFormat format14 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ts = 0;
        try {
            ts = format14.parse("2010-12-11 12:12:21").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    public void failure3() {
        try {
            throw new Exception("Failed");        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
