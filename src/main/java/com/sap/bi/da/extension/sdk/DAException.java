package com.sap.bi.da.extension.sdk;

public class DAException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Constructs a new data acquisition exception with the specified
     * error message and cause.
     * @param message the error message
     * @param cause the error cause
     */
    public DAException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructs a new data acquisition exception with the specified
     * error message.
     * @param message the error message
     */
    public DAException(String message) {
        super(message);
    }

    /**
     * Constructs a new data acquisition exception with the specified cause.
     * @param cause the error cause
     */
    public DAException(Throwable cause) {
        // The cause must be non-null, or this throws NullPointerException; the message is the
        // cause's localized message and may be null.
        super(cause.getLocalizedMessage(), cause);
    }
}
