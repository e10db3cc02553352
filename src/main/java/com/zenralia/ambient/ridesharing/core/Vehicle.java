/*
 * Holds a vehicle's make, model, plate and image uri as immutable values that travel through a
 * Parcel. They are written and read in that same order between the header helper's start and
 * finish calls, and the reader refuses a negative header start. toString leaves out the image uri.
 */
package com.zenralia.ambient.ridesharing.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelReader;
import com.zenralia.ambient.incall.extension.ParcelWriter;

public class Vehicle implements Parcelable {

    public static final Creator<Vehicle> CREATOR = new VehicleCreator();

    private final String make;
    private final String model;
    private final String plate;
    private final Uri imageUri;

    /**
     * The byte is ignored; this gives package code access to the private Parcel constructor.
     */
    Vehicle(Parcel p, byte ignored) {
        this(p);
    }

    public Vehicle(String make, String model, String plate, Uri imageUri) {
        this.make = make;
        this.model = model;
        this.plate = plate;
        this.imageUri = imageUri;
    }

    private Vehicle(Parcel p) {
        ParcelReader helper = ParcelHelper.createReader(p);
        if (helper.start() < 0) {
            throw new IllegalArgumentException("Invalid version number");
        }
        make = p.readString();
        model = p.readString();
        plate = p.readString();
        // Read with Uri's class loader so the Parcelable can be rebuilt; the value may be null.
        imageUri = p.readParcelable(Uri.class.getClassLoader());
        helper.finish();
    }

    @Override
    public String toString() {
        return "{" +
                "make=" + make +
                ",model=" + model +
                ",plate=" + plate +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Be sure and update this when adding members!
        ParcelWriter helper = ParcelHelper.createWriter(dest);
        helper.start(0);

        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(plate);
        dest.writeParcelable(imageUri, 0);
        helper.finish();
    }

    @Override
    public boolean equals(Object o) {
        // make and plate are used without null checks and must be non-null; model and imageUri may
        // be null and equal only another null.
        return this == o || !(o == null || getClass() != o.getClass()) &&
                make.equals(((Vehicle) o).make) &&
                !(model != null ? !model.equals(((Vehicle) o).model) : ((Vehicle) o).model != null) &&
                plate.equals(((Vehicle) o).plate) &&
                !(imageUri != null ? !imageUri.equals(((Vehicle) o).imageUri) : ((Vehicle) o).imageUri != null);
    }

    @Override
    public int hashCode() {
        // Follows equals: make and plate are hashed directly, while model and imageUri add 0 when
        // null.
        int result = make.hashCode();
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + plate.hashCode();
        result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
        return result;
    }
}
