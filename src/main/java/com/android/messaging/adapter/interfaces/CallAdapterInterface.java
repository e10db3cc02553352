/*
 * Abstract contract for per-slot SIM and telephony queries, whose concrete subclass is chosen by
 * IdeafriendAdapterManager.getCallAdapter. Most methods take a slot or card index and, where
 * needed, a Context, and the two card-type queries may throw RemoteException.
 */
package com.android.messaging.adapter.interfaces;

import android.content.Context;
import android.os.RemoteException;

import com.android.messaging.adapter.utils.AdapterConstants;

public abstract class CallAdapterInterface {

    public abstract boolean isDualCard();

    public abstract boolean hasIccCardDualCard(int slot);

    public abstract int getSimStateDualCard(int slot);

    public abstract AdapterConstants.CardType getSimCardType() throws RemoteException;

    public abstract  AdapterConstants.CardType getSimCardTypeDualCard(int slotId) throws RemoteException;

    public abstract boolean isNetworkRoamingDualCard(int slot);

    public abstract String getSimDisplayNameDualCard(Context context, int sloId);

    public abstract int getSimColorDualCard(Context context, int slotid);

    public abstract String getIccidDualCard(Context context, int simCardId);

    public abstract String getOwnerNumberDualCard(Context context, int simCardId);
}
