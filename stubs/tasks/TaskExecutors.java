// Stand-in for part of the Google Play services tasks API (TaskExecutors).
package tasks;

import executors.ImmediateExecutor;

public class TaskExecutors {
    public static final ImmediateExecutor IMMEDIATE = new ImmediateExecutor();
}
