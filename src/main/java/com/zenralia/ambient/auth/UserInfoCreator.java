/*
 * Rebuilds UserInfoImpl objects and arrays from a Parcel. The untyped Creator methods forward to
 * typed helpers that return UserInfoImpl.
 */
package com.zenralia.ambient.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for UserInfoImpl; it reads through the UserInfoImpl Parcel constructor.
 */
final class UserInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return newUserInfoImpl(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newUserInfoImplArray(size);
    }

    public UserInfoImpl newUserInfoImpl(Parcel in) {
        return new UserInfoImpl(in, (byte) 0);
    }

    /**
     * Every element of the new array is null until the caller fills it.
     */
    public UserInfoImpl[] newUserInfoImplArray(int size) {
        return new UserInfoImpl[size];
    }
}
