/*
 * Parsed push message of type CO holding lists of object and service URIs.
 */
package com.android.messaging.pushparser.co;

import com.android.messaging.pushparser.ParsedMessage;

import java.util.ArrayList;

public class CoMessage extends ParsedMessage {
    public static String TYPE = "CO";
    public ArrayList<String> objects;
    public ArrayList<String> services;

    public CoMessage(String type) {
        super(type);
    }

    @Override
    public String toString() {
        // Labels the text with the static TYPE, not the constructor argument. Null lists throw
        // NullPointerException here.
        String str = "Push Message Type:" + TYPE + "\n";
        str += "\nobject-uri:" + objects.toString()
                + "\nservice-uri:" + services.toString();
        return str;
    }

}
