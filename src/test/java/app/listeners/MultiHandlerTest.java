/*
 * Robolectric tests for MultiHandler, whose named constants each give a different behaviour behind
 * shared interfaces. Depending on the constant, it creates a media factory from a Bundle, lists
 * extractors, maps database rows to TransportTargetValue objects, or names the device's form
 * factor. Each test calls one of these through the constant that serves it and checks only the
 * class or value of the result.
 */
package app.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import transport.TransportTargetValue;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {

    @Test
    public void kindPicksTheMediaAndExtractorFactory() {
        // Only the runtime class of each result is checked, so an empty bundle is enough.
        Bundle bundle = new Bundle();
        assertTrue(MultiHandler.indexTwo.fromBundle(bundle) instanceof com.applovin.exoplayer2.ac_2);
        assertTrue(MultiHandler.indexThree.fromBundle(bundle) instanceof com.applovin.exoplayer2.an.a_2);
        assertTrue(MultiHandler.indexFour.fromBundle(bundle) instanceof com.applovin.exoplayer2.b.d_2);
        assertTrue(MultiHandler.indexFive.fromBundle(bundle) instanceof com.applovin.exoplayer2.ba_2);
        assertTrue(MultiHandler.indexSix.fromBundle(bundle) instanceof com.applovin.exoplayer2.h.a.a_2.a_3);

        assertTrue(MultiHandler.indexEight.createExtractors()[0] instanceof com.applovin.exoplayer2.e.c.b_2);
        assertTrue(MultiHandler.indexZero.createExtractors()[0] instanceof com.applovin.exoplayer2.e.i.e_2);
        // the URI form hands this handler to the default factory, which asks it for its own extractors
        assertTrue(MultiHandler.indexNine.a(Uri.parse("https://127.0.0.1/v.mp4"), Collections.emptyMap())[0]
                instanceof com.applovin.exoplayer2.e.g.g_2);
    }

    @Test
    public void cursorRowsBecomeTransportTargets() {
        // The columns are what indexZero reads: an id, a backend name, a priority code and Base64
        // extras.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "backend_name", "priority", "extras"});
        // Extras are stored Base64-encoded with flags 0, so the mapper must decode them back to
        // {7, 9}.
        cursor.addRow(new Object[]{1, "cct", 2, Base64.encodeToString(new byte[]{7, 9}, 0)});
        // A null extras cell has to come out as null extras, not as an empty array.
        cursor.addRow(new Object[]{2, "fcm", 0, null});

        // Returns one target per row, in cursor order.
        List<TransportTargetValue> targets = (List<TransportTargetValue>) MultiHandler.indexZero.apply(cursor);

        assertEquals(2, targets.size());
        assertEquals("cct", targets.get(0).name);
        // The stored number 2 is turned back into the priority whose code is 2.
        assertEquals(2, targets.get(0).priority.code);
        assertArrayEquals(new byte[]{7, 9}, targets.get(0).extras);
        assertEquals("fcm", targets.get(1).name);
        assertNull(targets.get(1).extras);

        MatrixCursor bad = new MatrixCursor(new String[]{"_id", "backend_name", "priority", "extras"});
        // The single character "A" is not a full Base64 group, so decoding throws
        // IllegalArgumentException, and the mapper lets it propagate.
        bad.addRow(new Object[]{3, "cct", 1, "A"});
        assertThrows(IllegalArgumentException.class, () -> MultiHandler.indexZero.apply(bad));
    }

    @Test
    public void platformInfoNamesTheFirstFormFactorTheDeviceHas() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // With no form-factor feature declared, the result is empty.
        assertEquals("", MultiHandler.indexZero.extract(context));

        // Features are only ever added, never cleared, so each later assertion shows which one
        // wins when several are present: television over watch over automotive over embedded.
        pm.setSystemFeature("android.hardware.type.embedded", true);
        assertEquals("embedded", MultiHandler.indexZero.extract(context));
        pm.setSystemFeature("android.hardware.type.automotive", true);
        assertEquals("auto", MultiHandler.indexZero.extract(context));
        pm.setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", MultiHandler.indexZero.extract(context));
        pm.setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", MultiHandler.indexZero.extract(context));
    }
}
