package hr.fenroria.templater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The ten formatters, chosen by tag metadata, on text templates through Configuration.factory(). */
public class FormatterTest {

    public static class Data {
        public Boolean yes = true, no = false, unknown = null;
        public Date day, time;
        public String s = "abcdef";
        public Object nul;
        public String[] words = { "a", "b" };
        public int[] ints = { 1, 2, 3 };
        public String[] none = {};
        public List<String> list = Arrays.asList("u", "v");
        public List<String> emptyList = Collections.emptyList();
        public int i = 42;
        public double x = 1234.5;

        public Data() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(2024, Calendar.JANUARY, 31);
            day = c.getTime();
            c.set(2024, Calendar.JANUARY, 31, 13, 45);
            time = c.getTime();
        }
    }

    static String fill(String template) throws Exception {
        return ProcessDataTest.fill(template, new Data());
    }

    @Test
    public void bool() throws Exception {
        assertEquals("Y N U N abcdef", fill("[[yes]:bool(Y,/N)] [[no]:bool(Y,/N)] [[unknown]:bool(Y,/N,/U)] [[unknown]:bool(Y,/N)] [[s]:bool(Y,/N)]"));
    }

    @Test
    public void offsetAndDateFormat() throws Exception {
        Data d = new Data();
        assertEquals("2024-02-01 2023-12-31 13:45 " + DateFormat.getDateInstance(DateFormat.SHORT).format(d.day),
            fill("[[day]:offset(1):format(yyyy-MM-dd)] [[day]:offset(-31):format(yyyy-MM-dd)] [[time]:format(HH:mm)] [[day]:format]"));
        assertEquals(d.time.toString(), fill("[[time]:format]"));
    }

    @Test
    public void emptyAndHide() throws Exception {
        assertEquals("- - - abcdef", fill("[[nul]:empty(-)] [[none]:empty(-)] [[emptyList]:empty(-)] [[s]:empty(-)]"));
        assertEquals("|| abcdef", fill("|[[s]:hide]|[[s]:HIDE] [[s]:hidden]"));
    }

    @Test
    public void join() throws Exception {
        assertEquals("a, b 1-2-3 u/v || abcdef", fill("[[words]:join(, )] [[ints]:join(-)] [[list]:join(/)] |[[none]:join(,)]| [[s]:join(,)]"));
    }

    @Test
    public void padLeftAndPadRight() throws Exception {
        assertEquals("   42|00042|abcdef|42..|abcdef  |", fill("[[i]:padLeft(5)]|[[i]:padLeft(5,0)]|[[s]:padLeft(3)]|[[i]:padRight(4,.)]|[[s]:padRight(8)]|"));
    }

    @Test
    public void numberFormat() throws Exception {
        assertEquals(NumberFormat.getInstance().format(1234.5) + " " + new java.text.DecimalFormat("#,##0.00").format(1234.5) + " 042 abcdef", fill("[[x]:format] [[x]:format(#,##0.00)] [[i]:format(000)] [[s]:format(0)]"));
    }

    @Test
    public void substringAndOrder() throws Exception {
        assertEquals("bc cdef ef |", fill("[[s]:substring(1,3)] [[s]:substring(2)] [[s]:substring(4,99)] [[s]:substring(5,2)]|"));
        // entries apply in metadata order
        assertEquals("**abc 042__", fill("[[s]:substring(0,3):padLeft(5,*)] [[i]:format(000):padRight(5,_)]"));
    }

    @Test
    public void badArguments() throws Exception {
        // unreadable numbers pass the value through
        assertEquals("abcdef abcdef abcdef 2024-01-31", fill("[[s]:padLeft(x)] [[s]:padRight()] [[s]:substring(a)] [[day]:offset(x):format(yyyy-MM-dd)]"));
        // invalid patterns fail
        for (String template : new String[] { "[[day]:format(qqq)]", "[[x]:format(0.0.0)]" }) {
            try {
                fill(template);
                fail(template);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
