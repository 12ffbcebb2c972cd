/*
 * Supplies shared, stateless callbacks for eight interfaces, most of them from the com.applovin
 * packages. A single int kind, fixed at construction, picks the branch in the methods that switch
 * on it. The static fields give one shared instance for each kind from 0 to 13. Apart from those
 * switches, it turns database rows into transport targets and reports the device form factor. Its
 * handlers for SDK start-up and task completion do nothing.
 */
package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import codec.PriorityCodec;
import components.VersionEntry;
import core.Priority;
import store.SurveyParams;
import tasks.PlayTask;
import tasks.PlayTaskListener;
import transport.TransportTarget;
import transport.TransportTargetValue;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stateless handler shared by several callbacks; {@code kind} selects which
 * factory an instance serves.
 */
public final class MultiHandler
        implements
        AppLovinSdk.SdkInitializationListener,
        PlayTaskListener,
        com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.d.h_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        SurveyParams.Mapper,
        VersionEntry.Extractor {

    // Shared instances, one per kind
    public static final MultiHandler indexZero = new MultiHandler(0);
    public static final MultiHandler indexOne = new MultiHandler(1);
    public static final MultiHandler indexTwo = new MultiHandler(2);
    public static final MultiHandler indexThree = new MultiHandler(3);
    public static final MultiHandler indexFour = new MultiHandler(4);
    public static final MultiHandler indexFive = new MultiHandler(5);
    public static final MultiHandler indexSix = new MultiHandler(6);
    public static final MultiHandler indexSeven = new MultiHandler(7);
    public static final MultiHandler indexEight = new MultiHandler(8);
    public static final MultiHandler indexNine = new MultiHandler(9);
    public static final MultiHandler indexTen = new MultiHandler(10);
    public static final MultiHandler indexEleven = new MultiHandler(11);
    public static final MultiHandler indexTwelve = new MultiHandler(12);
    public static final MultiHandler indexThirteen = new MultiHandler(13);

    /**
     * Kinds 2 to 5 change fromBundle, and kinds 8 and 9 change createExtractors. Every other kind
     * takes the default branch in both, and no method here uses kind in any other way.
     */
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    // ── AppLovinSdk.SdkInitializationListener ────────────────────────────────

    /**
     * AppLovinSdk.SdkInitializationListener#onSdkInitialized
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // nothing to do after SDK start-up
    }

    // ── PlayTaskListener ─────────────────────────────────────────────────────

    /**
     * PlayTaskListener#onComplete
     */
    @Override
    public void onComplete(PlayTask task) {
        // the review flow result is ignored
    }

    // ── SurveyParams.Mapper ──────────────────────────────────────────────────

    @Override
    public Object apply(Object cursor) {
        // Reads from the cursor's current position to its end, so a cursor that was already
        // advanced loses rows. Columns are read by index: 1 holds the name, 2 the encoded
        // priority, and 3 the Base64 extras or null. Column 0 is not read.
        Cursor rows = (Cursor) cursor;
        ArrayList<TransportTarget> targets = new ArrayList<>();

        while (rows.moveToNext()) {
            TransportTarget.Builder builder = TransportTarget.builder();
            builder.setName(rows.getString(1));
            Priority priority = PriorityCodec.decode(rows.getInt(2));
            // The cast relies on builder() returning a TransportTargetValue.Builder, whose
            // priority and extras fields are then set directly.
            TransportTargetValue.Builder valueBuilder = (TransportTargetValue.Builder) builder;
            valueBuilder.priority = priority;
            String extras = rows.getString(3);
            // A null column leaves extras null instead of an empty array. Flag 0 is
            // Base64.DEFAULT.
            valueBuilder.extras = extras == null ? null : Base64.decode(extras, 0);
            TransportTargetValue target = valueBuilder.build();
            targets.add(target);
        }
        // An empty cursor gives an empty list, never null.
        return targets;
    }

    // ── com.applovin.exoplayer2.g_2.a_2 (bundle factory) ─────────────────────

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Kinds 2, 3, 4 and 5 each read the bundle with their own b(bundle) call; every other kind
        // uses the default one.
        switch (this.kind) {
            case 2:
                return ac_2.b(bundle);
            case 3:
                return an.a_2.b(bundle);
            case 4:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 5:
                return ba_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
        }
    }

    // ── com.applovin.exoplayer2.e.l_2 (extractor factory) ────────────────────

    /**
     * com.applovin.exoplayer2.e.l_2#a
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Every branch makes the same call, passing this handler with the uri and map, so kind
        // does not change what this method calls.
        switch (this.kind) {
            case 8:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            case 9:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    /**
     * com.applovin.exoplayer2.e.l_2#createExtractors
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 8 and kind 9 each return their own array; every other kind returns the default one.
        switch (this.kind) {
            case 8:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 9:
                return com.applovin.exoplayer2.e.g.g_2.g();
            default:
                return com.applovin.exoplayer2.e.i.e_2.b();
        }
    }

    // ── VersionEntry.Extractor ───────────────────────────────────────────────

    /**
     * Returns the device form factor: "tv", "watch", "auto", "embedded" or "".
     */
    @Override
    public String extract(Object context) {
        // The checks run in a fixed order and the first match wins, so a device that reports both
        // the television and watch features gives "tv". Automotive is checked only from API 23 and
        // embedded only from API 26. On lower levels those devices fall through to the empty
        // string.
        Context ctx = (Context) context;
        int sdk = Build.VERSION.SDK_INT;
        return ctx.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : ctx.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : sdk >= 23 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdk >= 26 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    // ── com.applovin.exoplayer2.l.h_2 ────────────────────────────────────────

    /**
     * com.applovin.exoplayer2.l.h_2#accept
     */
    @Override
    public void accept(Object listener) {
        ((com.applovin.exoplayer2.d.g_2.a_2) listener).c();
    }

    // ── com.applovin.exoplayer2.d.h_2.a_2 ────────────────────────────────────

    /**
     * com.applovin.exoplayer2.d.h_2.a_2#release
     */
    @Override
    public void release() {
        com.applovin.exoplayer2.d.g0_2.a();
    }
}
