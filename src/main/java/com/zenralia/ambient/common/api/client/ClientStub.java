/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenralia.ambient.common.api.client;

class ClientStub {

}
