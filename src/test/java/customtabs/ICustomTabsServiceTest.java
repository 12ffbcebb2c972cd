/*
 * Robolectric tests of ICustomTabsService.Stub.Proxy driving a CustomTabsServiceBinder in the same
 * process. Each call goes through the binder to the service. The service records the warmup, the
 * sessions and the hinted URLs, and its reply becomes the proxy's boolean result.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import browser.CustomTabsServiceBinder;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {

    private final CustomTabsServiceBinder service = new CustomTabsServiceBinder();
    private final ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(service);
    private final ICustomTabsCallback callback = new ICustomTabsCallback.Stub() {
    };

    @Test
    public void proxyWarmsUpOpensASessionAndHintsAUrl() throws Exception {
        Uri uri = Uri.parse("https://example.com/offer");

        assertTrue(proxy.warmup());
        assertTrue(proxy.newSession(callback));
        // newSession comes first, because mayLaunchUrl succeeds only for a callback whose session
        // is open.
        assertTrue(proxy.mayLaunchUrl(callback, uri, new Bundle()));

        // The service recorded one session and one URL, equal to the callback and Uri that were
        // passed in.
        assertTrue(service.warmedUp);
        assertEquals(Collections.singletonList(callback), service.sessions);
        assertEquals(Collections.singletonList(uri), service.urls);
    }

    @Test
    public void aZeroReplyIsFalseAndANullBundleThrows() throws Exception {
        // no session was opened for the callback, so the service answers 0; a null uri is flagged absent
        assertFalse(proxy.mayLaunchUrl(callback, null, new Bundle()));
        // A null Bundle does not give false; the call throws NullPointerException.
        assertThrows(NullPointerException.class,
                () -> proxy.mayLaunchUrl(callback, Uri.parse("https://example.com"), null));
    }
}
