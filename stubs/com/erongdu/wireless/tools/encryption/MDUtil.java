/* Stand-in for erongdu's MDUtil (com.erongdu.wireless tools library, not served): message digests as lower-case hex. */
package com.erongdu.wireless.tools.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MDUtil {
    public enum TYPE {
        MD5
    }

    public static String encode(TYPE type, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(type.name()).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
