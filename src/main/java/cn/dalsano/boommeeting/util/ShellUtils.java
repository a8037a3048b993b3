/*
 * Runs one shell command in a fresh sh or su process and returns its exit code, standard output
 * and error text. The command goes to the shell's stdin followed by exit. Stdout is read on the
 * calling thread while a second thread drains stderr, and that thread is joined before the exit
 * code is awaited.
 */
package cn.dalsano.boommeeting.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

public class ShellUtils {

    private ShellUtils() {
    }

    /**
     * Runs one command in sh (su when isRoot) and collects its exit code and output.
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        // Stays -1 when starting the process or talking to it throws before waitFor returns.
        int result = -1;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder errorMsg = new StringBuilder();
        // Filled only by the reader thread; it is copied into errorMsg after the join.
        final StringBuilder errBuf = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            final Process proc = process;
            // Stderr is drained on its own thread so a process that fills its error pipe cannot
            // stall while this thread waits on stdout.
            Thread errReader = new Thread() {
                @Override
                public void run() {
                    try {
                        readAll(new BufferedReader(new InputStreamReader(proc.getErrorStream())), errBuf);
                    } catch (java.io.IOException ignored) {
                    }
                }
            };
            errReader.start();
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            // The newline ends the command and exit ends the shell, which closes stdout so the
            // read below can finish.
            os.writeBytes("\nexit\n");
            os.flush();
            // Blocks until the shell closes stdout.
            readAll(new BufferedReader(new InputStreamReader(process.getInputStream())), successMsg);
            // Waiting for the reader thread ensures errBuf is complete before it is copied.
            errReader.join();
            errorMsg.append(errBuf);
            result = process.waitFor();
            os.close();
            process.destroy();
        } catch (Exception e) {
            // The exception's message is appended after any stderr text already copied; successMsg
            // keeps whatever stdout was read before the failure.
            errorMsg.append(e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, successMsg.toString(), errorMsg.toString());
    }

    private static void readAll(BufferedReader reader, StringBuilder out) throws java.io.IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            // Lines are appended without separators, so output of several lines comes back as one
            // joined string.
            out.append(line);
        }
        reader.close();
    }

    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
