package com.android.vcard;

import java.io.ByteArrayOutputStream;

class i {
    private static byte ESCAPE_CHAR = '=';

    /**
     * Decodes an array of quoted-printable characters into an array of original
     * bytes. Escaped characters are converted back to their original
     * representation.
     * 
     * @param bytes
     *            array of quoted-printable characters
     * @return array of original bytes, null if the input is null
     */
    public static final byte[] decodeQuotedPrintable(byte[] bytes) throws VCardUtils$DecoderException {
        if (bytes == null) {
            return null;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // '=' must be followed by two hex digits, either case. Any other character, or input
            // ending before both digits, throws DecoderException.
            if (b == ESCAPE_CHAR) {
                try {
                    int u = Character.digit((char) bytes[++i], 16);
                    int l = Character.digit((char) bytes[++i], 16);
                    if (u == -1 || l == -1) {
                        throw new VCardUtils$DecoderException("Invalid quoted-printable encoding");
                    }
                    // Upper digit shifted by 4 plus the lower one, so "=C3" gives 12*16+3 = 195.
                    buffer.write((char) ((u << 4) + l));
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new VCardUtils$DecoderException("Invalid quoted-printable encoding");
                }
            } else {
                buffer.write(b);
            }
        }
        return buffer.toByteArray();
    }
}
