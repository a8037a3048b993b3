/*
 * Robolectric test that sets up LogUtils with a listener and a temporary folder, then logs an
 * error and a warning through BMLogCat. It checks that the listener gets both, in order and led by
 * their level letters, and that the log file BMLogCat names sits in that folder and appears within
 * about five seconds.
 */
package cn.dalsano.logcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void linesReachTheListenerInOrderAndALogFileInTheGivenFolder() throws Exception {
        File dir = Files.createTempDirectory("meeting").toFile();
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        LogUtils.init(RuntimeEnvironment.getApplication(), true, false,
                (level, msg) -> lines.add(level + " " + msg), dir.getPath() + "/");

        BMLogCat.e("first");
        BMLogCat.w("second");

        String first = poll(lines, "first");
        // The listener adds the level and a space, so "E Boom " covers the level letter and the
        // start of the message LogUtils passes on.
        assertTrue(first, first.startsWith("E Boom ") && first.endsWith("] first"));
        assertTrue(poll(lines, "second").startsWith("W "));
        File logFile = new File(BMLogCat.getFileName());
        assertEquals(dir, logFile.getParentFile());
        // The file may be written in the background, so this waits up to 50 times 100 ms.
        for (int i = 0; i < 50 && !logFile.exists(); i++) Thread.sleep(100);
        assertTrue(logFile.exists());
        LogFileWriterThread.getInstance().unInit();
    }

    private static String poll(LinkedBlockingQueue<String> lines, String wanted) throws InterruptedException {
        // Lines that do not end with the wanted text are skipped, so other log lines in between
        // are ignored. A null after 5 seconds ends the loop and fails the test.
        for (String line; (line = lines.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (line.endsWith(wanted)) return line;
        }
        throw new AssertionError("no line ending with " + wanted);
    }
}
