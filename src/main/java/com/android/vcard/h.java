/*
 * Subclass of g that reports version 2, the version string "4.0" and VCardParser_V40's known
 * property names, and unescapes each property value through cg.
 */
package com.android.vcard;

import java.util.Set;

class h extends g {

    public h() {
    }

    public h(int version) {
        super(version);
    }

    @Override
    protected int getVersion() {
        return 2;
    }

    @Override
    protected String wk() {
      return "4.0";
    }

    @Override
    protected String ce(String propValue) {
        return cg(propValue);
    }

    // A backslash followed by n or N becomes a line break; any other escaped character is kept as is.
    public static String cg(String text) {
        final StringBuilder builder = new StringBuilder();
        final int length = text.length();
        for (int i = 0; i < length; i++) {
            final char ch = text.charAt(i);
            // The second test keeps a backslash in the last position as itself, since nothing
            // follows it; for example a, backslash, n, b yields a, line break, b.
            if (ch == '\\' && i < length - 1) {
                final char next = text.charAt(++i);
                if (next == 'n' || next == 'N') {
                    builder.append("\n");
                } else {
                    builder.append(next);
                }
            } else {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * Applies the same mapping cg uses for the character after a backslash: n or N gives a line
     * break, and anything else gives that character alone.
     */
    public static String e(char ch) {
        if (ch == 'n' || ch == 'N') {
            return "\n";
        } else {
            return String.valueOf(ch);
        }
    }

    @Override
    protected Set wl() {
        return VCardParser_V40.sKnownPropertyNameSet;
    }
}
