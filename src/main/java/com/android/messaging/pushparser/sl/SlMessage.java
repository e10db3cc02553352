package com.android.messaging.pushparser.sl;

import com.android.messaging.pushparser.ParsedMessage;

/**
 * SL body definition.
 */
public class SlMessage extends ParsedMessage{

    /**
     * The resolved URL address of the content to be loaded.
     */
    public String url;
    /**
     * Message level
     */
    public int action;

    /**
     * Constructor
     */
    public SlMessage(String type) {
        super(type);
    }

    @Override
    public String toString(){
        // The header is the fixed "SL" and ends with an empty line, unlike the SI dump.
        String print = "Push Message" +
                ":" +
                "SL"
                + "\n\n";
        print += "uri" + ":" + url + "\n";
        // No trailing newline after the last field.
        print += "action" + ":" + action ;
        return print;
    }

}
