/*
 * Builds descriptions of the device's cards for the messaging screens: display names, card-type
 * labels such as USIM2, SIM SMS storage usage and phone message storage totals. Most public static
 * methods first call init, which, given a non-null context, fills the shared mSIMInfos list from
 * the call adapter on its first run and registers a receiver for card and service broadcasts. That
 * receiver later either reloads the whole list or updates one card's name. The list and lookup
 * methods instead query the siminfo provider on each call and build fresh SIMInfo objects through
 * fromCursor. The storage methods combine these lists with adapter memory status, provider counts
 * and file system figures into newline-separated text.
 */
package com.android.messaging.util;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.StatFs;
import android.provider.BaseColumns;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.LenovoFramework.adapter.LenovoAdapter;
import com.android.internal.telephony.ITelephony;
import com.android.messaging.adapter.IdeafriendAdapterManager;
import com.android.messaging.adapter.utils.AdapterConstants;
import com.android.vcard.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds one card's details and a process-wide cached list of cards. init() fills the list on first
 * use and SimStatusChangeReceiver refreshes it. The static query methods read the telephony
 * siminfo provider rather than that list.
 */
public class SIMInfo {
    /**
     * Holds the provider row id when built by fromCursor; loadSIMInfos instead sets it to 1 for
     * slot 0 and 2 for slot 1.
     */
    public long mSimId;
    public String mICCId; //iccid
    public int mColor;
    /**
     * Stays 1 unless fromCursor reads the display_number_format column.
     */
    public int  mDispalyNumberFormat = 1;
    /**
     * Set to 1 when the card's network is roaming and 0 otherwise; fromCursor takes the
     * data_roaming column instead.
     */
    public int mDataRoaming = 0;
    public String mDisplayName = "";
    public String mNumber = "";
    /**
     * -1000 stands for no slot, and getSlotById returns the same value when nothing matches.
     */
    public int mSlot = -1000;//slot id
    /**
     * loadSIMInfos leaves this at -1, and fromCursor falls back to -1 when the wap_push column is
     * missing.
     */
    public int mWapPush = -1;
    /**
     * fromCursor sets 1 when the subscription for this card's slot is active and 0 otherwise;
     * loadSIMInfos leaves it 0.
     */
    public int mSubState = 0;
    
    private static BroadcastReceiver mSimStatusChangeReceiver = null;
	/**
	 * The cache that loadSIMInfos rebuilds and the receiver edits; both lock on this list. The
	 * static list and lookup methods never read it.
	 */
	private static ArrayList<SIMInfo> mSIMInfos = new ArrayList<SIMInfo>();
	
	public SIMInfo() {
		super();
		// SimStatusChangeReceiver is an inner class, so it needs an enclosing instance. Every
		// construction, including each one in loadSIMInfos and fromCursor, replaces the shared
		// static receiver, and init() registers whichever one is current at that moment.
		mSimStatusChangeReceiver = new SimStatusChangeReceiver();
	}

