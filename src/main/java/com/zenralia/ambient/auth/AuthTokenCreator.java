/*
 * Rebuilds AuthTokenImpl objects and arrays from a Parcel. The raw Creator methods delegate to
 * typed helpers that return AuthTokenImpl directly.
 */
package com.zenralia.ambient.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for AuthTokenImpl; it reads through the AuthTokenImpl Parcel constructor.
 */
final class AuthTokenCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newAuthTokenImpl(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newAuthTokenImplArray(size);
    }

    public AuthTokenImpl newAuthTokenImpl(Parcel in) {
        return new AuthTokenImpl(in);
    }

    /**
     * Every element of the new array is null until the caller fills it.
     */
    public AuthTokenImpl[] newAuthTokenImplArray(int size) {
        return new AuthTokenImpl[size];
    }
}
