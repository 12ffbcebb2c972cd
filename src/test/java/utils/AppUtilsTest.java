package utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void requestCarriesValueActionAndSubCodeInPlainForm() {
        assertEquals("{\"value\":\"v7\",\"action\":4,\"sub\":0}", AppUtils.buildRequest("v7", 4, 0).toString());
        assertEquals("{\"value\":\"\",\"action\":1,\"sub\":2}", AppUtils.buildRequest("", 1, 2).toString());
    }

    @Test
    public void coinsShortenFromAThousand() {
        assertEquals("950", AppUtils.formatCoins("950"));
        assertEquals("1K", AppUtils.formatCoins("1000"));
        assertEquals("1.2K", AppUtils.formatCoins("1249"));
        assertEquals("999.9K", AppUtils.formatCoins("999900"));
        assertEquals("1M", AppUtils.formatCoins("999950"));
        assertEquals("2.5M", AppUtils.formatCoins("2500000"));
        assertEquals("-1.5K", AppUtils.formatCoins("-1500"));
    }

    @Test
    public void coinsThatAreNotANumberShowAsGiven() {
        assertEquals("n/a", AppUtils.formatCoins("n/a"));
        assertEquals("12.5", AppUtils.formatCoins(" 12.5 "));
    }

    @Test
    public void serverDatesShowInReadableFormOtherTextAsGiven() {
        assertEquals("16 Dec 2026, 03:04 PM", AppUtils.formatDate("2026-12-16 15:04:05"));
        assertEquals("01 Jan 2027, 12:00 AM", AppUtils.formatDate("2027-01-01 00:00:00"));
        assertEquals("yesterday", AppUtils.formatDate("yesterday"));
        assertEquals("", AppUtils.formatDate(null));
    }
}
