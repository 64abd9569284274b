/*
 * Example, not part of the library: an extension that acquires a plain CSV file (a header row,
 * then rows of comma-separated values, no quoting). Its main plays the host program's part: it
 * hands in the environment, logger, acquisition state and progress, and drives the jobs in order.
 */
import com.sap.bi.da.extension.sdk.*;
import com.sap.bi.da.extension.sdk.DAEConstants.Metadata;
import com.sap.bi.da.extension.sdk.DAEConstants.Metadata.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BiFunction;
import java.util.regex.*;

public class CsvExtension implements IDAExtension
{
  /**
   * Set by initialize; the data job and the context cleanup read it, so initialize must run before
   * them.
   */
  private IDAEEnvironment environment;

  public void initialize(IDAEEnvironment environment)
  {
    this.environment = environment;
  }

  /** A CSV file has no prompts: every workflow but refresh with prompts. */
  public Set<DAEWorkflow> getEnabledWorkflows(IDAEAcquisitionState acquisitionState)
  {
    return EnumSet.complementOf(EnumSet.of(DAEWorkflow.REFRESH_WITH_PROMPTS));
  }

  /** The request names a file as the acquisition state's info does; the answer is its column names. */
  public IDAEClientRequestJob getClientRequestJob(String requestState)
  {
    return new HeaderJob(file(requestState), true);
  }

  public IDAEAcquisitionJobContext getDataAcquisitionJobContext(IDAEAcquisitionState acquisitionState)
  {
    // Parsed once here; the metadata job and the data job share this File.
    File csv = file(acquisitionState.getInfo());
    return new IDAEAcquisitionJobContext()
    {
      public IDAEMetadataAcquisitionJob getMetadataAcquisitionJob()
      {
        return new HeaderJob(csv, false);
      }

      /** Copies the data rows, without the header, into a new file in the temporary directory. */
      public IDAEDataAcquisitionJob getDataAcquisitionJob()
      {
        return new IDAEDataAcquisitionJob()
        {
          // Volatile so that a cancel from another thread reaches the copy loop at its next row
          // check.
          private volatile boolean cancelled;
          private File data;

          public File execute(IDAEProgress progress) throws DAException
          {
            List<String> lines = readLines(csv, Integer.MAX_VALUE);
            // Starts at 1 to skip the header; when the loop ends it is one past the last row
            // written.
            int row = 1;
            try
            {
              // Created before any row is copied, so a cancelled or failed run still leaves a file
              // for cleanup to delete.
              data = File.createTempFile("csv-data", ".csv", environment.getTemporaryDirectory());
              try (BufferedWriter writer = Files.newBufferedWriter(data.toPath()))
              {
                // Cancelling ends the loop between rows without an exception, and the partly
                // written file is returned.
                for (; row < lines.size() && !cancelled; row++)
                {
                  writer.write(lines.get(row));
                  writer.newLine();
                  // With a header and four rows, rows 1 to 4 report 25, 50, 75 and 100; a
                  // header-only file never enters the loop, so the divisor is never zero.
                  progress.percentComplete(100f * row / (lines.size() - 1));
                }
              }
            }
            catch (IOException e)
            {
              throw new DAException("Cannot write the data of " + csv, e);
            }
            // Four data rows leave row at 5, so 4 is logged.
            environment.getLogger().logInfo("Acquired " + (row - 1) + " rows from " + csv);
            return data;
          }

          public void cancel()
          {
            cancelled = true;
          }

          public void cleanup()
          {
            // Null when execute failed before creating the file.
            if (data != null)
            {
              data.delete();
            }
          }
        };
      }

      /** The context holds no work of its own beside its jobs'. */
      public void cleanup()
      {
        environment.getLogger().traceDebug("Acquisition of " + csv + " cleaned up");
      }
    };
  }

  /**
   * Reads the header and first data row. Answers the column names as a JSON array, or the
   * metadata, where a column whose first value is a number is a summed measure.
   */
  private record HeaderJob(File csv, boolean namesOnly)
      implements IDAEMetadataAcquisitionJob, IDAEClientRequestJob
  {
    public String execute(IDAEProgress progress) throws DAException
    {
      // At most two lines are read, however large the file.
      List<String> lines = readLines(csv, 2);
      // The -1 limit keeps trailing empty fields, so a header "a,b," gives three columns.
      String[] header = lines.get(0).split(",", -1);
      String[] values = lines.size() > 1 ? lines.get(1).split(",", -1) : new String[0];
      StringJoiner names = new StringJoiner(",", "[", "]");
      StringJoiner columns = new StringJoiner(",", "[", "]");
      for (int i = 0; i < header.length; i++)
      {
        // "-3" and " 12.5 " match, "1e5" and ".5" do not; a column with no value in the first row
        // becomes a string dimension.
        boolean number = i < values.length && values[i].trim().matches("-?\\d+(\\.\\d+)?");
        names.add(quote(header[i]));
        // Header "region,sales" over the row "north,12.5" makes column 0 a string dimension
        // without aggregation and column 1 a summed number measure.
        columns.add("{" + field(Keys.ID, i) + "," + field(Keys.NAME, header[i]) + ","
            + field(Keys.TYPE, number ? DataType.NUMBER : DataType.STRING) + ","
            + field(Keys.ANALYTICAL_TYPE, number ? "measure" : "dimension") + ","
            + field(Keys.AGGREGATION_FUNCTION, number ? AggregationFunction.SUM : AggregationFunction.NONE)
            + "}");
      }
      return namesOnly ? names.toString()
          : "{" + field(Keys.VERSION, Metadata.VERSION) + "," + quote(Keys.COLUMNS) + ":" + columns + "}";
    }

    /**
     * Nothing to stop or release: execute finishes in one call and closes the file itself.
     */
    public void cancel()
    {
    }

    public void cleanup()
    {
    }
  }

