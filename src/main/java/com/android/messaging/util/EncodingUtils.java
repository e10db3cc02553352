package com.android.messaging.util;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import com.android.internal.telephony.Sms7BitEncodingTranslator;
import com.android.messaging.Factory;
import com.android.vcard.R;

import java.util.ArrayList;

/**
 * A helper class to handle encoding related operations.
 */
public class EncodingUtils {

    /**
     * Get subId corresponding encoding type
     *
     * @return 1 for GSM alphabet (7bit), 3 for Unicode, 0 otherwise
     */
    public static int getSmsEncodingType(int subId) {
        // getSmsEncodingEnabled always returns true, so this early return is never taken.
        if (!getSmsEncodingEnabled()) {
            return 0;
        }

        final Context context =  Factory.get().getApplicationContext();
        final Resources res = context.getResources();
        final BuglePrefs prefs = BuglePrefs.getSubscriptionPrefs(subId);
        final String key = res.getString(R.string.sms_input_mode_pref_key);
        final String defaultEncoding =  com.android.messaging.sms.MmsConfig.get(subId).getPresetEncodingType();
        // "not_set" marks a missing preference so the carrier preset can fill in. A stored user
        // choice always wins over the preset.
        String encodingType = prefs.getString(key, "not_set");
        LogUtil.d("getSmsEncodingType", "encodingType="+encodingType+",presetEncodingType = "+defaultEncoding);
        // With neither a preference nor a preset, encodingType stays "not_set" and the method
        // returns 0.
        if(encodingType.equals("not_set") && defaultEncoding != null){
            encodingType = defaultEncoding;
        }
        LogUtil.d("getSmsEncodingType", "subId="+subId+",type="+encodingType);
        // Only the exact strings "Unicode" and "GSM alphabet" are recognised. Any other value,
        // including a different letter case, maps to 0.
        if ("Unicode".equals(encodingType)) {
            return 3;
        } else if ("GSM alphabet".equals(encodingType)) {
            return 1;
        }
        return 0;
    }

    /**
     *
     * @return true:7bit encoding enabled, false:7bit encoding disabled
     */
    public static boolean getSmsEncodingEnabled() {
        return true;
    }

    /**
     * Calculates the message payload length depending on the specified sub's
     * 7 bit encoding availability.
     *
     * @param messageBody the message payload
     * @param subId specifies the subscription for which the calculation is
     *              performed
     * @return an array of integers in which the following elements specifies
     *     <ul>
     *       <li>0 - number of messages required for the given multimedia
     *               message or the size of the multimedia message in bytes</li>
     *       <li>1 - number of remaining characters in the last message</li>
     *       <li>2 - the number of characters available per message</li>
     *       <li>3 - the encoding type (UNKNOWN, 7BIT or 16BIT)</li>
     *     </ul>
     */
    public static int[] calculateLength(String messageBody, int subId) {
        LogUtil.d("calculateLength", "subId="+subId);
        int[] arr = null;
        if (getSmsEncodingEnabled()) {
            final int encodingType = getSmsEncodingType(subId);
            // Only type 1 asks for 7-bit-only counting. Unicode (3) and 0 both use the default
            // counting, which switches to 16-bit when a character needs it.
            if (encodingType == 1) {
                arr = SmsMessage.calculateLength(messageBody, true);
            } else {
                arr = SmsMessage.calculateLength(messageBody, false);
            }
        } else {
            arr = SmsMessage.calculateLength(messageBody, false);
        }
        return arr;
    }

    /**
     * Divide the input message by SMS length limit depending on corresponding
     * sub's 7 bit encoding status
     *
     * @param text The text which is the SMS message body
     * @param subId specifies the subscription for which the calculation is
     *              performed
     * @return sms segments for the given sms message
     */
    public static ArrayList<String> divideMessage(String text, int subId) {
        LogUtil.d("divideMessage", "subId="+subId);
        // The subscription's SmsManager does the splitting. The encoding preference used by
        // calculateLength plays no part here.
        SmsManager smsManager = PhoneUtils.get(subId).getSmsManager();
        return smsManager.divideMessage(text);
    }

    /**
     * Do some special characters translation for special languages
     *
     * @param destText the raw text which could contains special characters
     * @param subId the SuscriptionInfo's subid
     * @return the text tranlated by GSM alphabet if subid's GSM alphabet
     *         enabled, else return destText.
     */
    public static String replaceSpecialChars(String destText, int subId) {
        // Translation applies only when the subscription is in GSM alphabet mode. Null text is
        // returned as is.
        if (getSmsEncodingEnabled() &&
                getSmsEncodingType(subId) == 1 &&
                destText != null) {
            String filteredStr = Sms7BitEncodingTranslator.translate(destText);
            // A null translation keeps the original text rather than clearing it.
            if (filteredStr != null) {
                destText = filteredStr;
            }
        }
        return destText;
    }
}
