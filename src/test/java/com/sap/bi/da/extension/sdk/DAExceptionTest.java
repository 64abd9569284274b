/*
 * Checks that an exception built from a cause alone takes the cause's localized message and keeps
 * that same cause object.
 */
package com.sap.bi.da.extension.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import org.junit.jupiter.api.Test;

/**
 * Tests the exception built from a cause alone.
 */
class DAExceptionTest
{
  @Test
  void exceptionFromCauseTakesItsLocalizedMessageAndKeepsTheCause()
  {
    IOException cause = new IOException("file missing");
    DAException exception = new DAException(cause);
    // Compared against getLocalizedMessage, so the cause's localized message is what the exception
    // reports.
    assertEquals(cause.getLocalizedMessage(), exception.getMessage());
    assertSame(cause, exception.getCause());
  }
}
