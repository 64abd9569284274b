/*
 * Checks that workflow constants print in camel case without underscores, for example
 * REFRESH_ON_OPEN as refreshOnOpen.
 */
package com.sap.bi.da.extension.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Tests the workflow texts.
 */
class DAEWorkflowTest
{
  @Test
  void workflowTextIsCamelCase()
  {
    assertEquals("refreshWithPrompts", DAEWorkflow.REFRESH_WITH_PROMPTS.toString());
    assertEquals("refreshOnOpen", DAEWorkflow.REFRESH_ON_OPEN.toString());
  }
}
