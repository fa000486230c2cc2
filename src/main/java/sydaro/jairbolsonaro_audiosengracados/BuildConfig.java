package sydaro.jairbolsonaro_audiosengracados;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sydaro.jairbolsonaro_audiosengracados";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.7.9";
  public static final int VERSION_CODE = 79;
}
