/*
 * Holds five custom permission names as string constants in the nested permission class, each
 * prefixed by the app package, so code can refer to them by constant instead of by literal.
 */
package com.syremex.conscience;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.syremex.conscience.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.syremex.conscience.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.syremex.conscience.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.syremex.conscience.permission.PUSH_WRITE_PROVIDER";

    public static final String JPUSH_MESSAGE = "com.syremex.conscience.permission.JPUSH_MESSAGE";
  }
}