	/**
	 * Set to true before loading starts and never set back to false, so every later call returns
	 * at once.
	 */
	static boolean mInit = false;
	/**
	 * A null context returns before mInit is set, so a later call with a real context can still
	 * initialise. Otherwise it loads the card cache, then calls SIMInfoWrapper's
	 * updateSimInfoCache, then registers the receiver. Registration comes last, after the cache
	 * has been filled.
	 */
	private static void init(Context context) {
		Log.v("SIMInfo", "init begin");
		if (context == null) return;
		if (mInit) return;
		mInit = true;
		loadSIMInfos(context);
		SIMInfoWrapper.getDefault(context).updateSimInfoCache();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
        intentFilter.addAction("android.intent.action.ACTION_SUBINFO_CONTENT_CHANGE");
        // This action name comes from the message adapter rather than from a fixed string.
        intentFilter.addAction(IdeafriendAdapterManager.getMessageAdapter().get_SIM_SETTINGS_INFO_CHANGED());
        intentFilter.addAction("android.intent.action.SIM_NAME_UPDATE");
        intentFilter.addAction("android.intent.action.ACTION_SUBINFO_RECORD_UPDATED");
        intentFilter.addAction("android.intent.action.SERVICE_STATE");

        // The receiver is registered on whatever context the first caller passed, and it is the
        // one held in the static field at this moment.
        context.registerReceiver(mSimStatusChangeReceiver, intentFilter);
	}
	/**
	 * Rebuilds the cache under the list's lock, starting from an empty list. On dual-card devices
	 * it adds one entry for each slot, 0 then 1, that has a card. On other devices it asks the
	 * telephony service whether a card is present and adds at most one slot-0 entry. With no card
	 * the list ends empty.
	 */
	private static void loadSIMInfos(Context context) {
        Log.v("SIMInfo", "loadSIMInfos begin");
        synchronized(mSIMInfos) {
            mSIMInfos.clear();
            
            if (IdeafriendAdapterManager.getCallAdapter().isDualCard()) {
                if (IdeafriendAdapterManager.getCallAdapter().hasIccCardDualCard(0)) {
                    SIMInfo siminfo = new SIMInfo();
                    IdeafriendAdapterManager.getCallAdapter().getSimStateDualCard(0);
        			if (IdeafriendAdapterManager.getCallAdapter().isNetworkRoamingDualCard(0)) {
        			    siminfo.mDataRoaming = 1;
        			} else {
        			    siminfo.mDataRoaming = 0;
        			}
                    siminfo.mDispalyNumberFormat = 1;
                    siminfo.mDisplayName = IdeafriendAdapterManager.getCallAdapter().getSimDisplayNameDualCard(context, 0);
                    // An empty or null name falls back to a card-type label with the slot number.
                    // If reading the type throws, cardType keeps its SIM default, so the name
                    // becomes SIM1. A null type gives CARD1.
                    if (siminfo.mDisplayName == null || TextUtils.isEmpty(siminfo.mDisplayName)) {
                        AdapterConstants.CardType cardType = AdapterConstants.CardType.SIM;
                        try {
                            cardType  =IdeafriendAdapterManager.getCallAdapter().getSimCardTypeDualCard(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != cardType) {
                            if (cardType.equals(AdapterConstants.CardType.SIM)) {
                                siminfo.mDisplayName = "SIM1";
                            } else if (cardType.equals(AdapterConstants.CardType.USIM)) {
                                siminfo.mDisplayName = "USIM1";
                            } else if (cardType.equals(AdapterConstants.CardType.UIM)) {
                                siminfo.mDisplayName = "UIM1";
                            } else {
                                siminfo.mDisplayName = "CARD1";
                            }
                        } else {
                            siminfo.mDisplayName = "CARD1";
                        }
                    }
                    siminfo.mColor = IdeafriendAdapterManager.getCallAdapter().getSimColorDualCard(context, 0);
                    siminfo.mICCId = IdeafriendAdapterManager.getCallAdapter().getIccidDualCard(context, 0);
                    siminfo.mNumber = IdeafriendAdapterManager.getCallAdapter().getOwnerNumberDualCard(context, 0);
                    // The id is fixed here, 1 for slot 0, whereas fromCursor takes the provider's
                    // row id.
                    siminfo.mSimId = 1L;
                    siminfo.mSlot = 0;
                    siminfo.mWapPush = -1;
                    Log.v("SIMInfo", "simdbg info.mDisplayName=" + siminfo.mDisplayName + ";info.mSlot=" + siminfo.mSlot + ",iccid=" + siminfo.mICCId);
                    mSIMInfos.add(siminfo);
                }
                if (IdeafriendAdapterManager.getCallAdapter().hasIccCardDualCard(1)) {
                    SIMInfo siminfo = new SIMInfo();
                    IdeafriendAdapterManager.getCallAdapter().getSimStateDualCard(1);
        			if (IdeafriendAdapterManager.getCallAdapter().isNetworkRoamingDualCard(1)) {
        			    siminfo.mDataRoaming = 1;
        			} else {
        			    siminfo.mDataRoaming = 0;
        			}
                    siminfo.mDispalyNumberFormat = 1;
                    siminfo.mDisplayName = IdeafriendAdapterManager.getCallAdapter().getSimDisplayNameDualCard(context, 1);
                    // Same fallback as for slot 0 but with the suffix 2; for example, an unnamed
                    // USIM becomes USIM2.
                    if (siminfo.mDisplayName == null || TextUtils.isEmpty(siminfo.mDisplayName)) {
                        AdapterConstants.CardType cardType = AdapterConstants.CardType.SIM;
                        try {
                            cardType  =IdeafriendAdapterManager.getCallAdapter().getSimCardTypeDualCard(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != cardType) {
                            if (cardType.equals(AdapterConstants.CardType.SIM)) {
                                siminfo.mDisplayName = "SIM2";
                            } else if (cardType.equals(AdapterConstants.CardType.USIM)) {
                                siminfo.mDisplayName = "USIM2";
                            } else if (cardType.equals(AdapterConstants.CardType.UIM)) {
                                siminfo.mDisplayName = "UIM2";
                            } else {
                                siminfo.mDisplayName = "CARD2";
                            }
                        } else {
                            siminfo.mDisplayName = "CARD2";
                        }
                    }
                    siminfo.mColor = IdeafriendAdapterManager.getCallAdapter().getSimColorDualCard(context,1);
                    siminfo.mICCId = IdeafriendAdapterManager.getCallAdapter().getIccidDualCard(context,1);
                    siminfo.mNumber = IdeafriendAdapterManager.getCallAdapter().getOwnerNumberDualCard(context,1);
                    // Slot 1 gets the fixed id 2.
                    siminfo.mSimId = 2L;
                    siminfo.mSlot = 1;
                    siminfo.mWapPush = -1;
                    Log.v("SIMInfo", "simdbg info.mDisplayName=" + siminfo.mDisplayName + ";info.mSlot=" + siminfo.mSlot + ",iccid=" + siminfo.mICCId);
                    mSIMInfos.add(siminfo);
                }
            } else {
                boolean hasIccCard = false;
                // Single-card path: the telephony binder reports whether a card is present. A null
                // service, a RemoteException or a NullPointerException leaves hasIccCard false, so
                // nothing is added.
                ITelephony iTel = ITelephony.Stub.asInterface(ServiceManager.getService(Context.TELEPHONY_SERVICE));
                if (null != iTel) {
                    try {
                        hasIccCard = iTel.hasIccCard();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                if (hasIccCard) {
                    SIMInfo siminfo = new SIMInfo();
                    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Without a TelephonyManager, no entry is added even when a card was reported.
                    if (null != telephonyManager) {
                        telephonyManager.getSimState();
            			if (telephonyManager.isNetworkRoaming()) {
            			    siminfo.mDataRoaming = 1;
            			} else {
            			    siminfo.mDataRoaming = 0;
            			}
                        siminfo.mDispalyNumberFormat = 1;
                        // Name, color, iccid and number still come from the adapter's slot-0
                        // dual-card getters, but the fallback labels carry no digit, for example
                        // SIM or CARD.
                        siminfo.mDisplayName = IdeafriendAdapterManager.getCallAdapter().getSimDisplayNameDualCard(context, 0);
                        if (siminfo.mDisplayName == null || TextUtils.isEmpty(siminfo.mDisplayName)) {
                            AdapterConstants.CardType cardType = AdapterConstants.CardType.SIM;
                            try {
                                cardType  =IdeafriendAdapterManager.getCallAdapter().getSimCardType();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (null != cardType) {
                                if (cardType.equals(AdapterConstants.CardType.SIM)) {
                                    siminfo.mDisplayName = "SIM";
                                } else if (cardType.equals(AdapterConstants.CardType.USIM)) {
                                    siminfo.mDisplayName = "USIM";
                                } else if (cardType.equals(AdapterConstants.CardType.UIM)) {
                                    siminfo.mDisplayName = "UIM";
                                } else {
                                    siminfo.mDisplayName = "CARD";
                                }
                            } else {
                                siminfo.mDisplayName = "CARD";
                            }
                        }
                        siminfo.mColor = IdeafriendAdapterManager.getCallAdapter().getSimColorDualCard(context, 0);
                        siminfo.mICCId = IdeafriendAdapterManager.getCallAdapter().getIccidDualCard(context,0);
                        siminfo.mNumber = IdeafriendAdapterManager.getCallAdapter().getOwnerNumberDualCard(context,0);
                        siminfo.mSimId = 1L;
                        siminfo.mSlot = 0;
                        siminfo.mWapPush = -1;
                        Log.v("SIMInfo", "simdbg info.mDisplayName=" + siminfo.mDisplayName + ";info.mSlot=" + siminfo.mSlot + ",iccid=" + siminfo.mICCId);
                        mSIMInfos.add(siminfo);
                    }
                }
            }
        }
    }

    /**
     * Takes its _ID column name from BaseColumns. CONTENT_URI is the siminfo table that every
     * provider query in this class reads.
     */
    public static final class Sim_Info implements BaseColumns {
        public static final Uri CONTENT_URI = Uri
                .parse("content://telephony/siminfo");
    }

    /**
     * Builds a SIMInfo from the cursor's current row without moving the cursor. Every column
     * except wap_push uses getColumnIndexOrThrow, so a missing column throws
     * IllegalArgumentException out to the caller. Only wap_push is caught, and it then defaults to
     * -1. The provider's sim_id column is stored as the slot.
     */
    private static SIMInfo fromCursor(Cursor cursor, Context ctx) {
        SIMInfo info = new SIMInfo();
        info.mSimId = cursor.getLong(cursor.getColumnIndexOrThrow(Sim_Info._ID));
        info.mICCId = cursor.getString(cursor.getColumnIndexOrThrow("icc_id"));
        info.mDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
        info.mNumber = cursor.getString(cursor.getColumnIndexOrThrow("number"));
        info.mDispalyNumberFormat = cursor.getInt(cursor.getColumnIndexOrThrow("display_number_format"));
        info.mColor = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
        info.mDataRoaming = cursor.getInt(cursor.getColumnIndexOrThrow("data_roaming"));
        info.mSlot = cursor.getInt(cursor.getColumnIndexOrThrow("sim_id"));

        Log.d("SIMInfo", "getSimInfo from cursor slotId is " + info.mSlot);
        Log.d("SIMInfo", "getSimInfo from cursor mSimId is  " + info.mSimId);
        Log.d("SIMInfo", "getSimInfo from cursor mDisplayName is " + info.mDisplayName);

        final SubscriptionManager sm = SubscriptionManager.from(ctx);
        // The slot is mapped to its first subscription id; a slot with no ids gives -1, which is
        // then checked for being active.
        final boolean isActive = sm.isActiveSubId(getSubIdBySlot(info.mSlot));
        info.mSubState = isActive ? 1 : 0;
        Log.i("SIMInfo", "getSimInfo from cursor slotId is " + info.mSlot);
        Log.i("SIMInfo", "getSimInfo from cursor mSubState is " + info.mSubState);

        try {
            info.mWapPush = cursor.getInt(cursor.getColumnIndexOrThrow("wap_push"));
        } catch (IllegalArgumentException e) {
            info.mWapPush = -1;
            //now FW do not add mWapPush column,this way will throw IllegalArgumentException
            Log.e("SIMInfo", "info.mWapPush init error, not support in FW.");
        }
        return info;
    }

    /**
     * Returns the first subscription id for the slot, or -1 when SubscriptionManager returns null.
     */
    public static int getSubIdBySlot(final int slotId) {
        int subId = -1;
        final int[] subIds = SubscriptionManager.getSubId(slotId);
        if (subIds != null) {
            subId = subIds[0];
        }
        return subId;
    }

    /**
     * Returns cards from provider rows whose sim_id is not -1, keeping only those whose slot the
     * adapter reports as active.
     */
    public static List<SIMInfo> getInsertedSIMList(Context ctx) {
        init(ctx);

        ArrayList<SIMInfo> simList = new ArrayList<SIMInfo>();
        Cursor cursor = ctx.getContentResolver().query(Sim_Info.CONTENT_URI, null,
                "sim_id" + "!=-1",
                null, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    SIMInfo si = SIMInfo.fromCursor(cursor, ctx);
                    if (LenovoAdapter.isSimSlotActive(ctx, si.mSlot)) {
                        simList.add(si);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // keep the card in slot 0 first
        if (simList.size() > 1) {
            // Only the first element is checked; if it is not slot 0, it is moved to the end. Rows
            // for slots 1 then 0 become [0, 1].
            SIMInfo info = simList.get(0);
            if (info.mSlot != 0) {
                simList.remove(info);
                simList.add(info);
            }
        }
        return simList;
    }

    /**
     * Returns every provider row in provider order, including rows with sim_id -1 and cards in
     * inactive slots.
     */
    public static List<SIMInfo> getAllSIMList(Context ctx) {
        init(ctx);
        ArrayList<SIMInfo> simList = new ArrayList<SIMInfo>();
        Cursor cursor = ctx.getContentResolver().query(Sim_Info.CONTENT_URI, null, null, null, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    SIMInfo info = SIMInfo.fromCursor(cursor, ctx);
                    simList.add(info);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return simList;
    }

    /**
     * Counts provider rows whose sim_id is not -1. Unlike getInsertedSIMList, it does not filter
     * by active slot, so the two results can differ. A null cursor gives 0.
     */
    public static int getInsertedSIMCount(Context ctx) {
        init(ctx);
        int count = 0;
        Cursor cursor = ctx.getContentResolver().query(Sim_Info.CONTENT_URI, null,
                "sim_id" + "!=-1", null, null);

        if (cursor != null) {
            try {
                count = cursor.getCount();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * A negative slot returns null without any query. Otherwise the first row of the full provider
     * list whose sim_id equals the slot is returned; each call queries the provider again.
     */
    public static SIMInfo getSIMInfoBySlot(Context ctx, int cardSlot) {
        init(ctx);
        if (cardSlot >= 0) {
            List<SIMInfo> infos = getAllSIMList(ctx);
            for (SIMInfo i : infos) {
                if (i.mSlot == cardSlot) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Only positive ids are looked up. A missing match or a non-positive id returns -1000, the
     * same value that mSlot starts with.
     */
    public static int getSlotById(Context ctx, long SIMId) {
        init(ctx);

        if (SIMId > 0) {
            List<SIMInfo> infos = getAllSIMList(ctx);
            for (SIMInfo i : infos) {
                if (i.mSimId == SIMId) {
                    return i.mSlot;
                }
            }
        }
        return -1000;
    }
    
    
    public String getDisplayName(Context context) {
        // Calling init here sets up the cache and receiver the first time a name is read. The
        // returned value is this instance's own field either way.
        init(context);
        Log.i("SIMInfo", "getDisplayName ,slot id:" + mSlot + ",displayName=" + mDisplayName);
        return mDisplayName;
    }
    
    
    /**
     * Formats stringId with a card-type word for the slot. When the operator is CT, every slot
     * other than 1 gets UIM without asking the adapter. Otherwise, slots 0 and 1 use the adapter's
     * card type, and a RemoteException keeps the SIM default. Any other slot gets SIM.
     */
    public static String getCardRelatedStr(Context context, int stringId, int slot) {
        init(context);
        String str;
        AdapterConstants.Operaters operater = IdeafriendAdapterManager.getPlatformAdapter().getOperator();
        if (AdapterConstants.Operaters.CT == operater && slot != 1) {
            str = context.getString(stringId, "UIM");
        } else {
            if (slot == 0 || slot == 1) {
                AdapterConstants.CardType cardType = AdapterConstants.CardType.SIM;
                try {
                    cardType  =IdeafriendAdapterManager.getCallAdapter().getSimCardTypeDualCard(slot);
                } catch (RemoteException ex) {
                }
                // Enum constants compare by reference; a null or unknown type falls through to
                // SIM.
                if (cardType == (AdapterConstants.CardType.USIM)) {
                    str = context.getString(stringId, "USIM");
                } else if (cardType == (AdapterConstants.CardType.UIM)) {
                    str = context.getString(stringId, "UIM");
                } else {
                    //    for unknown card and sim card
                    str = context.getString(stringId, "SIM");
                }
            } else {
                str = context.getString(stringId, "SIM");
            }
        }
        return str;
    }
    
    /**
     * Makes the same choice as getCardRelatedStr but returns a bare label with a slot number
     * counted from 1, so slot 1 holding a USIM gives USIM2. For CT only slot 0 is forced, to UIM1,
     * whereas getCardRelatedStr forces every slot except 1. Slots other than 0 and 1 give SIM with
     * no number.
     */
    public static String getCardString(Context context, int slot) {
        init(context);
        String str;
        AdapterConstants.Operaters operater = IdeafriendAdapterManager.getPlatformAdapter().getOperator();
        if (AdapterConstants.Operaters.CT == operater && slot == 0) {
            str = "UIM1";
        } else {
            if (slot == 0 || slot == 1) {
                AdapterConstants.CardType cardType = AdapterConstants.CardType.SIM;
                try {
                    cardType  =IdeafriendAdapterManager.getCallAdapter().getSimCardTypeDualCard(slot);
                } catch (RemoteException ex) {
                }
                if (cardType == (AdapterConstants.CardType.USIM)) {
                    str = "USIM" + (slot + 1);
                } else if (cardType == (AdapterConstants.CardType.UIM)) {
                    str = "UIM" + (slot + 1);
                } else {
                    //    for unknown card and sim card
                    str = "SIM" + (slot + 1);
                }
            } else {
                str = "SIM";
            }
        }
        return str;
    }
    
    // Describes the SMS storage usage of the inserted cards
    public static String getSimStorageStatus(Context context) {
        // In airplane mode it returns a single space before init runs, so that path sets up
        // neither the cache nor the receiver.
        if (Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) == 1) {
            return " ";
        }
        init(context);
        List<SIMInfo> listSimInfo;
        StringBuilder buffer = new StringBuilder();
        Resources res = context.getResources();
        if (IdeafriendAdapterManager.getCallAdapter().isDualCard()) {

            // Counts the cards in active slots, as listed below.
            int curSimCount = getInsertedSIMList(context).size();
            // With no active card, the result is a single space.
            if (curSimCount == 0) {
                buffer.append(" ");
            } else {
                int simIndex = 0;
                // Queries the provider a second time; the loop works from this list rather than
                // the one that was counted.
                listSimInfo = getInsertedSIMList(context);

                for (int i = 0; i < listSimInfo.size(); i++) {

                    SIMInfo simInfo = listSimInfo.get(i);
                    int slotId = simInfo.mSlot;

                    Log.i("SIMInfo", "slotId is : " + slotId);
                    ++simIndex;

                    // Only slots equal to one of the adapter's two slot constants get a name line
                    // and storage lines; any other slot is logged and skipped.
                    if (slotId == IdeafriendAdapterManager.getMessageAdapter().get_LENOVO_SIM_1()) {
                        buffer.append(getCardNameString(context, simInfo));
                        buffer.append("\n");
                    } else if (slotId == IdeafriendAdapterManager.getMessageAdapter().get_LENOVO_SIM_2()) {
                        buffer.append(getCardNameString(context, simInfo));
                        buffer.append("\n");
                    } else {
                        Log.i("SIMInfo", "slotId is error: " + slotId);
                        continue;
                    }
                    // A null status, whether returned by the adapter or caused by a caught
                    // exception, gives the not-initialised message in place of the used and unused
                    // lines.
                    AdapterConstants.lenovoSmsMemoryStatus smsStatus = null;
                    try {
                        smsStatus = IdeafriendAdapterManager.getMessageAdapter().getSmsSimMemoryStatus(slotId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (smsStatus != null) {
                        buffer.append(res.getString(R.string.storage_sim_sms_used,
                                formatNumber(smsStatus.mUsed)));
                        buffer.append("\n");
                        buffer.append(res.getString(R.string.storage_sim_sms_Unused,
                                formatNumber(smsStatus.mUnUsed)));
                    } else {
                        buffer.append(getCardNameRelatedStr(context,R.string.sim_not_init, simInfo));
                    }
                    // simIndex counts every listed card, even one skipped by the continue above.
                    // With two listed cards the blank line goes only between them.
                    if (simIndex < curSimCount) {
                        buffer.append("\n\n");
                    }
                }
            }
        } else {
            // The single-card path reads storage for slot 0 only and returns one space when there
            // is no card or no status.
            if (IdeafriendAdapterManager.getCallAdapter().hasIccCardDualCard(0)) {
                AdapterConstants.lenovoSmsMemoryStatus smsStatus = null;
                listSimInfo = getInsertedSIMList(context);
                try {
                    smsStatus = IdeafriendAdapterManager.getMessageAdapter().getSmsSimMemoryStatus(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (smsStatus != null) {
                    // Heading choice: fixed UIM text for CT; otherwise the first listed card's
                    // name in the menu string; otherwise the slot-0 type word.
                    if (IdeafriendAdapterManager.getPlatformAdapter().getOperator() == AdapterConstants.Operaters.CT) {
                        buffer.append(context.getString(R.string.menu_uim_sms));
                    } else {
                        if (listSimInfo.size() > 0 && listSimInfo.get(0) != null) {
                            buffer.append(getCardNameRelatedStr(context,R.string.menu_sim_sms, listSimInfo.get(0)));
                        } else {
                            buffer.append(getCardRelatedStr(context,R.string.menu_sim_sms, 0));
                        }
                    }
                    buffer.append("\n");
                    buffer.append(res.getString(R.string.storage_sim_sms_used,
                            formatNumber(smsStatus.mUsed)));
                    buffer.append("\n");
                    buffer.append(res.getString(R.string.storage_sim_sms_Unused,
                            formatNumber(smsStatus.mUnUsed)));
                } else {
                    buffer.append(" ");
                }
            } else {
                buffer.append(" ");

            }
        }
        return buffer.toString();
    }
    
    /**
     * Builds a report of one line per figure: a tablet or phone label, MMS count and summed
     * m_size, attachment size, SMS count, the telephony database file size, and free space on the
     * data partition.
     */
    public static String getStorageStatus(Context context) {
        init(context);
        String[] PROJECTION = new String[] {
                "_id", // 0
                "m_size", // 1
        };
        ContentResolver cr = context.getContentResolver();
        Resources res = context.getResources();
        StringBuilder buffer = new StringBuilder();
        Cursor cursor;
        if (IdeafriendAdapterManager.getPlatformAdapter().isTablet()) {
            buffer.append(context.getString(R.string.name_tablet));
        } else {
            buffer.append(context.getString(R.string.name_phone));
        }
        buffer.append("\n");

        // sent requests and retrieved messages
        cursor = cr.query(Telephony.Mms.CONTENT_URI, PROJECTION,
                        "(m_type = 128 OR m_type = 132)", null, null);
        int count = 0;

        if (cursor != null) {
            // The count is taken first; the same cursor is then walked from the first row to sum
            // column 1, m_size.
            count = cursor.getCount();
        }
        buffer.append(fixDirectionForRtlLanguage(res.getString(R.string.storage_dialog_mms, formatNumber(count))));
        buffer.append("\n");

        long size = 0;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // getInt reads each size as an int before it is added to the long total.
                size += cursor.getInt(1);
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        buffer.append(res.getString(R.string.storage_dialog_mms_size) + getHumanReadableSize(size, res));
        buffer.append("\n");

        // The size variable is reused for the attachment total reported by the provider.
        size = getAttachmentSize(context);
        Log.d("SIMInfo", "mms attachment size = " + size);
        String sizeTag = getHumanReadableSize(size, res);
        buffer.append(res.getString(R.string.storage_dialog_attachments) + sizeTag);
        buffer.append("\n");

        // Only the row count is needed here, so the cursor is closed straight away.
        cursor = cr.query(Telephony.Sms.CONTENT_URI, PROJECTION, null,  null, null);
        count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        buffer.append(fixDirectionForRtlLanguage(res.getString(R.string.storage_dialog_sms, formatNumber(count))));
        buffer.append("\n");

        File file = new File("/data/data/com.android.providers.telephony/databases/mmssms.db");
        // File.length returns 0 when the file does not exist, so the line then shows 0 bytes.
        size = file.length();
        buffer.append(res.getString(R.string.storage_dialog_database) + getHumanReadableSize(size, res));
        buffer.append("\n");

        StatFs datafs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // The block count is cast to long before the multiply, so the product cannot wrap.
        long remaining = (long) datafs.getAvailableBlocks() * datafs.getBlockSize();
        // a negative size falls back to computing in megabytes
        if (remaining < 0) {
            // Computes megabytes as (blocks/1024) times (blockSize/1024) in float; for example,
            // 2048 blocks of 4096 bytes gives 2.0 times 4.0, shown as 8.00 with the megabyte unit.
            float fsize = datafs.getAvailableBlocks() / 1024.0f;
            float bsize = datafs.getBlockSize() / 1024.0f;
            fsize = fsize * bsize;
            String tag = String.format(Locale.getDefault(), "%.2f", fsize)
                    + res.getString(R.string.millionbyte);
            buffer.append(res.getString(R.string.storage_dialog_available_space) + tag);
        } else {
            buffer.append(res.getString(R.string.storage_dialog_available_space)
                    + getHumanReadableSize(remaining, res));
        }

        return buffer.toString();
    }

    /**
     * Formats using the default locale, so the digits follow the user's locale.
     */
    private static String formatNumber(int num) {
        return String.format(Locale.getDefault(), "%d", num);
    }

    /**
     * Chooses the unit by range: under 1024 as whole bytes, under 1048576 as kilobytes to two
     * places, and otherwise as megabytes. For example, 1023 gives 1023 bytes and 1536 gives 1.50
     * kilobytes. Negative sizes land in the bytes branch.
     */
    public static String getHumanReadableSize(long size, Resources res) {
        float fsize = size;
        String tag;
        if (size < 1024) {
            tag = String.format(Locale.getDefault(), "%d", size)
                + res.getString(R.string.byteunit);
        } else if (size < 1024 * 1024) {
            fsize = fsize / 1024.0f;
            tag = String.format(Locale.getDefault(), "%.2f", fsize)
                    + res.getString(R.string.kilobyte);
        } else {
            fsize = fsize / (1024.0f * 1024.0f);
            tag = String.format(Locale.getDefault(), "%.2f", fsize)
                    + res.getString(R.string.millionbyte);
        }
        return tag;
    }

    /**
     * Gets the total by inserting empty values at the attachment_size URI and parsing the size
     * parameter of the URI that comes back. A missing or non-numeric parameter makes parseLong
     * throw NumberFormatException, which leaves 0.
     */
    private static long getAttachmentSize(Context context) {
        Uri uri = Uri.parse("content://mms/attachment_size");
        ContentValues values = new ContentValues();
        Uri rec = context.getContentResolver().insert(uri, values);
        String size = rec.getQueryParameter("size");
        long lsize = 0;
        try {
            lsize = Long.parseLong(size);
        } catch (NumberFormatException e) {
        }
        return lsize;
    }
    /**
     * Returns the value unchanged when it is null or when the default locale lays out left to
     * right. Otherwise it wraps the value in the RLO and PDF marks, so the whole string displays
     * right to left.
     */
    public static String fixDirectionForRtlLanguage(String value) {
        String RLO = "\u202E";
        String PDF = "\u202C";

        if (value == null) {
            return value;
        }

        /* check layout direction for exiting Locale. */
        int direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        if (direction == View.LAYOUT_DIRECTION_LTR) {
            return value;
        }

        return RLO + value + PDF;
    }

    
    
    /**
     * Uses the card's own display name and falls back to the slot label from getCardString when
     * that name is empty, for example USIM2.
     */
    public static String getCardNameString(Context context, SIMInfo simInfo) {
        String simName = simInfo.getDisplayName(context);

        if (TextUtils.isEmpty(simName)) {
            simName = getCardString(context, simInfo.mSlot);
        }
        return simName;
    }
    
    
    /**
     * Formats stringId with the display name when one is set; an empty name falls back to the
     * slot's type word from getCardRelatedStr.
     */
    public static String getCardNameRelatedStr(Context context, int stringId, SIMInfo simInfo) {
        String displayName = simInfo.getDisplayName(context);
        if (!TextUtils.isEmpty(displayName)) {
            return context.getString(stringId, displayName);
        }
        return getCardRelatedStr(context, stringId, simInfo.mSlot);
    }
    
    
    /**
     * The instance that init registers; it reads and writes the shared mSIMInfos cache while
     * holding that list's lock.
     */
    private class SimStatusChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("SIMInfo", "SimStatusChangeReceiver intent=" + intent);
              String action = intent.getAction();
              if (action == null) {
                  return;
              }
              // A name update changes only the first cached entry whose slot equals the simId
              // extra, then passes the new name to SIMInfoWrapper. A simId of -1, or one matching
              // no slot, changes nothing.
              if (action.equals("android.intent.action.SIM_NAME_UPDATE")) {
                  int simId = intent.getIntExtra("simId", -1);
                  Log.e("SIMInfo", "SimStatusChangeReceiver,simId=" + simId);
                  synchronized(mSIMInfos) {
                      for (int i = 0; i < mSIMInfos.size(); i++) {
                          SIMInfo info = mSIMInfos.get(i);
                          if (info != null && info.mSlot == simId) {
                              info.mDisplayName = IdeafriendAdapterManager.getCallAdapter().getSimDisplayNameDualCard(context, info.mSlot);
                              SIMInfoWrapper.getDefault(context).updateSimCardNameCache(simId, info.mDisplayName);
                              Log.e("SIMInfo", "SimStatusChangeReceiver,info.mDisplayName=" + info.mDisplayName);
                              break;
                          }
                      }
                  }
            return;
              } else {
                  // Every other action reloads the whole cache and then SIMInfoWrapper's cache,
                  // unless the ss extra equals IMSI; a missing extra still triggers a reload.
                  String stateExtra = intent.getStringExtra("ss");
                  Log.e("SIMInfo", "SimStatusChangeReceiver, ss=" + stateExtra);
                  if (null == stateExtra || !stateExtra.equals("IMSI")) {
                      loadSIMInfos(context);
                      SIMInfoWrapper.getDefault(context).updateSimInfoCache();
                  }
              }
        }
    }
}
