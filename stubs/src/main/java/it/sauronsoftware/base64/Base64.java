/*
 * Replacement (stubs/) of the Base64 library that no registry serves: only the member that
 * NorviNo calls, handing on to java.util.Base64.
 */
package it.sauronsoftware.base64;

public class Base64 {

    public static byte[] encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encode(bytes);
    }
}
