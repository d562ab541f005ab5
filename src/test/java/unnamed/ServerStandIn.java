package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import main.Emulator;

/**
 * Test support: runs the game server's stand-in (stubs/GameServerStub.java) as a child process
 * on a free loopback port and collects the lines it logs.
 */
final class ServerStandIn {

    private final Process process;

    private final List<String> lines = new ArrayList<String>();

    private int port;

    /** Starts the stand-in; dropAfterFrames 0 keeps every connection open. */
    ServerStandIn(int dropAfterFrames) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        File source = new File(System.getProperty("basedir", "."), "stubs/GameServerStub.java");
        process = new ProcessBuilder(java, source.getPath(), "0", String.valueOf(dropAfterFrames))
                .redirectErrorStream(true).start();
        Thread pump = new Thread(new Runnable() {
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        synchronized (lines) {
                            lines.add(line);
                        }
                    }
                } catch (IOException e) {
                    // the stand-in ended
                }
            }
        });
        pump.setDaemon(true);
        pump.start();
        if (!Emulator.waitFor(() -> count("listening on") > 0, 20000)) {
            stop();
            throw new IllegalStateException("stand-in did not start: " + log());
        }
        String first = lines("listening on").get(0);
        port = Integer.parseInt(first.substring(first.lastIndexOf(':') + 1).trim());
    }

    /** The address the client is pointed at (the value of game.server.url). */
    String url() {
        return "socket://127.0.0.1:" + port;
    }

    /** Lines logged so far that contain text. */
    List<String> lines(String text) {
        List<String> found = new ArrayList<String>();
        synchronized (lines) {
            for (String line : lines) {
                if (line.contains(text)) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    int count(String text) {
        return lines(text).size();
    }

    /** Waits up to timeoutMillis until at least n lines contain text. */
    boolean await(final String text, final int n, long timeoutMillis) throws Exception {
        return Emulator.waitFor(() -> count(text) >= n, timeoutMillis);
    }

    String log() {
        synchronized (lines) {
            return String.join("\n", lines);
        }
    }

    void stop() {
        process.destroy();
    }
}