  /** The file named by the "path" of a JSON object such as {"path":"sales.csv"}. */
  private static File file(String json)
  {
    Matcher matcher = Pattern.compile("\"path\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
    // Dropping each escaping backslash undoes quote, so the JSON text "C:\\data\\a.csv" gives back
    // C:\data\a.csv.
    return new File(matcher.find() ? matcher.group(1).replaceAll("\\\\(.)", "$1") : "");
  }

  private static String quote(String text)
  {
    // Backslashes must be doubled first, or the one added before each quote would be doubled too,
    // giving "a\\"b" for a"b.
    return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  private static String field(String key, Object value)
  {
    // Every value, even the column index, is written as a JSON string.
    return quote(key) + ":" + quote(String.valueOf(value));
  }

  private static List<String> readLines(File file, int limit) throws DAException
  {
    List<String> lines = new ArrayList<>();
    try (BufferedReader reader = Files.newBufferedReader(file.toPath()))
    {
      // The size check comes before readLine, so no line past the limit is read.
      for (String line; lines.size() < limit && (line = reader.readLine()) != null; )
      {
        lines.add(line);
      }
    }
    catch (IOException e)
    {
      throw new DAException("Cannot read " + file, e);
    }
    return lines;
  }

  /** The host's part: hands in what the extension needs and calls it in a host's order. */
  public static void main(String[] args) throws Exception
  {
    // Prints each call's method name and arguments to standard error.
    IDAELogger logger = proxy(IDAELogger.class, (method, arguments) ->
        System.err.printf("%s %s%n", method, Arrays.deepToString(arguments)));
    // Answers by method name; every method not listed returns a Boolean.
    IDAEEnvironment environment = proxy(IDAEEnvironment.class, (method, arguments) -> switch (method)
    {
      case "getTemporaryDirectory" -> new File(System.getProperty("java.io.tmpdir"));
      case "getLogger" -> logger;
      case "getEnvironmentVersion" -> "1.0";
      default -> method.equals("isBackendOnClient"); // runs locally, trusts no extension, not 32 bit
    });
    // quote escapes the path so that file recovers it exactly.
    String info = "{\"path\":" + quote(args[0]) + "}";
    // Every state method but getInfo and getEnvProps returns null.
    IDAEAcquisitionState state = proxy(IDAEAcquisitionState.class, (method, arguments) ->
        method.equals("getInfo") ? info : method.equals("getEnvProps") ? Collections.emptyMap() : null);
    IDAEProgress progress = percent -> System.out.println("Progress: " + percent + "%");
    CsvExtension extension = new CsvExtension();
    try
    {
      extension.initialize(environment);
      System.out.println("Workflows: " + extension.getEnabledWorkflows(state));
      // Uses the same info as the state, so it reads the same file as the acquisition below.
      System.out.println("Columns: " + extension.getClientRequestJob(info).execute(progress));
      IDAEAcquisitionJobContext context = extension.getDataAcquisitionJobContext(state);
      IDAEMetadataAcquisitionJob metadataJob = context.getMetadataAcquisitionJob();
      System.out.println("Metadata: " + metadataJob.execute(progress));
      IDAEDataAcquisitionJob dataJob = context.getDataAcquisitionJob();
      File data = dataJob.execute(progress);
      // Read before dataJob.cleanup deletes this file.
      System.out.println("Data: " + data + " (" + Files.readAllLines(data.toPath()).size() + " lines)");
      metadataJob.cleanup();
      dataJob.cleanup();
      context.cleanup();
    }
    catch (DAException e)
    {
      // Only DAException is caught; other exceptions leave main as thrown.
      System.err.println("Error: " + e.getMessage());
      System.exit(1);
    }
  }

  /** Implements a host-side interface by answering each call from its method's name and arguments. */
  private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer)
  {
    // Only the method name reaches answer, so overloads of one name get the same answer.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (instance, method, arguments) -> answer.apply(method.getName(), arguments)));
  }
}
