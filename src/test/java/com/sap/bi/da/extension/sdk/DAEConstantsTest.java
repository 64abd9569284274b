/*
 * Checks that the metadata enums DataType and AggregationFunction print as lowercase text, and
 * that compareToNoCase matches a text regardless of case but not when it differs in anything else.
 */
package com.sap.bi.da.extension.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.bi.da.extension.sdk.DAEConstants.Metadata.AggregationFunction;
import com.sap.bi.da.extension.sdk.DAEConstants.Metadata.DataType;
import org.junit.jupiter.api.Test;

/**
 * Tests the texts and case-insensitive comparison of the metadata enums.
 */
class DAEConstantsTest
{
  @Test
  void dataTypeTextIsLowercaseAndComparesInAnyCase()
  {
    assertEquals("biginteger", DataType.BIGINTEGER.toString());
    assertTrue(DataType.INTEGER.compareToNoCase("Integer"));
    assertTrue(DataType.DATETIME.compareToNoCase("DATETIME"));
    // DATE does not match the text of DATETIME, even though that text begins with its own.
    assertFalse(DataType.DATE.compareToNoCase("datetime"));
    // A null text throws rather than returning false.
    assertThrows(NullPointerException.class, () -> DataType.STRING.compareToNoCase(null));
  }

  @Test
  void aggregationFunctionTextKeepsTheUnderscore()
  {
    assertEquals("count_distinct", AggregationFunction.COUNT_DISTINCT.toString());
    // name() keeps the constant's upper case, so it differs from the lowercase text.
    assertNotEquals(AggregationFunction.COUNT_DISTINCT.name(),
        AggregationFunction.COUNT_DISTINCT.toString());
    assertTrue(AggregationFunction.COUNT_ALL.compareToNoCase("COUNT_ALL"));
    // Case is ignored but the underscore is not.
    assertFalse(AggregationFunction.COUNT_ALL.compareToNoCase("countall"));
  }
}
