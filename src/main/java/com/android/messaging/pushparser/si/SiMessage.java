package com.android.messaging.pushparser.si;

import com.android.messaging.pushparser.ParsedMessage;

/**
 * SI body definition.
 */

public class SiMessage extends ParsedMessage{

    /**
     * Expiration time of the SI content.
     */
    public long expiration;

    /**
     * the date and time for creating the Service Indication.
     */
    public int create;

    /**
     * The address of the Content referenced by the Service Indication message.
     */
    public String url;
    /**
     * Message level
     */
    public int action;
    /**
     * indication type
     */
    public static String TYPE = "SI";

    /**
     * content
     */
    public String text;

    /**
     * indication id
     */
    public String siid;

    /**
     * Constructor
     */
    public SiMessage(String type) {
        super(type);
    }
    @Override
    public String toString(){
        // Builds a "key:value" dump, one field per line. The header uses the static TYPE, not the
        // type passed to the constructor.
        String print = "Push Message" +
                ":" +
                TYPE
                + "\n";
        print += "text" + ":" + text + "\n";
        print += "uri" + ":" + url + "\n";
        print += "action" + ":" + action + "\n";
        print += "create" + ":" + create + "\n";
        print += "expires" + ":" + expiration + "\n";
        // The last field has no trailing newline.
        print += "id" + ":" + siid;
        return print;
    }

}
