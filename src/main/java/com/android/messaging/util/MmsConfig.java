/*
 * Holds MMS and SMS settings as static fields with built-in defaults, shared by every caller in
 * the process. The private fields have no setters here, so the three getters always return their
 * defaults. The public static fields can be changed by any class, and readers see the last value
 * written.
 */
package com.android.messaging.util;

import android.net.Uri;

public class MmsConfig {


    private static boolean mTransIdEnabled = false;

    private static int mMmsEnabled = 1;             // default to enabled
    /**
     * 300 * 1024 gives 307,200 bytes, the 300 KB default.
     */
    private static int mMaxMessageSize = 300*1024;  // default to 300k

    private static int mUserSetMmsSizeLimit = 300;
    private static int mReceiveMmsSizeLimitFor2G = 200;
    private static int mReceiveMmsSizeLimitForTD = 400;

    private static String mUserAgent = "Android-Mms/2.0";
    private static String mUaProfTagName = "x-wap-profile";
    private static String mUaProfUrl = null;

    private static String mHttpParams = null;
    private static String mHttpParamsLine1Key = null;

    private static String  mEmailGateway = null;

    private static int mMaxImageHeight = 480;    // default value
    private static int mMaxImageWidth = 640;     // default value
    /**
     * Integer.MAX_VALUE sets no practical cap on recipients by default.
     */
    private static int mRecipientLimit = Integer.MAX_VALUE;   // default value
    private static int mMaxRestrictedImageHeight = 1200;        // default value
    private static int mMaxRestrictedImageWidth = 1600;         // default value

    private static int mMmsRecipientLimit = 20; // default value
    private static int mSmsRecipientLimit = 200; // default value
    private static int mDefaultSMSMessagesPerThread = 500;
    private static int mDefaultMMSMessagesPerThread = 50;
    private static int mMinMessageCountPerThread = 2;
    private static int mMaxMessageCountPerThread = 5000;
    /**
     * The timeout is in milliseconds: 90 * 1000 is 90 seconds.
     */
    private static int mHttpSocketTimeout = 90*1000; // default to 90 seconds
    private static int mMinimumSlideElementDuration = 7; // default to 7 seconds
    private static boolean mNotifyWapMMSC = false;
    private static boolean mAllowAttachAudio = true;

    private static int mSmsToMmsTextThreshold = 11;                 // default as 11
    private static int mOP01SmsToMmsThreshold = 11;                 // default as 11
    private static int mOP02SmsToMmsThreshold = 11;                 // default as 11
    private static boolean mEnableMultipartSMS = true;              // default as true
    private static boolean mEnableSlideDuration = true;             // default as true
    private static boolean mEnableMMSReadReports = true;            // type: boolean
    private static boolean mEnableSMSDeliveryReports = true;        // type: boolean
    private static boolean mEnableMMSDeliveryReports = true;        // type: boolean

    private static int mMaxTextLength = -1;
    private static boolean mDeviceStorageFull = false;
    private static boolean mDeviceStorageLow = false;
    private static int mMaxSizeScaleForPendingMmsAllowed = 4;            // default 4

    private static boolean mAliasEnabled = false;                         // default as false
    private static int mAliasRuleMinChars = 2;                            // default as 2
    private static int mAliasRuleMaxChars = 48;                           // default as 48
    private static int mMaxSubjectLength = 40;
    private static boolean mUseTabActivityAsMain = true;

    /**
     * These flags are public and mutable, so any class can flip them at run time for all readers.
     */
    public static boolean bIsEvdoDTSupport = false;
    public static boolean bIsSupportSetTopConversation = true;
    private static long conversationTopIndex = 1;
    /**
     * The URI is parsed once, when the class loads, and shared as a constant.
     */
    public static final Uri THREAD_SETTOTOP_URI =
        Uri.parse("content://mms-sms/conversations/settotop");
    
    private static boolean mRemoveFromHeaderEnabled  = false;
    
    /**
     * Nothing here changes the flag, so this returns false.
     */
    public static boolean isRemoveFromHeaderEnabled(){
    	return mRemoveFromHeaderEnabled;
    }

    private static boolean needBuildModelInUserAgent = false;

    private static boolean mSlAutoLanuchEnabled = false;

    private static int mDirMode = -1;
    private static boolean bIsUsedFragmentInFinger = false;
    private static boolean bIsUsedFragmentInLand = true;
    private static boolean bIsVisibleInFinger = false;
    private static boolean bIsVisibleInLand = true;

    public static int getDefaultSMSMessagesPerThread() {
        return mDefaultSMSMessagesPerThread;
    }
    /**
     * Returns the default false, since nothing here sets this flag.
     */
    public static boolean getSlAutoLanuchEnabled(){
    	return mSlAutoLanuchEnabled;
    }
    
}
