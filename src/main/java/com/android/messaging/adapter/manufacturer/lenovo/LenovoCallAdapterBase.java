/*
 * Implements the call adapter contract by forwarding each query to static methods and fields of
 * the vendor's LenovoAdapter. Its only logic of its own translates the vendor card-type enum into
 * AdapterConstants.CardType and routes the slot-less card-type query to slot 0.
 */
package com.android.messaging.adapter.manufacturer.lenovo;

import android.content.Context;
import android.os.RemoteException;

import com.LenovoFramework.adapter.LenovoAdapter;
import com.android.messaging.adapter.interfaces.CallAdapterInterface;
import com.android.messaging.adapter.utils.AdapterConstants;

public abstract class LenovoCallAdapterBase extends CallAdapterInterface {

    @Override
    public boolean hasIccCardDualCard(int slot) {
        return LenovoAdapter.hasIccCardDualCard(slot);
    }

    @Override
    public int getSimStateDualCard(int slot) {
        return LenovoAdapter.getSimStateDualCard(slot);
    }

    /**
     * Slot-less variant: always asks about slot 0 through getSimCardTypeDualCard.
     */
    @Override
    public AdapterConstants.CardType getSimCardType() throws RemoteException {
        return getSimCardTypeDualCard(0);
    }

    /**
     * Translates the vendor enum value by value: SIM, UIM and USIM map to the same-named
     * constants, and any other vendor value, or null, leaves the UNKNOWN default. For example, a
     * vendor USIM in slot 1 returns CardType.USIM.
     */
    @Override
    public AdapterConstants.CardType getSimCardTypeDualCard(int slotId) throws RemoteException {
        AdapterConstants.CardType currentCardType = AdapterConstants.CardType.UNKNOWN;
        LenovoAdapter.CardType oldCardType = LenovoAdapter.getSimCardTypeDualCard(slotId);
        if (oldCardType == LenovoAdapter.CardType.SIM) {
            currentCardType = AdapterConstants.CardType.SIM;
        } else if (oldCardType == LenovoAdapter.CardType.UIM) {
            currentCardType = AdapterConstants.CardType.UIM;
        } else if (oldCardType == LenovoAdapter.CardType.USIM) {
            currentCardType = AdapterConstants.CardType.USIM;
        }
        return currentCardType;
    }

    @Override
    public boolean isNetworkRoamingDualCard(int slot) {
        return LenovoAdapter.isNetworkRoamingDualCard(slot);
    }

    @Override
    public String getSimDisplayNameDualCard(Context context, int sloId) {
        return LenovoAdapter.getSimDisplayNameDualCard(context, sloId);
    }

    @Override
    public int getSimColorDualCard(Context context, int slotid) {
        return LenovoAdapter.getSimColorDualCard(context, slotid);
    }

    @Override
    public String getIccidDualCard(Context context, int simCardId) {
        return LenovoAdapter.getIccidDualCard(context, simCardId);
    }

    @Override
    public String getOwnerNumberDualCard(Context context, int simCardId) {
        return LenovoAdapter.getOwnerNumberDualCard(context, simCardId);
    }

    /**
     * Reads the vendor's static dual-card flag; no per-slot query is made.
     */
    @Override
    public boolean isDualCard() {
        return LenovoAdapter.DUALCARD_SUPPORT;
    }
}
