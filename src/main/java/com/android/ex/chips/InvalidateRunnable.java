package com.android.ex.chips;

        /**
         * Invalidates the host's view so it is redrawn.
         */
        final class InvalidateRunnable implements Runnable {
            final ChipsViewHost host;

            InvalidateRunnable(ChipsViewHost viewHost) {
                host = viewHost;
            }

            @Override
            public void run() {
                host.view.invalidate();
            }
        }
