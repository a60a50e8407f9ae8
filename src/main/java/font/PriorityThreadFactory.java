/*
 * Creates threads that all carry the factory's name and, on starting, set their own Android
 * scheduling priority before running the task.
 */
package font;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public String name;
    public int priority;

    public PriorityThreadFactory(final String name, final int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new PriorityThread(runnable, name, priority);
    }

    public static class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String str, int i) {
            super(runnable, str);
            this.priority = i;
        }

        @Override
        public void run() {
            // Setting the priority inside run makes it apply to the new thread itself; the value
            // is captured at creation, so later changes to the factory affect only threads made
            // afterwards.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }
    }
}
