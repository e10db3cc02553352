package com.zenralia.ambient.common.api;

/**
 * An API that a client asks for, e.g. {@code new ApiDefinition(AnalyticsApis.AMBIENT_API)}.
 */
public final class ApiDefinition {

    private final AbstractApi mApi;

    public ApiDefinition(AbstractApi api) {
        mApi = api;
    }

    public AbstractApi getApi() {
        return mApi;
    }

    public void addClient(AmbientApiClient client) {
        mApi.connectClient(client, null);
    }

    public void removeClient(AmbientApiClient client) {
        mApi.disconnectClient(client);
    }
}
