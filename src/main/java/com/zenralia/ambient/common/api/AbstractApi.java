package com.zenralia.ambient.common.api;

import java.util.Set;

/**
 * One API of the ambient core. A client asks the core for its scopes and connects each of its
 * APIs; instances are compared by identity.
 */
public abstract class AbstractApi {

    public abstract Set<String> getScopes();

    public abstract void connectClient(AmbientApiClient client, ApiCallbacks callbacks);

    public abstract void disconnectClient(AmbientApiClient client);
}
