/*
 * Declares logging calls in two families: trace at debug, info and error levels, and log at info,
 * warning and error levels. Each level comes as a plain object, a throwable plus object, a format
 * with arguments, a throwable plus format, and a source class plus format. An instance is handed
 * out by the environment's getLogger.
 */
package com.sap.bi.da.extension.sdk;

/**
 * An abstraction for logging characteristics.
 */
public interface IDAELogger {

    // plain messages
    void traceDebug(Object message);
    void traceInfo(Object message);
    void traceError(Object message);
    void traceDebug(Throwable t, Object message);
    void traceInfo(Throwable t, Object message);
    void traceError(Throwable t, Object message);

    // formatted messages
    void traceDebug(String messageFormat, Object... messageArguments);
    /**
     * A call with only a String, e.g. traceInfo("done"), binds to traceInfo(Object) because Java
     * tries overloads without varargs first.
     */
    void traceInfo(String messageFormat, Object... messageArguments);
    void traceError(String messageFormat, Object... messageArguments);
    /**
     * Likewise, traceDebug(t, "msg") with no arguments binds to the Throwable-plus-Object form.
     */
    void traceDebug(Throwable t, String messageFormat, Object... messageArguments);
    void traceInfo(Throwable t, String messageFormat, Object... messageArguments);
    void traceError(Throwable t, String messageFormat, Object... messageArguments);

    // formatted messages with a source class
    void traceDebug(Class<?> clazz, String messageFormat, Object... messageArguments);
    void traceInfo(Class<?> clazz, String messageFormat, Object... messageArguments);
    void traceError(Class<?> clazz, String messageFormat, Object... messageArguments);

    // plain messages
    void logInfo(Object message);
    void logWarning(Object message);
    void logError(Object message);
    void logInfo(Throwable t, Object message);
    void logWarning(Throwable t, Object message);
    void logError(Throwable t, Object message);

    // formatted messages
    void logInfo(String messageFormat, Object... messageArguments);
    void logWarning(String messageFormat, Object... messageArguments);
    void logError(String messageFormat, Object... messageArguments);
    void logInfo(Throwable t, String messageFormat, Object... messageArguments);
    void logWarning(Throwable t, String messageFormat, Object... messageArguments);
    void logError(Throwable t, String messageFormat, Object... messageArguments);

    // formatted messages with a source class
    void logInfo(Class<?> clazz, String messageFormat, Object... messageArguments);
    void logWarning(Class<?> clazz, String messageFormat, Object... messageArguments);
    void logError(Class<?> clazz, String messageFormat, Object... messageArguments);
}
