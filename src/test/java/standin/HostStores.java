package standin;

import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/** Registers the host store stand-in for the authorities that the app's code reaches. */
public final class HostStores {
    private static final String[] AUTHORITIES = {
        "sms", "mms", "mms-sms", "telephony", "wappush",
        "com.lenovo.ideafriend.privatecommunication.provider",
        // Android hands content://0@authority to that authority's provider for user 0;
        // Robolectric looks providers up by the whole authority.
        "0@com.lenovo.ideafriend.privatecommunication.provider",
        "com.lenovo.ideafriend.spamblocker.provider",
    };

    private HostStores() {
    }

    public static void register() {
        for (String authority : AUTHORITIES) {
            ProviderInfo info = new ProviderInfo();
            info.authority = authority;
            Robolectric.buildContentProvider(HostStoreProvider.class).create(info);
        }
    }
}
