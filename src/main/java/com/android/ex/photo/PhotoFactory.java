/*
 * Both static methods wrap the given context and class in a new IntentBuilder, so they behave
 * identically.
 */
package com.android.ex.photo;

import android.content.Context;

public class PhotoFactory {
    public static IntentBuilder createWithClass(Context context, Class clazz) {
        return new IntentBuilder(context, clazz);
    }

    public static IntentBuilder create(Context context, Class clazz) {
        return new IntentBuilder(context, clazz);
    }
}
