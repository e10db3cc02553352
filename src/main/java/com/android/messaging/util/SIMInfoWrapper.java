package com.android.messaging.util;

import android.content.Context;
import android.util.SparseArray;

/**
 * A process-wide cache of the inserted cards' records by slot, filled from SIMInfo. SIMInfo
 * refreshes it when the cards change and hands on a card's new name.
 */
public class SIMInfoWrapper {
    private static SIMInfoWrapper sSIMInfoWrapper;

    private final Context mContext;
    private final SparseArray<SIMInfo> mSimInfoBySlot = new SparseArray<SIMInfo>();

    private SIMInfoWrapper(Context context) {
        mContext = context;
    }

    public static synchronized SIMInfoWrapper getDefault(Context context) {
        if (sSIMInfoWrapper == null) {
            sSIMInfoWrapper = new SIMInfoWrapper(context.getApplicationContext());
        }
        return sSIMInfoWrapper;
    }

    public void updateSimInfoCache() {
        synchronized (mSimInfoBySlot) {
            mSimInfoBySlot.clear();
            for (SIMInfo info : SIMInfo.getInsertedSIMList(mContext)) {
                mSimInfoBySlot.put(info.mSlot, info);
            }
        }
    }

    public void updateSimCardNameCache(int slot, String name) {
        synchronized (mSimInfoBySlot) {
            SIMInfo info = mSimInfoBySlot.get(slot);
            if (info != null) {
                info.mDisplayName = name;
            }
        }
    }
}
