package com.zenralia.ambient.common.api.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenralia.ambient.common.api.StatusCodes;

class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        ResultDeliverer deliverer = (ResultDeliverer) msg.obj;
        // A "what" value of 1 delivers the stored result and cancels any pending 2. A value of 2
        // delivers status 15 and cancels pending deliveries. Only 1 is posted in this class.
        switch (msg.what) {
            // deliver the result
            case 1:
                removeMessages(2);
                deliverer.deliverResult(null);
                break;
            // delivery timed out
            case 2:
                removeMessages(1);
                deliverer.deliverResult(new StatusResult(StatusCodes.TIMEOUT));
                break;
            default:
                break;
        }
    }

    /**
     * Posts a callback to deliver the <code>Result</code> in <code>PendingResult</code>.
     * @param deliverer the deliverer, which contains the pending result and callback to post
     */
    public void postCallback(ResultDeliverer deliverer) {
        // Handled on the looper given at construction, which is the main looper for service calls.
        Message m = new Message();
        m.what = 1;
        m.obj = deliverer;
        sendMessage(m);
    }
}
