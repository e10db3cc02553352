/*
 * Abstract content provider base for deep link content, with a static UriMatcher whose root
 * matches nothing.
 */
package com.zenralia.ambient.deeplink.contentprovider;

import android.content.ContentProvider;
import android.content.UriMatcher;

public abstract class DeepLinkContentProvider extends ContentProvider {
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
}
