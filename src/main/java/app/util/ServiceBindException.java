package app.util;

/**
 * Thrown when binding to a service fails.
 */
public final class ServiceBindException extends RuntimeException {
    /**
     * The no-argument form uses a fixed generic message.
     */
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }

    public ServiceBindException(String message) {
        super(message);
    }
}
