/* Stand-in for the Moxie crawler SDK's MoxieException (com.ralvetec.client, not served). */
package com.ralvetec.client.exception;

public class MoxieException extends Exception {
    private final ExceptionType type;

    public MoxieException(ExceptionType type, String message) {
        super(message);
        this.type = type;
    }

    public ExceptionType getExceptionType() {
        return type;
    }
}
