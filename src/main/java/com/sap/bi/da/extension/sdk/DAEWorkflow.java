/*
 * Enumerates the workflow kinds, each tied to a fixed name string that toString returns.
 */
package com.sap.bi.da.extension.sdk;

/**
 * This enum contains possible workflow types
 */
public enum DAEWorkflow
{
  CREATE("create"),
  EDIT("edit"),
  REFRESH("refresh"),
  REFRESH_WITH_PROMPTS("refreshWithPrompts"),
  REFRESH_ON_OPEN("refreshOnOpen");

  /** 
   * Workflow name
   */
  private final String text;


  DAEWorkflow(String text)
  {
    this.text = text;
  }

  /**
   * Gives the stored name, e.g. refreshWithPrompts for REFRESH_WITH_PROMPTS, rather than the
   * constant name.
   */
  @Override
  public String toString()
  {
    return text;
  }
}
