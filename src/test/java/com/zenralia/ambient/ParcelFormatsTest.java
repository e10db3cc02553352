/*
 * Builds parcels by hand for SDK parcelable types and reads each through its CREATOR.
 * assertRoundTrip then writes the object back and requires identical marshalled bytes. section()
 * writes a header of an optional marker, a version and a body length, and backpatches the length
 * once the body is written. block() is the unmarked version-0 form, plain() has no header, and
 * append() splices one parcel into another so nested sections sit inline. The tests cover each
 * framing, version checks, and equality and hashing of objects with absent fields.
 */
package com.zenralia.ambient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.auth.UserInfoImpl;
import com.zenralia.ambient.common.api.PluginStatusResult;
import com.zenralia.ambient.deeplink.DeepLink;
import com.zenralia.ambient.deeplink.applicationtype.DeepLinkApplicationType;
import com.zenralia.ambient.deeplink.linkcontent.DeepLinkContentType;
import com.zenralia.ambient.discovery.nudge.DialogNudge;
import com.zenralia.ambient.discovery.nudge.Nudge;
import com.zenralia.ambient.incall.extension.CreditInfo;
import com.zenralia.ambient.incall.extension.StartCallRequest;
import com.zenralia.ambient.ridesharing.core.Charge;
import com.zenralia.ambient.ridesharing.core.Distance;
import com.zenralia.ambient.ridesharing.core.Duration;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideDetail;
import com.zenralia.ambient.ridesharing.core.RideId;
import com.zenralia.ambient.ridesharing.core.RideReceipt;
import com.zenralia.ambient.ridesharing.core.RideType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each parcel is written by hand in the SDK's wire format, read through the class's CREATOR and
 * written back: the bytes must come out the same.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelFormatsTest {
    /**
     * Written ahead of the version in the marked framing; the plugin result writes it by hand.
     */
    private static final int MARKER = 0xBAADC0DE;

    /** A section: the marker when given, the version, the size of the body, then the body. */
    private static Parcel section(Integer marker, int version, Consumer<Parcel> body) {
        Parcel p = Parcel.obtain();
        if (marker != null) {
            p.writeInt(marker);
        }
        p.writeInt(version);
        // Reserves an int for the body length and remembers where the body starts; a body of one
        // writeInt gives a length of 4.
        int sizeAt = p.dataPosition();
        p.writeInt(0);
        int start = p.dataPosition();
        body.accept(p);
        int end = p.dataPosition();
        p.setDataPosition(sizeAt);
        p.writeInt(end - start);
        // Moving back to the end keeps later writes from overwriting the body just written after
        // the length field.
        p.setDataPosition(end);
        return p;
    }

    private static Parcel block(Consumer<Parcel> body) {
        return section(null, 0, body);
    }

    private static Parcel plain(Consumer<Parcel> body) {
        Parcel p = Parcel.obtain();
        body.accept(p);
        return p;
    }

    private static void append(Parcel to, Parcel from) {
        // Copies all of from's data into to at to's current position, so the nested bytes sit
        // exactly where a writer would put them.
        to.appendFrom(from, 0, from.dataSize());
    }

    private static Object read(Parcelable.Creator<?> creator, Parcel p) {
        // The builders leave the position at the end of the data, so reading must rewind to 0
        // first.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    private static void assertRoundTrip(Parcel expected, Parcelable value) {
        Parcel actual = Parcel.obtain();
        value.writeToParcel(actual, 0);
        // Byte comparison fails on any difference in field order, null markers or header lengths.
        assertArrayEquals(expected.marshall(), actual.marshall());
    }

    @Test
    public void eachFramingCrossesAParcelIntact() {
        // plain version blocks: a ride with its nested parts
        Location pickup = (Location) read(Location.CREATOR, block(p -> {
            p.writeDouble(52.52);
            p.writeDouble(13.41);
            p.writeString("Alexanderplatz");
        }));
        RideType pool = (RideType) read(RideType.CREATOR, block(p -> {
            p.writeString("Pool");
            p.writeString("pool");
            p.writeInt(1);
            p.writeInt(2);
            // A null parcelable still takes space on the wire, and the written-back object must
            // reproduce it.
            p.writeParcelable(null, 0);
            p.writeString("Shared ride");
        }));
        Charge toll = (Charge) read(Charge.CREATOR, block(p -> {
            p.writeInt(1);
            p.writeString("Bridge");
            p.writeDouble(2.5);
            p.writeDouble(-1d);
            p.writeString(null);
        }));
        RideReceipt receipt = (RideReceipt) read(RideReceipt.CREATOR, block(p -> {
            p.writeString("EUR");
            // An empty list writes a count of 0 and a null list a count of -1, so both forms must
            // survive the round trip.
            p.writeTypedList(Arrays.asList());
            p.writeTypedList(Arrays.asList(toll));
            p.writeTypedList(null);
            p.writeDouble(12.5);
            p.writeString("r1");
            p.writeString("Ride");
            p.writeString(null);
            p.writeString(null);
            p.writeString(null);
        }));
        Parcel detail = block(p -> {
            p.writeString("r1");
            // Nested objects go through writeParcelable, which writes the class name before the
            // object's own block.
            p.writeParcelable(pool, 0);
            // The status travels as its enum ordinal.
            p.writeInt(RideDetail.RideStatus.ACCEPTED.ordinal());
            p.writeInt(4);
            p.writeLong(1700000000000L);
            p.writeParcelable(pickup, 0);
            p.writeParcelable(null, 0);
            p.writeParcelable(null, 0);
            p.writeParcelable(null, 0);
            p.writeParcelable(null, 0);
            p.writeParcelable(pickup, 0);
            p.writeDouble(90d);
            p.writeParcelable(Uri.parse("https://rides.example/r1"), 0);
            p.writeParcelable(receipt, 0);
        });
        // Only the outer detail is compared; the nested pickup, ride type and receipt are checked
        // through its bytes.
        assertRoundTrip(detail, (RideDetail) read(RideDetail.CREATOR, detail));

        Parcel credit = block(p -> {
            // Each group of nested blocks is preceded by an int equal to how many follow: 1 before
            // the first, 2 before the last two.
            p.writeInt(1);
            append(p, block(q -> {
                q.writeDouble(4.2);
                q.writeString("EUR");
            }));
            p.writeInt(2);
            append(p, block(q -> q.writeString("sub-1")));
            append(p, block(q -> q.writeString("sub-2")));
        });
        assertRoundTrip(credit, (CreditInfo) read(CreditInfo.CREATOR, credit));

        // versioned header with the marker, after the result's fields
        Parcel result = plain(p -> {
            // The header here has version 0 and a body length of 0, written by hand after the
            // fields instead of through section().
            p.writeInt(0);
            p.writeString(null);
            p.writeValue(Boolean.TRUE);
            p.writeInt(MARKER);
            p.writeInt(0);
            p.writeInt(0);
        });
        assertRoundTrip(result, (PluginStatusResult.PluginBooleanResult)
                read(PluginStatusResult.PluginBooleanResult.CREATOR, result));

        // unmarked sections: a dialog nudge with one button, read back through Nudge.CREATOR
        Parcel button = section(null, 0, p -> {
            p.writeString("Open");
            p.writeInt(3);
            p.writeParcelable(null, 0);
        });
        // A leading int comes before the section; Nudge.CREATOR must build a DialogNudge from it,
        // and writing that back must reproduce the leading int too.
        Parcel nudge = plain(p -> p.writeInt(1));
        append(nudge, section(null, 0, p -> {
            p.writeString("n1");
            p.writeInt(Nudge.Type.TIMEBOXED.getValue());
            p.writeString("Title");
            p.writeString("Message");
            p.writeString(null);
            p.writeString(null);
            p.writeLong(5L);
            p.writeString("com.example");
            p.writeLong(-1L);
            p.writeParcelable(null, 0);
            p.writeParcelable(null, 0);
            p.writeParcelable(null, 0);
            // The enum travels as a Serializable.
            p.writeSerializable(DialogNudge.SubheadPosition.BOTTOM);
            p.writeIntArray(new int[] {7});
            p.writeInt(1);
            p.writeInt(1);
            // The button section is spliced in after the two ints that precede it.
            append(p, button);
        }));
        Object dialog = read(Nudge.CREATOR, nudge);
        assertTrue(dialog instanceof DialogNudge);
        assertRoundTrip(nudge, (DialogNudge) dialog);

        // Version 1: two bytes, then four strings, the last one null.
        Parcel user = section(null, 1, p -> {
            p.writeByte((byte) 1);
            p.writeByte((byte) 0);
            p.writeString("u1");
            p.writeString("Ann");
            p.writeString("ann@example.com");
            p.writeString(null);
        });
        assertRoundTrip(user, (UserInfoImpl) read(UserInfoImpl.CREATOR, user));

        // no framing
        Parcel link = plain(p -> {
            // The Intent and the Uri write themselves with their own writeToParcel, with no header
            // around the parcel.
            new Intent("com.example.OPEN").writeToParcel(p, 0);
            p.writeInt(1);
            p.writeInt(0xff00ff00);
            p.writeString("com.example");
            p.writeString("EMAIL");
            p.writeString("Mail");
            p.writeString("NOTE");
            Uri.parse("content://mail/1").writeToParcel(p, 0);
            p.writeByte((byte) 1);
        });
        assertRoundTrip(link, (DeepLink) read(DeepLink.CREATOR, link));
    }

    @Test
    public void readersCheckTheVersion() {
        // a negative version is refused
        assertThrows(IllegalArgumentException.class,
                () -> read(RideId.CREATOR, section(null, -1, p -> p.writeString("r1"))));

        // a version-0 user info has none of the fields that version 1 brought: they stay unset
        UserInfoImpl old = (UserInfoImpl) read(UserInfoImpl.CREATOR, section(null, 0, p -> { }));
        // Written back, the version-0 object comes out as a version-1 section with two zero bytes
        // and four null strings.
        assertRoundTrip(section(null, 1, p -> {
            p.writeByte((byte) 0);
            p.writeByte((byte) 0);
            for (int i = 0; i < 4; i++) {
                p.writeString(null);
            }
        }), old);
    }

    @Test
    public void absentFieldsHashAndCompareAndNoConstantCarriesADescriptor() {
        // a type or unit of -1 reads back as null
        Parcel noType = block(p -> {
            p.writeInt(-1);
            p.writeString("Fee");
            p.writeDouble(1d);
            p.writeDouble(-1d);
            p.writeString(null);
        });
        Parcel noUnit = block(p -> {
            p.writeInt(-1);
            p.writeDouble(3d);
        });
        // A set size of 3 shows that hashCode and equals run on the null fields and that no two of
        // the objects compare equal.
        assertEquals(3, new HashSet<>(Arrays.asList(read(Charge.CREATOR, noType),
                read(Distance.CREATOR, noUnit), read(Duration.CREATOR, noUnit))).size());

        // a call request without number or account
        Parcel call = block(p -> {
            p.writeString(null);
            p.writeString(null);
            p.writeInt(0);
            p.writeInt(0);
        });
        // Two separate reads of a request with both strings null must compare equal.
        assertEquals(read(StartCallRequest.CREATOR, call), read(StartCallRequest.CREATOR, call));

        // Adding both constants as Parcelable extras must not make the intent report file
        // descriptors.
        assertFalse(new Intent().putExtra("type", (Parcelable) DeepLinkApplicationType.TASK)
                .putExtra("content", (Parcelable) DeepLinkContentType.EVENT).hasFileDescriptors());
    }
}
